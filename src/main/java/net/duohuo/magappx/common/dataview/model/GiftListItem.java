/*
 * Bean for one gift entry, with fields named as given and a getter and setter for each.
 */
package net.duohuo.magappx.common.dataview.model;

/** A gift that can be sent. */
public class GiftListItem {
    private int id;
    private String name;
    /**
     * pic_tburl, price_str, hot_str and price_type are stored as strings exactly as set; nothing
     * here formats or parses them.
     */
    private String pic_tburl;
    private String price_str;
    private String hot_str;
    private String price_type;
    /**
     * Starts at -1 rather than Java's default 0, so an item reads -1 until setIsSelect is called.
     */
    private int isSelect = -1;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPic_tburl() { return pic_tburl; }
    public void setPic_tburl(String pic_tburl) { this.pic_tburl = pic_tburl; }
    public String getPrice_str() { return price_str; }
    public void setPrice_str(String price_str) { this.price_str = price_str; }
    public String getHot_str() { return hot_str; }
    public void setHot_str(String hot_str) { this.hot_str = hot_str; }
    public String getPrice_type() { return price_type; }
    public void setPrice_type(String price_type) { this.price_type = price_type; }
    public int getIsSelect() { return isSelect; }
    public void setIsSelect(int isSelect) { this.isSelect = isSelect; }
}
