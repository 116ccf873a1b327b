// Stand-in for the Magapp IM client's conversation service: conversations kept in memory by id.
package net.duohuo.magapp.chat.conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationService {
    private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

    public synchronized MagappChatConversation createConversatinIfNotExist(String id, int type) {
        MagappChatConversation c = conversations.get(id);
        if (c == null) {
            c = new MagappChatConversation(id, type);
            conversations.put(id, c);
        }
        return c;
    }

    public synchronized List<MagappChatConversation> getAllConversation() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized void deleteAllConversation() {
        conversations.clear();
    }
}
