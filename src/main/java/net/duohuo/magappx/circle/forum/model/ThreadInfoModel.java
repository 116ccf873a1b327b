package net.duohuo.magappx.circle.forum.model;

/** A forum's head: icon, name, description, counts, and whether the user joined it. */
public class ThreadInfoModel {
    public String name;
    public String icon;
    public String des;
    public int threadCount;
    public int todayCount;
    public boolean joined;
    public boolean business;

    /**
     * The fields are public and read directly. Only joined and business have accessors here.
     */
    public boolean isjoined() {
        return joined;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
