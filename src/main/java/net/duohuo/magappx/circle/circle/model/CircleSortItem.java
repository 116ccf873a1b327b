/*
 * Four strings in plain accessors with no checks. icon and link are kept as given, and unset
 * fields stay null.
 */
package net.duohuo.magappx.circle.circle.model;

/** A child circle or forum of a sort list. */
public class CircleSortItem {
    String icon;
    String name;
    String des;
    String link;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
