/*
 * Holds one join request: its id, the applicant's name, avatar and certificate image, the reason
 * given, and a status code.
 */
package net.duohuo.magappx.chat.bean;

/** A request to join a group; status 0 is pending. */
public class GroupApplyBean {
    private String id;
    private String name;
    private String head;
    private String certPicUrl;
    private String reason;
    /**
     * An int, so it defaults to 0 and reads as pending if it is never set.
     */
    private int status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
