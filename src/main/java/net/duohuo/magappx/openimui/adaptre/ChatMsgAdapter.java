package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

/** The messages of one conversation, one text row each; notifyDataSetChanged shows its current messages. */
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
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView v = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        MagappMessage m = getItem(position);
        v.setText(m instanceof MagappTextMessage ? ((MagappTextMessage) m).text : "");
        return v;
    }
}
