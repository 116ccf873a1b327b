package net.duohuo.magappx.chat.bean;

/** A contact of the contact index; the first of each section (customer service, friends) carries the section's flag. */
public class ConcernedUsers {
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    private boolean officialTop;
    private boolean userTop;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public boolean isOfficialTop() { return officialTop; }
    public void setOfficialTop(boolean officialTop) { this.officialTop = officialTop; }
    public boolean isUserTop() { return userTop; }
    public void setUserTop(boolean userTop) { this.userTop = userTop; }
}
