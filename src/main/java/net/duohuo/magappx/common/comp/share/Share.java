package net.duohuo.magappx.common.comp.share;

/**
 * What a page shares: link, title, description, picture and the platforms. shareType picks the
 * card sent into a chat (1 link, 2 user, 3 picture); shareChat is the type the server gives.
 */
public class Share {
    public String title;
    public String description;
    public String pic;
    public String url;
    public String platforms;
    public int type;
    public int shareType;
    public int shareChat;
    public String typeText;
    public String coverPicUrl;
    public String toChatUrl;
    public String imageurl;
}
