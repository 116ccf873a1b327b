/*
 * Adapts a conversation's messages to ListView rows built from item_service_chat. It asks the
 * conversation for the list on every call rather than keeping its own. Each row is aligned by
 * sender, shows text only for text messages and hides the picture view. Subclasses hook the avatar
 * through bindHead.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

/** The messages of one conversation: the user's own on the right, others' on the left. */
public class ChatMsgAdapter extends BaseAdapter {
    protected Context context;
    protected MagappChatConversation conversation;

    public ChatMsgAdapter(Context context, MagappChatConversation conversation) {
        this.context = context;
        this.conversation = conversation;
    }

    public int getCount() {
        return conversation.getAllMessages().size();
    }

    public MagappMessage getItem(int position) {
        return conversation.getAllMessages().get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they shift whenever messages are inserted before them.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps the settings of its previous message, so every view below is set on
        // every call, not only after inflating. Non-text messages get an empty content text.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_service_chat, parent, false);
        MagappMessage m = getItem(position);
        // A message with no sender counts as the user's own.
        boolean mine = m.from == null;
        ((LinearLayout) row).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        row.findViewById(R.id.pic).setVisibility(View.GONE);
        ((TextView) row.findViewById(R.id.content)).setText(m instanceof MagappTextMessage ? ((MagappTextMessage) m).text : "");
        FrescoImageView headV = (FrescoImageView) row.findViewById(R.id.head);
        headV.setVisibility(mine ? View.GONE : View.VISIBLE);
        headV.loadView(null, R.drawable.default_avatar, true);
        bindHead(headV, m);
        return row;
    }

    /** Lets a subclass act on a tap on the sender's avatar. */
    protected void bindHead(View headV, MagappMessage message) {
    }
}
