/*
 * Opens a chat over a conversation from MagappChatCore and creates that conversation when it is
 * missing. A one-to-one chat is keyed by user_prefix plus userId with type 1, and a group by its
 * IM id with type 2. Text is sent through the conversation, and the list is refreshed only after
 * the send succeeds. For groups it also fetches the user's role so the adapter can offer manager
 * actions.
 */
package net.duohuo.magappx.openimui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A chat through the IM client with userId or, with group, an IM group; 更多 opens its settings or sheet. */
public class ChatView extends MagBaseActivity {
    @Extra
    String userId;
    @Extra
    String id;
    @Extra
    boolean group;
    @Extra
    String name;

    String chatId;
    MagappChatConversation conversation;
    ChatMessageAdapter adapter;
    EditText inputV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        // Falls back to the title 聊天 when no name extra is given.
        setTitle(TextUtils.isEmpty(name) ? "聊天" : name);
        chatId = group ? id : MagappChatCore.user_prefix + userId;
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatId, group ? 2 : 1);
        adapter = new ChatMessageAdapter(this, conversation);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        inputV = (EditText) findViewById(R.id.mail_chat_et);
        findViewById(R.id.chat_bottom_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!group) {
                    new ChatBottomDialog(getActivity(), chatId, adapter);
                    return;
                }
                // Passes the IM group id under "id", the same key GroupDetailActivity takes as its
                // extra.
                UrlSchemeProxy.Groupchatdetail detail = UrlSchemeProxy.groupchatdetail(getActivity());
                detail.data("id", id);
                detail.go();
            }
        });
        // Only groups have roles, so one-to-one chats make no request.
        if (group) loadRole();
    }

    /** A group's managers may mute or remove the member whose avatar they tap. */
    void loadRole() {
        // groupId is set before the request, so the adapter has it even if the role fetch fails.
        adapter.groupId = id;
        Net net = Net.url(API.Chat.groupDetail);
        net.param("groupid", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing more is set on the adapter.
                if (!result.success()) return;
                // This is the app's own group key from the reply, kept apart from the IM id set
                // above.
                adapter.groupKey = result.getData().getString("id");
                adapter.isManager = SafeJsonUtil.getBoolean(result.getData(), "is_master") || SafeJsonUtil.getBoolean(result.getData(), "is_manager");
            }
        });
    }

    void send() {
        String text = inputV.getText().toString();
        // Empty input sends nothing. Whitespace-only text still goes out, because only the length
        // is checked.
        if (TextUtils.isEmpty(text)) return;
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The input is cleared only on success, so after a failed send the text stays for
                // a retry.
                inputV.setText("");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }
}
