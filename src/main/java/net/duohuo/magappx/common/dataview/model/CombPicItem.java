/*
 * Bean for a combined-picture block; its items reuse the banner item fields.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/** A combined-picture block: style 1 shows four images, styles 2 and 3 three. */
public class CombPicItem {
    /**
     * style is an int here, unlike the string style in BannerItem.
     */
    private int style;
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public String getTopBlank() { return topBlank; }
    public void setTopBlank(String topBlank) { this.topBlank = topBlank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    /**
     * Adds nothing of its own: pic, link, um_event and uploadUmengEvent all come from
     * BannerItem.ItemBean.
     */
    public static class ItemsBean extends BannerItem.ItemBean {}
}
