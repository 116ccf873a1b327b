/*
 * Holds one row of the tree's right list, which CircleFragmentTree fills from circleTreeListGroup.
 * Fields read back as set, and unset strings stay null.
 */
package net.duohuo.magappx.circle.circle.model;

/** A circle of the circle tree's right list; one with a title is a heading. */
public class CircleListRightItem {
    String id;
    String catid;
    boolean isDefault;
    String title;
    String iconUrl;
    String name;
    String des;
    /**
     * Kept as text, unlike the int post_today of CircleGroupItem.Item.
     */
    String postToday;
    String link;
    /**
     * Public with no accessor, so it is read and written directly.
     */
    public boolean joined;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The setter for isDefault is named setDefault, matching the isDefault() getter rather than
     * the field.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPostToday() {
        return postToday;
    }

    public void setPostToday(String postToday) {
        this.postToday = postToday;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
