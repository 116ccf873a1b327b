package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.common.util.UmengEventUtil;

import java.util.List;

/** A combined-picture block: style 1 shows four images, styles 2 and 3 three. */
public class CombPicItem {
    private int style;
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public String getTopBlank() { return topBlank; }
    public void setTopBlank(String topBlank) { this.topBlank = topBlank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String pic;
        private String link;
        private String um_event;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getUm_event() { return um_event; }
        public void setUm_event(String um_event) { this.um_event = um_event; }

        public void uploadUmengEvent(boolean show) {
            UmengEventUtil.uploadEvent(show, null, um_event);
        }
    }
}
