/*
 * Manual test screen for the chat core, built around a small form holding a user id, a token and a
 * target user id. Each button calls one MagappChatCore operation: log in, log out, send a text
 * message, create a one-to-one or group conversation, delete all conversations, send a ping, or
 * open the conversation list. Login and send report their outcome as toasts, and the remaining
 * actions show nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;
    @BindView(R.id.userid)
    EditText useridV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }
    @OnClick(R.id.login)
    public void onLogin(){
        // Logs in with the typed user id and token. onError posts its toast through runOnUiThread,
        // while onSuccess shows its toast directly from whatever thread calls it.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(),"dengluchengong");
            }

            @Override
            public void onError(int messageCode, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(), msg);
                    }
                });
            }
        });
    }
    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }

    @OnClick(R.id.send)
    public void onSend(){
        // Sends the text typed under the ids to touserid's one-to-one conversation.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);
        // The content field is looked up by id here rather than bound. The message is built by the
        // conversation's own creator, and the callback toasts success or failure.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(((EditText) findViewById(R.id.content)).getText().toString()), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(), "发送成功");
            }

            @Override
            public void onFail() {
                Ioc.get(IDialog.class).showToastLong(getActivity(), "消息发送失败，请重试");
            }
        });
    }


    @OnClick(R.id.extablish)
    public void onExtablish(){
       // The second argument selects the conversation kind. It is 1 here and in onSend, and 2 in
       // extablishGroup, with the same touserid field supplying the id in all three.
       MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),2);
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList(){
        Intent intent = new Intent(getActivity(),ConversationListActivity.class);
        // Opens ConversationListActivity with no extras.
        startActivity(intent);
    }

    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button only sends a ping through the chat core.
        MagappChatCore.getInstance().sendPing();
    }

}
