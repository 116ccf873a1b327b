/*
 * Shows a full-width bottom sheet with three filter choices and a cancel button, and reports the
 * choice as an integer code to a callback registered through getSex. The constructor inflates the
 * layout and binds the views and clicks via ButterKnife. onClick maps each option's id to a code,
 * passes the code to the callback and dismisses the sheet.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class NearByBottomDialog extends Dialog {
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.dialog_only_girl)
    TextView dialogOnlyGirl;
    @BindView(R.id.dialog_only_boy)
    TextView dialogOnlyBoy;
    @BindView(R.id.dialog_all)
    TextView dialogAll;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    private Activity context;
    private onSexChosen onSexChosen;

    public NearByBottomDialog(Activity context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature has to come before setContentView, because Android rejects window feature
        // requests once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.near_by_bottom_dialog);
        // Binding must follow setContentView, because the binder looks up each id in the decor
        // view and fails when one is missing.
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.AnimBottom;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the screen width, is as
        // tall as its content, and is pinned to the bottom.
        wl.width = -1;
        wl.height = -2;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @OnClick({R.id.dialog_all, R.id.dialog_cancel, R.id.dialog_only_boy, R.id.dialog_only_girl})
    public void onClick(View view) {
        // The codes sent to the callback are 0 for dialog_all, 1 for dialog_only_boy and 2 for
        // dialog_only_girl. Cancel only dismisses and sends nothing.
        switch (view.getId()) {
            case R.id.dialog_all:
                IUtil.touchAlpha(view);
                onSexChosen.setSex(0);
                dismiss();
                break;
            case R.id.dialog_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.dialog_only_boy:
                IUtil.touchAlpha(view);
                onSexChosen.setSex(1);
                dismiss();
                break;
            case R.id.dialog_only_girl:
                IUtil.touchAlpha(view);
                onSexChosen.setSex(2);
                dismiss();
                break;
        }
    }

    /**
     * Stores the callback that onClick reads at tap time, so it can be set or replaced any time
     * before the user picks an option.
     */
    public void getSex(onSexChosen onSexChosen) {
        this.onSexChosen = onSexChosen;
    }


    public interface onSexChosen {
        public void setSex(int sex);
    }
}
