/*
 * Four strings in plain accessors with no checks; none is parsed here, so time stays text as given
 * and unset fields stay null.
 */
package net.duohuo.magappx.circle.business.model;

/** A merchant's coupon as the business circle head lists it. */
public class CouponItem {
    String name, des, time, link;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
