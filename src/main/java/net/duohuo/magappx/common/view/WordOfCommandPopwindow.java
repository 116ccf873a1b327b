/*
 * Shows a full-screen popup that previews shared content taken from a JSON object, and also clears
 * the clipboard. The constructor inflates the layout and binds the views with ButterKnife, then
 * calls init. init fills the image and text from the "pic" and "title" keys and wires the look
 * button to open "link". show places the popup at the window centre, then slides the layout up
 * while fading it in. dismiss plays the reverse and closes the window only once the slide ends.
 * Clicks on layout or close dismiss the popup, while box keeps its own clicks.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    /**
     * Used by init, by the look handler and by dismiss; it must be set before init runs, because
     * init asks it for the clipboard service.
     */
    Context mContext;

    public WordOfCommandPopwindow(Context mContext, JSONObject data) {
        // Width is the display width and height matches the parent, so the layout spans the area
        // the popup occupies.
        super(LayoutInflater.from(mContext).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before init, because init dereferences picV and contentV.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.mContext = mContext;
        init(data);
    }


    public void init(final JSONObject data) {
        // With null or empty data, the image and text keep their layout defaults and the look
        // button gets no listener.
        if (data != null && data.size() > 0) {
            picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data, "title"));
            // The look button hands the link to UrlScheme and then closes the popup through the
            // animated dismiss.
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
                    WordOfCommandPopwindow.this.dismiss();
                }
            });
        }
        // This runs for every data, empty or not: the primary clip is replaced with an empty
        // plain-text clip.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        dismiss();
    }

    /**
     * Having a click listener makes box clickable, so taps inside it stop there and do not reach
     * layout's dismissing handler.
     */
    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {

    }

    public void show(Activity activity) {
        try {
            // The popup is shown first so the layout is attached. Two animators then run together
            // for 200 ms: translationY goes from 250 dp down to 0, and alpha goes from 0 to 1.
            showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
            View view = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(view, "translationY", new float[]{IUtil.dip2px(activity, 250), 0});
            animator.setDuration(200).start();
            ObjectAnimator.ofFloat(view, "alpha", new float[]{0, 1}).setDuration(200).start();
        } catch (Exception e) {
            LogUtil.i("xsx", "ERROR: " + e.getMessage());
        }


    }

    @Override
    public void dismiss() {
        View view = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        // The slide runs from 0 to 250 dp below, mirroring show, over 200 ms alongside a fade to
        // transparent.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(view, "translationY", new float[]{0, IUtil.dip2px(mContext, 250)}).setDuration(200);
        ObjectAnimator.ofFloat(view, "alpha", new float[]{1, 0}).setDuration(200).start();
        // The window closes only when the slide ends, so the exit animation stays visible; without
        // this listener super.dismiss would never run.
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.start();
    }

    /**
     * This reaches PopupWindow.dismiss directly. Calling dismiss from the listener would start the
     * animation again instead of closing the window.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
