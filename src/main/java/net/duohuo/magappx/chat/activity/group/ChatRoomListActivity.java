package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The chat rooms, most members first; a row opens the chat or, for others, the intro page. */
public class ChatRoomListActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // list() only builds the adapter; next() starts the first load, which is why other screens
        // set values before calling it.
        list("聊天室", API.Chat.chatRoomList, ChatRoomBean.class, ChatRoomDataView.class).next();
    }
}
