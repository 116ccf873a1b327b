/*
 * Plain holder of seven strings and one float behind getters and setters that do no checks. Each
 * value reads back exactly as it was last set, and an unset string stays null. The prices are kept
 * as text, so nothing here parses, rounds or formats them.
 */
package net.duohuo.magappx.circle.business.model;

/** The merchant's online shop shown on its home page: score, prices, offer labels and the order link. */
public class BusinessShopInfoBean {
    String pic, name, startingPrice, distributionPrice, coupon, promotion, pay, link;
    /**
     * A float that defaults to 0, so an unset score and a real score of zero look the same to
     * callers.
     */
    float score;

    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStartingPrice() { return startingPrice; }
    public void setStartingPrice(String startingPrice) { this.startingPrice = startingPrice; }
    public String getDistributionPrice() { return distributionPrice; }
    public void setDistributionPrice(String distributionPrice) { this.distributionPrice = distributionPrice; }
    public String getCoupon() { return coupon; }
    public void setCoupon(String coupon) { this.coupon = coupon; }
    public String getPromotion() { return promotion; }
    public void setPromotion(String promotion) { this.promotion = promotion; }
    public String getPay() { return pay; }
    public void setPay(String pay) { this.pay = pay; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public float getScore() { return score; }
    public void setScore(float score) { this.score = score; }
}
