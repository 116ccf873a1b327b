// Stand-in for the Magapp IM client's conversation record.
package net.duohuo.magapp.chat.conversation.bean;

public class Conversation {
    public String conversationId;
    public int type;
}
