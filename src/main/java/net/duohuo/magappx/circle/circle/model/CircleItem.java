/*
 * Plain holder for a circle's fields with a nested NewContent type that carries only a title.
 * Accessors return fields unchanged and do no checks, so unset strings and the list stay null, and
 * ints stay 0.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/** A circle as lists show it; list holds its latest post titles. */
public class CircleItem {
    String id;
    String name;
    String iconSmall;
    String des;
    String simpledes;
    String link;
    /**
     * Null until set, so callers that iterate it must check first.
     */
    List<NewContent> list;
    /**
     * updateCount and totalcount are independent ints; nothing here relates them or keeps one
     * within the other.
     */
    int updateCount;
    int totalcount;
    /**
     * Public with no setter, so it is written directly. Its getter is isjoined() with a lower-case
     * j.
     */
    public boolean joined;
    /**
     * Unlike joined, this has both a getter and a setter and is not public.
     */
    boolean hasNewMsg;

    public static class NewContent {
        String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<NewContent> getList() {
        return list;
    }

    public void setList(List<NewContent> list) {
        this.list = list;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public boolean isjoined() {
        return joined;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
