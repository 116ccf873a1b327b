/*
 * A plain holder that fastjson fills from each list entry by field name.
 */
package net.duohuo.magappx.specialcolumn.bean;

/** An album of a paid column. */
public class ColumnInfoItem {
    public String picCover;
    public String title;
    public String link;

    public String getPicCover() { return picCover; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
}
