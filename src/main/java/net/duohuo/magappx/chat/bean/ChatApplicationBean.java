/*
 * Holds one friend application: the applicant's ids, name, avatar, certificate and medal image
 * URLs, the message, and a status code. friendId and applyMessage use snake_case accessors
 * (getFriend_id, getApply_message), so their bean property names are friend_id and apply_message
 * rather than the field names.
 */
package net.duohuo.magappx.chat.bean;

/** A chat application of UserRelation/listFriendApply; status 0 is pending. */
public class ChatApplicationBean {
    private String id;
    private String friendId;
    private String name;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String applyMessage;
    /**
     * An int, so it reads 0 whenever no value was set.
     */
    private int status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFriend_id() { return friendId; }
    public void setFriend_id(String friendId) { this.friendId = friendId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getApply_message() { return applyMessage; }
    public void setApply_message(String applyMessage) { this.applyMessage = applyMessage; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
