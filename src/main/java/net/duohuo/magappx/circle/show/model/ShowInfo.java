/*
 * Public fields of a circle header; isjoined reads joined and setBusiness writes business, while
 * callers assign every other field directly.
 */
package net.duohuo.magappx.circle.show.model;

/** A circle's head as circleView gives it. */
public class ShowInfo {
    public String name;
    public String icon;
    public String cover;
    public String des;
    public int userCount;
    public int contentCount;
    public boolean joined;
    public boolean business;

    public boolean isjoined() {
        return joined;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
