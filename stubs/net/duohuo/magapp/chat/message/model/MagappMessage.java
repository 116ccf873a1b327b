// Stand-in for the Magapp IM client's message base type.
package net.duohuo.magapp.chat.message.model;

public abstract class MagappMessage {
}
