/*
 * Overrides only bindHead. The three public fields are set by the caller and read when an avatar
 * is tapped.
 */
package net.duohuo.magappx.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/** The message list of a chat; in a group a tap on an avatar shows the member panel. */
public class ChatMessageAdapter extends ChatMsgAdapter {
    /**
     * Null marks a non-group chat. It is checked at bind time, while all three fields are read
     * again at tap time.
     */
    public String groupId;
    public String groupKey;
    public boolean isManager;

    public ChatMessageAdapter(Context context, MagappChatConversation conversation) {
        super(context, conversation);
    }

    @Override
    protected void bindHead(View headV, final MagappMessage message) {
        headV.setOnClickListener(groupId == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no contact is found, the sender's id is shown as the name.
                Contact contact = MagappChatCore.getInstance().getContactManager().getContact(message.from, 1);
                // context is cast to Activity, so the adapter needs an Activity context or the tap
                // throws ClassCastException.
                new BottomGroupPanelDialog((Activity) context, message.from, groupId, groupKey, contact != null ? contact.showName : message.from, isManager).show();
            }
        });
    }
}
