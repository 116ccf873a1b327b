/*
 * Holds a user's id, display name, avatar and certificate image, all as strings. ConcernedUsers
 * and GroupMemberBean add their own fields on top of these.
 */
package net.duohuo.magappx.chat.bean;

/** A fan or followed user in the fan lists. */
public class FansData {
    /**
     * A string here, unlike GroupBlackBean's int userId.
     */
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
}
