/*
 * A plain holder of five string fields with get/set pairs; every field stays null until set.
 */
package net.duohuo.magappx.main.user.model;

/** One of the user's replies: what was said, under which post, and where it leads. */
public class ReplyModel {
    /**
     * ReplyDataView shows content, title and createTimeStr and opens link; it does not read
     * forumName.
     */
    String content, title, link, createTimeStr, forumName;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
}
