/*
 * Shows the matched user's picture and lets the current user send that person a first text
 * message. onCreate reads userId and picUrl from the launching intent and loads the picture. The
 * send handler gets or creates the chat conversation for that user and sends the typed text; both
 * success and failure close the screen. The second button just closes it. Every finish call uses
 * the same fade-in and zoom-out transition.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {


    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    /**
     * These empty defaults stay in place only when there is no intent; otherwise they take the
     * intent extras.
     */
    String userId = "" ;
    String picurl = "" ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        // Forces the pair box to show, whatever visibility the layout gives it.
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {

            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");

        }

        pairPicV.loadView(picurl, R.color.image_def);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {

        String sendEdit = pairEditTextV.getText().toString();
        // Empty input shows a toast and creates no conversation.
        if (!TextUtils.isEmpty(sendEdit)) {
            // The conversation key is "user" plus the id, so userId "42" gives "user42". An
            // existing conversation is reused.
            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
            conversation.sendMessage(conversation.getMessageCreater().createTextMessage(sendEdit), new MagappChatConversation.OnSendCallback() {
                @Override
                public void onSucess() {
                    // The input is cleared before closing in both callbacks.
                    pairEditTextV.setText("");
                    finish();
                }

                @Override
                public void onFail() {
                    pairEditTextV.setText("");
                    finish();
                    showToast("消息方发送失败，请重试");
                }
            });
        } else {
            showToast("消息不可为空");
        }
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {

        finish();

    }


    /**
     * Every close path here, including both buttons and the send callbacks, goes through this
     * override, so they all share one exit animation.
     */
    public void finish() {
        super.finish();
        overridePendingTransition( R.anim.alpha_in, R.anim.zoomout);

    }
}
