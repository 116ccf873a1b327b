// Stand-in for the Magapp IM client's MagappChatConversation: one chat whose sent messages are
// kept in memory; every send succeeds.
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.conversation.bean.Conversation;
import net.duohuo.magapp.chat.message.MessageCreater;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.List;

public class MagappChatConversation {
    private final Conversation conversation = new Conversation();
    private final MessageCreater messageCreater = new MessageCreater();
    private final List<MagappMessage> messages = new ArrayList<>();

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    MagappChatConversation(String id, int type) {
        conversation.conversationId = id;
        conversation.type = type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return conversation.type;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    public List<MagappMessage> getAllMessages() {
        return messages;
    }

    public void sendMessage(MagappMessage message, OnSendCallback callback) {
        messages.add(message);
        callback.onSucess();
    }

    public void clearAllMessage() {
        messages.clear();
    }
}
