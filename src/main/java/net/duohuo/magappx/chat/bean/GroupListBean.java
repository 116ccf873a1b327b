package net.duohuo.magappx.chat.bean;

/** A group of the user's group list; groupId is empty while the group is still under review. */
public class GroupListBean {
    private String id;
    /**
     * An empty value, not a null check, is what marks the group as under review.
     */
    private String groupId;
    private String groupName;
    private String picTburl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getPic_tburl() { return picTburl; }
    public void setPic_tburl(String picTburl) { this.picTburl = picTburl; }
}
