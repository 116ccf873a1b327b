/*
 * A plain model for one recommended post: its id, text, link, video and applaud flags, counts,
 * author and thumbnail pictures, each read and written through a getter and setter. The nested
 * PicItem holds just a thumbnail url, and TopicApplaudItem.FlowItemBean reuses it for its picsArr
 * list.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/** One recommended post in the "you may be interested" strip of a show detail. */
public class ShowInterestedItem {
    String id, content, linkurl;
    /**
     * video is only a flag, and this model carries no video url.
     */
    boolean video, applaud;
    /**
     * Nothing in this class ties picsCount to the size of pics; the two are set separately.
     */
    int picsCount, applaud_count;
    User user;
    List<PicItem> pics;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getLinkurl() { return linkurl; }
    public void setLinkurl(String linkurl) { this.linkurl = linkurl; }
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
    public boolean isApplaud() { return applaud; }
    public void setApplaud(boolean applaud) { this.applaud = applaud; }
    public int getPicsCount() { return picsCount; }
    public void setPicsCount(int picsCount) { this.picsCount = picsCount; }
    public int getApplaud_count() { return applaud_count; }
    public void setApplaud_count(int applaud_count) { this.applaud_count = applaud_count; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public List<PicItem> getPics() { return pics; }
    public void setPics(List<PicItem> pics) { this.pics = pics; }

    /** A picture with its thumbnail url. */
    public static class PicItem {
        /**
         * tburl is the only field, so a PicItem gives a thumbnail and nothing larger.
         */
        String tburl;

        public String getTburl() { return tburl; }
        public void setTburl(String tburl) { this.tburl = tburl; }
    }
}
