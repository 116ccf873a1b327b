/*
 * Holds one timeline post as the row views read it: ids, type, text, counters, author, share data
 * and pictures. Most accessors are plain get/set pairs. The exceptions are the applaud and pin
 * flags, whose accessors are not named after their fields, and the pictures, whose setter handles
 * null.
 */
package net.duohuo.magappx.main.user.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/** One post in a user's or friends' timeline (forum post, show post or punch card). */
public class FriendDynamicBean {
    /**
     * Starts as an empty list and is public, so callers may read or replace it directly.
     */
    public List<Pic> pics = new ArrayList<>();
    /**
     * type selects the applaud module and decides whether tid or id identifies the post in
     * requests.
     */
    String id, tid, fid, type, title, link, forumName, click, createTimeStr, videoUrl, content;
    String userId, userName, userHead, certPicUrl, typeInfo;
    String shareTitle, shareDes, shareLinkurl, sharepicurl;
    /**
     * Boxed so a missing count stays null; the row shows null as 0.
     */
    Integer commentCount;
    /**
     * Adjusted locally by one after an applaud request succeeds.
     */
    int applaudCount;
    /**
     * isApplaud picks the applaud request and the row's colour and icon; top picks which pin
     * request and question are used.
     */
    boolean isApplaud, top;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getFid() { return fid; }
    public void setFid(String fid) { this.fid = fid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserHead() { return userHead; }
    public void setUserHead(String userHead) { this.userHead = userHead; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getTypeInfo() { return typeInfo; }
    public void setTypeInfo(String typeInfo) { this.typeInfo = typeInfo; }
    public String getShareTitle() { return shareTitle; }
    public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
    public String getShareDes() { return shareDes; }
    public void setShareDes(String shareDes) { this.shareDes = shareDes; }
    public String getShareLinkurl() { return shareLinkurl; }
    public void setShareLinkurl(String shareLinkurl) { this.shareLinkurl = shareLinkurl; }
    public String getSharepicurl() { return sharepicurl; }
    public void setSharepicurl(String sharepicurl) { this.sharepicurl = sharepicurl; }
    public Integer getCommentCount() { return commentCount; }
    public void setCommentCount(Integer commentCount) { this.commentCount = commentCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    /**
     * The getter and setter for this flag are named is_applaud and setIs_applaud, not after the
     * field.
     */
    public boolean is_applaud() { return isApplaud; }
    public void setIs_applaud(boolean isApplaud) { this.isApplaud = isApplaud; }
    public boolean isTop() { return top; }
    /**
     * The setter is setIs_top while the getter is isTop.
     */
    public void setIs_top(boolean top) { this.top = top; }
    /**
     * A null list is replaced with an empty one, so after this call pics is never null.
     */
    public void setPics(List<Pic> pics) { this.pics = pics == null ? new ArrayList<Pic>() : pics; }
}
