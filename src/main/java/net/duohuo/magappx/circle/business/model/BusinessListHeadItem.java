/*
 * A data holder for the head of a business circle. It holds the circle's identity and pictures,
 * whether the user has joined, the navigation icon settings, the circle's merchants and its
 * coupons. Each field has a getter and setter pair, and circleId is also public.
 */
package net.duohuo.magappx.circle.business.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.IconName;

/** Head of a business circle. */
public class BusinessListHeadItem {
    /**
     * circleId is public and also has accessors; both ways reach the same field.
     */
    public String circleId;
    String name, icon, coverPic, groupIcon, simpleDes;
    boolean isjoined;
    NaviiconsBean naviicons;
    /**
     * business has the element type of MerchantRecommendDataView's list, and couponItems holds
     * CouponItem, the type CouponDataView binds.
     */
    List<BusinessBean> business;
    List<CouponItem> couponItems;

    public static class NaviiconsBean {
        int display, line, lineItemCount;
        List<IconName> items;

        public int getDisplay() { return display; }
        public void setDisplay(int display) { this.display = display; }
        public int getLine() { return line; }
        public void setLine(int line) { this.line = line; }
        public int getLineItemCount() { return lineItemCount; }
        public void setLineItemCount(int lineItemCount) { this.lineItemCount = lineItemCount; }
        public List<IconName> getItems() { return items; }
        public void setItems(List<IconName> items) { this.items = items; }
    }

    /** One merchant of the circle; the head's card reads the public fields directly. */
    public static class BusinessBean {
        String userId, name, head;
        /**
         * These public fields can be read directly, as MerchantRecommendDataView does with
         * card_pic. The private userId, name and head need the getters.
         */
        public String card_pic, group_icon, des, phone, distance, shop_address;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getHead() { return head; }
        public void setHead(String head) { this.head = head; }
    }

    public String getCircleId() { return circleId; }
    public void setCircleId(String circleId) { this.circleId = circleId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getCoverPic() { return coverPic; }
    public void setCoverPic(String coverPic) { this.coverPic = coverPic; }
    public String getGroupIcon() { return groupIcon; }
    public void setGroupIcon(String groupIcon) { this.groupIcon = groupIcon; }
    public String getSimpleDes() { return simpleDes; }
    public void setSimpleDes(String simpleDes) { this.simpleDes = simpleDes; }
    public boolean isjoined() { return isjoined; }
    /**
     * The annotation maps the JSON key isjoined onto this setter for fastjson.
     */
    @JSONField(name = "isjoined")
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }
    public NaviiconsBean getNaviicons() { return naviicons; }
    public void setNaviicons(NaviiconsBean naviicons) { this.naviicons = naviicons; }
    public List<BusinessBean> getBusiness() { return business; }
    public void setBusiness(List<BusinessBean> business) { this.business = business; }
    public List<CouponItem> getCouponItems() { return couponItems; }
    public void setCouponItems(List<CouponItem> couponItems) { this.couponItems = couponItems; }
}
