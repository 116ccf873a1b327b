/*
 * Holds one thread row as plain fields with getters and setters, so it can be filled by property
 * name from the list's JSON. getTitleSpannable is the one derived value. It passes the raw title
 * through TextFaceUtil.parseFaceLink for display, while getTitle returns the title unchanged, as
 * used for sharing.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/** One forum thread in a list: its tid, author, last post time, title, thumbnails, click and applaud counts and link. */
public class ForumDataItem {
    String tid;
    String userId;
    String userName;
    String userHead;
    String group_ico_src;
    String lastpost;
    String title;
    String click;
    String link;
    /**
     * Null when the entry has no pictures; the row view counts that as zero.
     */
    List<PicsData> pics;
    int applaud_count;
    /**
     * The accessor is named isIs_applaud, so its bean property name is is_applaud, matching the
     * field.
     */
    boolean is_applaud;

    /**
     * One thumbnail URL. toString returns the URL, so a printed list of these shows the URLs.
     */
    public static class PicsData {
        String tburl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        @Override
        public String toString() {
            return tburl;
        }
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isIs_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parsed again on every call, not cached; the result depends only on title.
     */
    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseFaceLink(title);
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }
}
