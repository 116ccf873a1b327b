/*
 * Lists the IM client's conversations in a plain two-line list and opens ChatView on a tap.
 * refresh() rebuilds the shared chats list from the conversation service on each resume, moving
 * conversations marked top in SharedPreferencesUtil to the front, and the adapter reads that same
 * list. name() gives each row and each opened chat its title, and the last message, if it is text,
 * is the subtitle. A tap sends group conversations by id and user conversations by the id with the
 * user prefix cut off.
 */
package net.duohuo.magappx.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/** The message tab: contacts, and the IM conversations, those set on top first. */
public class MessageFromIconFragment extends TabFragment {
    /**
     * This one list is both the adapter's backing list and what item clicks index into, so
     * positions in the ListView match indexes here.
     */
    final List<MagappChatConversation> chats = new ArrayList<>();
    ArrayAdapter<MagappChatConversation> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        view.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.contactIndex(getActivity()).go();
            }
        });
        adapter = new ArrayAdapter<MagappChatConversation>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, chats) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView fills text1 with the item's toString(); both lines are then
                // overwritten below.
                View row = super.getView(position, convertView, parent);
                List<MagappMessage> messages = getItem(position).getAllMessages();
                // An empty conversation gives null here, and null fails the instanceof check
                // below, so its subtitle is empty; a last message that is not text also gives an
                // empty subtitle.
                MagappMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                ((TextView) row.findViewById(android.R.id.text1)).setText(name(getItem(position)));
                ((TextView) row.findViewById(android.R.id.text2)).setText(last instanceof MagappTextMessage ? ((MagappTextMessage) last).text : "");
                return row;
            }
        };
        ListView listV = (ListView) view.findViewById(R.id.listview);
        listV.setAdapter(adapter);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                MagappChatConversation chat = chats.get(position);
                String chatId = chat.getConversation().conversationId;
                Intent i = new Intent(getActivity(), ChatView.class);
                // Conversation type 2 is handled as a group and gets the raw conversation id plus
                // group=true; every other type is opened as a one-to-one chat.
                if (chat.getConversationType() == 2) {
                    i.putExtra("id", chatId);
                    i.putExtra("group", true);
                } else {
                    // The user id is the conversation id with the first user_prefix.length()
                    // characters cut off, so a conversation id shorter than the prefix throws
                    // here.
                    i.putExtra("userId", chatId.substring(MagappChatCore.user_prefix.length()));
                }
                i.putExtra("name", name(chat));
                startActivity(i);
            }
        });
        return view;
    }

    /** A group's name as its list row kept it, a user's as the IM client knows it; else the IM id. */
    String name(MagappChatConversation chat) {
        String id = chat.getConversation().conversationId;
        Contact contact = MagappChatCore.getInstance().getContactManager().getContact(id, 1);
        // For type 2 the name comes from the group name saved in SharedPreferencesUtil; otherwise
        // it is the contact's showName, or null when the contact manager has no contact for this
        // id.
        String name = chat.getConversationType() == 2 ? Ioc.get(SharedPreferencesUtil.class).getGroupName(id) : contact == null ? null : contact.showName;
        return TextUtils.isEmpty(name) ? id : name;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        // refresh() can run before onCreateView has built the adapter, and then it does nothing.
        if (adapter == null) return;
        chats.clear();
        int top = 0;
        SharedPreferencesUtil setting = Ioc.get(SharedPreferencesUtil.class);
        for (MagappChatConversation chat : MagappChatCore.getInstance().getConversationService().getAllConversation()) {
            // Top chats go in at index top, which then grows, and the others go at the end. For
            // A(top), B, C(top) the list becomes [A], then [A, B], then [A, C, B], so top chats
            // keep their order among themselves ahead of the rest.
            chats.add(setting.isChatTop(chat.getConversation().conversationId) ? top++ : chats.size(), chat);
        }
        adapter.notifyDataSetChanged();
    }
}
