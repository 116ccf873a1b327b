// Stand-in for the Magapp IM client's MagappChatCore: its IM server cannot be had, so login
// state, conversations and sent messages are kept in memory.
package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.util.MsgLog;

public class MagappChatCore {
    public static final String user_prefix = MagappChatAccount.user_prefix;
    private static MagappChatCore instance;
    private final LoginService loginService = new LoginService();
    private final ConversationService conversationService = new ConversationService();
    private final ContactManager contactManager = new ContactManager();

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) instance = new MagappChatCore();
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public void logout() {
        loginService.logout();
        conversationService.deleteAllConversation();
    }

    public void sendPing() {
        MsgLog.log("ping " + loginService.isLogin());
    }
}
