/*
 * A data holder for a merchant's home page, filled from the home-page reply by fastjson and read
 * by BusinessHomeDataView and its shop card. Two sets of values change on the device after a
 * successful request: relationStatus on follow and unfollow, and clickCount with isLike on like
 * and cancel.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/** A merchant's home page. */
public class BusinessHomeBean {
    /**
     * content is HTML for the details web view. merchantId is sent as user_id with the follow and
     * like requests and when opening the coupon, album, store and circle screens.
     */
    String merchantId, fid, circleId, content, name, pic, leav, shopTime, phone, address, des, link;
    /**
     * businessCircleNumber 0 hides the circle button, 1 opens that circle by fid and circleId, and
     * any other value opens the list. relationStatus -1 means not following. A shopCount above 1
     * shows the store total.
     */
    int businessCircleNumber, relationStatus, clickCount, shopCount;
    /**
     * isLike picks the like icon. Together with clickCount, it changes by one on each successful
     * like or cancel.
     */
    boolean isLike;
    /**
     * Only the first four pics become thumbnails. Any of these lists may be null; that hides the
     * coupon strip and thumbnail row and leaves the chips empty.
     */
    List<String> pics;
    List<CouponItem> coupons;
    List<AllMerchantBean.Tags> tags;

    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getFid() { return fid; }
    public void setFid(String fid) { this.fid = fid; }
    public String getCircleId() { return circleId; }
    public void setCircleId(String circleId) { this.circleId = circleId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getLeav() { return leav; }
    public void setLeav(String leav) { this.leav = leav; }
    public String getShopTime() { return shopTime; }
    public void setShopTime(String shopTime) { this.shopTime = shopTime; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getBusinessCircleNumber() { return businessCircleNumber; }
    public void setBusinessCircleNumber(int businessCircleNumber) { this.businessCircleNumber = businessCircleNumber; }
    public int getRelationStatus() { return relationStatus; }
    public void setRelationStatus(int relationStatus) { this.relationStatus = relationStatus; }
    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public int getShopCount() { return shopCount; }
    public void setShopCount(int shopCount) { this.shopCount = shopCount; }
    public boolean isLike() { return isLike; }
    public void setIsLike(boolean isLike) { this.isLike = isLike; }
    public List<String> getPics() { return pics; }
    public void setPics(List<String> pics) { this.pics = pics; }
    public List<CouponItem> getCoupons() { return coupons; }
    public void setCoupons(List<CouponItem> coupons) { this.coupons = coupons; }
    public List<AllMerchantBean.Tags> getTags() { return tags; }
    public void setTags(List<AllMerchantBean.Tags> tags) { this.tags = tags; }
}
