/*
 * Carries one entry of the user's collection list as five string fields with plain accessors:
 * title, type name, picture, target link and a creation time already held as text.
 */
package net.duohuo.magappx.main.user.model;

/** One collected item: what it is, a picture, and the link it opens. */
public class UserCollectItem {
    /**
     * Every field stays null until its setter runs.
     */
    String title, typeName, picUrl, link, createTimeStr;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
}
