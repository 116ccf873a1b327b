/*
 * Data bean for a banner block, with fields named as given and a getter and setter for each;
 * TopBlankDataView shows the gap only when top_blank is "1".
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.common.util.UmengEventUtil;

import java.util.List;

/** A banner block: style code for its height, optional custom ratio, blank above and its images. */
public class BannerItem {
    /**
     * style and both custom ratio parts are kept as strings; nothing here parses them.
     */
    private String style;
    private String custom_width_ratio;
    private String custom_height_ratio;
    private String top_blank;
    private List<ItemBean> items;

    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public String getCustom_width_ratio() { return custom_width_ratio; }
    public void setCustom_width_ratio(String v) { this.custom_width_ratio = v; }
    public String getCustom_height_ratio() { return custom_height_ratio; }
    public void setCustom_height_ratio(String v) { this.custom_height_ratio = v; }
    public String getTop_blank() { return top_blank; }
    public void setTop_blank(String top_blank) { this.top_blank = top_blank; }
    public List<ItemBean> getItems() { return items; }
    public void setItems(List<ItemBean> items) { this.items = items; }

    /**
     * One banner image. CombPicItem.ItemsBean extends this class, so changes here also reach
     * combined-picture items.
     */
    public static class ItemBean {
        private String pic;
        private String link;
        private String um_event;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getUm_event() { return um_event; }
        public void setUm_event(String um_event) { this.um_event = um_event; }

        /**
         * Forwards the show flag and this item's um_event to UmengEventUtil, with null as the
         * middle argument.
         */
        public void uploadUmengEvent(boolean show) {
            UmengEventUtil.uploadEvent(show, null, um_event);
        }
    }
}
