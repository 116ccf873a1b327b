package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/** The message list of a group chat. */
public class ChatMessageAdapter extends ChatMsgAdapter {
    public ChatMessageAdapter(Context context, MagappChatConversation conversation) {
        super(context, conversation);
    }
}
