// Stand-in for the Magapp IM client's message base type.
package net.duohuo.magapp.chat.message.model;

public abstract class MagappMessage {
    /** The sender's IM name (user prefix and id); null on a message this user sent. */
    public String from;
}
