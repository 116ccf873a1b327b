/*
 * A plain holder for one article row, read by WeiBoInfoListDataView to fill the row and build its
 * taps and share.
 */
package net.duohuo.magappx.info.model;

import java.util.List;

/** One info article in a list: author, title, text, pictures and counts; catName names its category. */
public class InfoItem {
    private String id;
    /**
     * Shown as the row text; when empty, des is shown and shared instead.
     */
    private String title;
    private String des;
    private String catName;
    /**
     * Opened by a tap on the row or on a video's picture, and used as the share URL.
     */
    private String link;
    private String userId;
    private String userName;
    private String userHead;
    /**
     * Empty or null hides the author's badge.
     */
    private String certPicUrl;
    private String createTimeStr;
    /**
     * Null is treated as no pictures; the count chooses the row's picture layout and the first
     * entry is the share picture.
     */
    private List<String> pics;
    /**
     * Shows the play icon on a single picture and makes picture taps open link instead of the
     * pager.
     */
    private boolean isVideo;
    private int clickCount;
    /**
     * Raised or lowered by one locally after an applaud or cancel request succeeds.
     */
    private int applaudCount;
    /**
     * Picks the applaud icon and whether the next tap applauds or cancels.
     */
    private boolean isApplaud;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getCatName() { return catName; }
    public void setCatName(String catName) { this.catName = catName; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserHead() { return userHead; }
    public void setUserHead(String userHead) { this.userHead = userHead; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public List<String> getPics() { return pics; }
    public void setPics(List<String> pics) { this.pics = pics; }
    public boolean isVideo() { return isVideo; }
    public void setIsVideo(boolean isVideo) { this.isVideo = isVideo; }
    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return isApplaud; }
    public void setIsApplaud(boolean isApplaud) { this.isApplaud = isApplaud; }
}
