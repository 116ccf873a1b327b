// Stand-in for the Magapp IM client's MagappShareMessage: a shared card with title, picture and link.
package net.duohuo.magapp.chat.message.model;

public class MagappShareMessage extends MagappMessage {
    public final String shareType;
    public final String title;
    public final String description;
    public final String pic;
    public final String coverPicUrl;
    public final String typeText;
    public final String url;

    public MagappShareMessage(String shareType, String title, String description, String pic,
                              String coverPicUrl, String typeText, String url) {
        this.shareType = shareType;
        this.title = title;
        this.description = description;
        this.pic = pic;
        this.coverPicUrl = coverPicUrl;
        this.typeText = typeText;
        this.url = url;
    }
}
