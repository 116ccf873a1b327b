/*
 * Holds a titled row of tags; each tag has a name, a link, a highlight value and a colour, all
 * kept as strings.
 */
package net.duohuo.magappx.main.user.model;

import java.util.ArrayList;
import java.util.List;

/** One row of the tag / certification search. */
public class InterestSearchUserItem {
    String title;
    /**
     * Starts empty, and setItem turns null into an empty list, so getItem does not return null
     * through these paths.
     */
    List<Tag> item = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<Tag> getItem() { return item; }
    public void setItem(List<Tag> item) { this.item = item == null ? new ArrayList<Tag>() : item; }

    public static class Tag {
        /**
         * isHighlight is a String, not a boolean, and getIs_highlight returns it as given.
         */
        String name, link, isHighlight, color;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getIs_highlight() { return isHighlight; }
        public void setIs_highlight(String isHighlight) { this.isHighlight = isHighlight; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
    }
}
