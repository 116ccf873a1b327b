/*
 * Describes one chat room with a name, description, image URL and joined flag. The joined flag's
 * accessors differ in name: setIs_join writes it and isJoined reads it, so its bean property is
 * is_join on write and joined on read.
 */
package net.duohuo.magappx.chat.bean;

/** A chat room: id is the app's key, groupid the IM group. */
public class ChatRoomBean {
    private String id;
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    private boolean joined;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getGroupid() { return groupid; }
    public void setGroupid(String groupid) { this.groupid = groupid; }
    public String getGroupname() { return groupname; }
    public void setGroupname(String groupname) { this.groupname = groupname; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public boolean isJoined() { return joined; }
    public void setIs_join(boolean joined) { this.joined = joined; }
}
