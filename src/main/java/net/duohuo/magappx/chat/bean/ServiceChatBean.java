/*
 * Holds one service chat message: its text, image URL, whether it is an image, whose message it
 * is, the sender's avatar, and a creation time. The accessors use snake_case names (getPic_url,
 * getIs_pic, getIs_mine, getCreate_time), so the bean property names differ from the field names.
 */
package net.duohuo.magappx.chat.bean;

/** A message of the service chat (UserNotify/cmsServiceChatPage); isMine marks the user's own messages. */
public class ServiceChatBean {
    private String content;
    private String picUrl;
    private boolean isPic;
    private boolean isMine;
    private String head;
    private long createTime;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPic_url() { return picUrl; }
    public void setPic_url(String picUrl) { this.picUrl = picUrl; }
    public boolean getIs_pic() { return isPic; }
    public void setIs_pic(boolean isPic) { this.isPic = isPic; }
    public boolean getIs_mine() { return isMine; }
    public void setIs_mine(boolean isMine) { this.isMine = isMine; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public long getCreate_time() { return createTime; }
    public void setCreate_time(long createTime) { this.createTime = createTime; }
}
