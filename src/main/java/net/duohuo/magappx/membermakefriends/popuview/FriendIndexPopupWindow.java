/*
 * Shows a bottom action sheet with four action buttons. Each one forwards to one method of a
 * FriendIndexActionCallback and then closes the sheet, while the cancel button and the top area
 * only close it. show() anchors the window to the bottom of the activity's decor view and slides
 * and fades the content in over 200 ms. The overridden dismiss() plays the reverse animation and
 * closes the window only when the slide finishes. Views are bound through ButterKnife in the
 * constructor, so the binding class must find every clicked id in the inflated layout.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

    /**
     * May be null; each action handler checks it before calling, so the sheet still closes when no
     * listener is given.
     */
    FriendIndexActionCallback mCallback;
    Activity mContext;

    public FriendIndexPopupWindow(Activity context, FriendIndexActionCallback callback) {
        // The window is as wide as the display and fills the height, so the area above the sheet
        // belongs to the popup and can take the tap that closes it.
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        ButterKnife.bind(this, getContentView());
        mContext = context;
        // Focusable so the popup takes key and touch input ahead of the activity underneath.
        setFocusable(true);
        // The command button shows only when the site config value is exactly "1"; any other
        // value, including null, hides it.
        getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.share_card)
    public void onCard() {
        if (mCallback != null) {
            mCallback.cardAction();
        }
        // The callback runs before dismiss, so it fires even though the window then closes through
        // an animation.
        dismiss();
    }

    @OnClick(R.id.share_chat)
    public void onChat() {
        if (mCallback != null) {
            mCallback.chatAction();
        }
        dismiss();
    }

    @OnClick(R.id.word_of_command)
    public void onCommand() {
        if (mCallback != null) {
            mCallback.commandAction();
        }
        dismiss();
    }

    @OnClick(R.id.report)
    public void onReport() {
        if (mCallback != null) {
            mCallback.reportAction();
        }
        dismiss();
    }

    @OnClick({R.id.cancel, net.duohuo.core.R.id.top})
    public void onCancel() {
        dismiss();
    }

    public void show(Activity activity) {
        try {
            showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.BOTTOM, 0, 0);
            View layout = getContentView().findViewById(R.id.layout);
            // Content starts 250 dp below its resting place and rises to 0 alongside the fade-in,
            // both over 200 ms.
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(layout, "translationY",
                    IUtil.dip2px(mContext, 250), 0F).setDuration(200);
            translationYAnimator.start();
            ObjectAnimator.ofFloat(layout, "alpha", 0F, 1F).setDuration(200).start();
        } catch (Exception e) {

        }

    }

    @Override
    public void dismiss() {
        View layout = getContentView().findViewById(R.id.layout);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(layout, "translationY", 0F,
                IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator.ofFloat(layout, "alpha", 1F, 0F).setDuration(200).start();
        // Only the slide animator closes the window, at its end; after dismiss() is called the
        // popup stays on screen until then.
        translationYAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationYAnimator.start();
    }

    /**
     * Lets the animation listener reach PopupWindow.dismiss(), since calling dismiss() there would
     * re-enter this override and start the animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }

    public interface FriendIndexActionCallback {
        void commandAction();

        void reportAction();

        void cardAction();

        void chatAction();
    }
}
