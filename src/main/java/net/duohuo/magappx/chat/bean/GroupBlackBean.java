/*
 * Holds one muted member: a numeric user id, name, avatar and certificate image URL. It does not
 * extend FansData.
 */
package net.duohuo.magappx.chat.bean;

/** A muted member of a group (ChatGroups/listChatGroupBlocksUserv2). */
public class GroupBlackBean {
    /**
     * An int, unlike FansData's string userId, so it reads 0 when absent.
     */
    private int userId;
    private String name;
    private String head;
    private String certPicUrl;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
}
