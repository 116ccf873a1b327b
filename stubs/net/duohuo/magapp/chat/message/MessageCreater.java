// Stand-in for the Magapp IM client's message factory.
package net.duohuo.magapp.chat.message;

import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

public class MessageCreater {
    public MagappTextMessage createTextMessage(String text) {
        return new MagappTextMessage(text);
    }

    public MagappShareMessage createShareMessage(String shareType, String title, String description, String pic,
                                                 String coverPicUrl, String typeText, String url) {
        return new MagappShareMessage(shareType, title, description, pic, coverPicUrl, typeText, url);
    }
}
