/*
 * Models one entry of a show list in two forms. The flat fields describe a single post, while
 * show_item holds the posts of a two-column grid row that ShowWaterfallDataView binds. Fields use
 * snake_case names with matching getters and setters, except show_item, whose getter is
 * getWetherFallyItems. show_item starts as an empty ArrayList, so a row with no grid posts binds
 * nothing instead of failing, unless setShow_item replaces it with null.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One post of a show list; a grid row carries its two posts in show_item. */
public class ShowItem {
    /**
     * All of these are strings, including lat, lng and time, and none is parsed or converted in
     * this class.
     */
    String id, content, link, user_id, user_name, user_head, circle_name, circle_link, location, lat, lng, time;
    int applaud_count, comment_count;
    /**
     * This flat applaud pair is separate from the pair on each WetherFallyItem, and the grid row's
     * applaud flow changes only the nested ones.
     */
    boolean is_applaud;
    /**
     * pics is a list of plain url strings, unlike ShowDetail, which uses Pic objects.
     */
    List<String> pics;
    /**
     * Reuses ShowDetail.Goods, so the list entry and the detail page share one goods shape.
     */
    ShowDetail.Goods mall_goods;
    /**
     * divine stays a raw JSONObject, and nothing in this class reads its keys.
     */
    JSONObject divine;
    /**
     * Starting with an empty list means getWetherFallyItems returns a non-null list until a setter
     * replaces it, and ShowWaterfallDataView calls size() on that list directly.
     */
    List<WetherFallyItem> show_item = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getCircle_name() { return circle_name; }
    public void setCircle_name(String circle_name) { this.circle_name = circle_name; }
    public String getCircle_link() { return circle_link; }
    public void setCircle_link(String circle_link) { this.circle_link = circle_link; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getApplaud_count() { return applaud_count; }
    public void setApplaud_count(int applaud_count) { this.applaud_count = applaud_count; }
    public int getComment_count() { return comment_count; }
    public void setComment_count(int comment_count) { this.comment_count = comment_count; }
    public boolean isIs_applaud() { return is_applaud; }
    public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
    public List<String> getPics() { return pics; }
    public void setPics(List<String> pics) { this.pics = pics; }
    public ShowDetail.Goods getMall_goods() { return mall_goods; }
    public void setMall_goods(ShowDetail.Goods mall_goods) { this.mall_goods = mall_goods; }
    /** The post's top ("divine") comment. */
    public JSONObject getDivine() { return divine; }
    public void setDivine(JSONObject divine) { this.divine = divine; }
    /**
     * The setter keeps the field's name, while the getter is named getWetherFallyItems.
     */
    public void setShow_item(List<WetherFallyItem> show_item) { this.show_item = show_item; }
    public List<WetherFallyItem> getWetherFallyItems() { return show_item; }

    /** One post in a two-column grid row. */
    public static class WetherFallyItem {
        String id, pic, content, link, user_id, user_name, user_head;
        int applaud_count;
        boolean is_applaud;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_head() { return user_head; }
        public void setUser_head(String user_head) { this.user_head = user_head; }
        /**
         * The count and the flag are set independently, so a caller that toggles one must update
         * the other to keep them consistent.
         */
        public int getApplaud_count() { return applaud_count; }
        public void setApplaud_count(int applaud_count) { this.applaud_count = applaud_count; }
        public boolean isIs_applaud() { return is_applaud; }
        public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
    }
}
