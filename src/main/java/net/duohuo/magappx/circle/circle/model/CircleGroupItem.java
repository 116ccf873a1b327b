/*
 * Holds a group's id and title plus a list of nested Item entries. Each Item carries a name, icon
 * url, link and int post_today. The list stays null until set.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/** A group of the circle tree with its first two circles. */
public class CircleGroupItem {
    /**
     * CircleFragmentTree sends this id as group_id when the group is chosen.
     */
    String id;
    String title;
    List<Item> item;

    public static class Item {
        String name;
        String iconUrl;
        String link;
        /**
         * Kept as an int here, while CircleListRightItem keeps its postToday as a string.
         */
        int post_today;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getPost_today() {
            return post_today;
        }

        public void setPost_today(int post_today) {
            this.post_today = post_today;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
}
