// Stand-in for the Magapp IM client's MagappTextMessage: a plain text message.
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {
    public final String text;

    public MagappTextMessage(String text) {
        this.text = text;
    }
}
