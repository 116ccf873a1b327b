/*
 * Shows a match-success popup centered in the activity's window. The constructor binds the views,
 * makes the pair box visible and calls pairView. pairView stores the other user's id, grows and
 * fades the box in over 500 ms and loads the picture. The send button posts the typed text as a
 * chat message to the conversation named "user" plus that id, and the popup closes whether sending
 * succeeds or fails. The overridden dismiss() shrinks and fades the box out over 500 ms and closes
 * the window at the animation's end; the continue button just runs that dismiss.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {
    Context mContext;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    private MeetMatchingPopupClickListener listener;

    /**
     * Set by pairView; the send handler prefixes it with "user" to form the conversation key, so a
     * touid of 42 gives "user42".
     */
    String toChatId = "";
    public MeetMatchingPopwindow(Context context, String touid, String imgUrl) {
        super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow,
                null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        pairBoxV.setVisibility(View.VISIBLE);
        pairView(touid, imgUrl);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * 匹配成功的view
     */

    public void pairView(String touid,String imgUrl) {
        toChatId = touid;
        // Alpha and both scale axes run together from 0 to 1, so the box grows from nothing to
        // full size while it fades in.
        ObjectAnimator a = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0f, 1f);
        ObjectAnimator boxTrY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0f, 1f);
        ObjectAnimator boxTrx = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0f, 1f);
        AnimatorSet ad = new AnimatorSet();
        ad.play(a).with(boxTrx).with(boxTrY);
        ad.setDuration(500);
        ad.start();

        pairPicV.loadView(imgUrl, R.color.image_def);
    }

    @Override
    public void dismiss() {
        ObjectAnimator a = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1f, 0f);
        ObjectAnimator boxTrY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1f, 0f);
        ObjectAnimator boxTrx = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1f, 0f);
        AnimatorSet ad = new AnimatorSet();
        ad.play(a).with(boxTrx).with(boxTrY);
        ad.setDuration(500);
        ad.start();
        // The window closes only when the set ends, through superDismiss, so the box stays visible
        // until it has shrunk away.
        ad.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                superDismiss();
            }
        });
    }

    /**
     * Calls PopupWindow.dismiss() directly, skipping the animated override; calling dismiss() from
     * the listener would start the shrink again.
     */
    public void superDismiss(){
        super.dismiss();
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick(){
        String msg = pairEditTextV.getText().toString();
        // Only zero-length text is refused with a toast; a message made only of spaces still goes
        // through.
        if(TextUtils.isEmpty(msg)){
            Toast.makeText(mContext,"消息不可为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The key is "user" plus the id stored by pairView, and the second argument is passed as
        // it stands.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + toChatId, 1);
        // Both outcomes close the popup, so this code gives the user no separate notice when
        // sending fails.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                dismiss();
            }

            @Override
            public void onFail() {
                dismiss();
            }
        });
    }
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick(){
        dismiss();
    }

    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }

    public interface MeetMatchingPopupClickListener{
        public void onMatchingListener(boolean isClick);
    }
}
