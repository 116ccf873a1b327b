/*
 * A plain data holder with getter and setter pairs for a merchant's list entry and its tag chips.
 * Its Tags class is also used by BusinessHomeBean for the home page's chips.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/** A merchant in the all-merchants list, with its tag chips. */
public class AllMerchantBean {
    String userId, head, name, des, shopAddress, distance, openBusinessHome;
    int click;
    List<Tags> tags;

    public static class Tags {
        /**
         * name is the chip's text. When color is not empty, the shop card parses it as an Android
         * colour string and uses it for the chip's text colour.
         */
        String name, color;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getOpenBusinessHome() { return openBusinessHome; }
    public void setOpenBusinessHome(String openBusinessHome) { this.openBusinessHome = openBusinessHome; }
    public int getClick() { return click; }
    public void setClick(int click) { this.click = click; }
    public List<Tags> getTags() { return tags; }
    public void setTags(List<Tags> tags) { this.tags = tags; }
}
