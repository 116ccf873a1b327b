/*
 * A plain holder of seven string fields with get/set pairs; every field stays null until set.
 */
package net.duohuo.magappx.main.user.model;

/** A coupon of the user: its shop, value, terms and validity. */
public class Ticket {
    /**
     * price is a String like every other field, so any arithmetic on it needs parsing first.
     */
    String name, shopName, shopIcon, price, des, timeDes, link;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopIcon() { return shopIcon; }
    public void setShopIcon(String shopIcon) { this.shopIcon = shopIcon; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getTimeDes() { return timeDes; }
    public void setTimeDes(String timeDes) { this.timeDes = timeDes; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
