package net.duohuo.magappx.common.comp.share;

/** What a page shares; shareType picks the chat card (1 link, 2 user, 3 picture). */
public class Share {
    public String title;
    /**
     * An empty description or pic gets a fixed text or the app icon in
     * ShareDynamicPopWindow.web().
     */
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
