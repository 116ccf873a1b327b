// Stand-in for the Magapp IM client's test ConversationListActivity: lists the conversations
// kept in memory by id.
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> ids = new ArrayList<>();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getAllConversation()) {
            ids.add(c.getConversation().conversationId);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
        setContentView(list);
    }
}
