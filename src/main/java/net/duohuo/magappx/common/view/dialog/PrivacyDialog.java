/*
 * Shows a privacy-consent alert dialog with a title, body text and two buttons, and reports the
 * choice through a DialogCallBack. The constructors only store the texts and callback and set
 * cancelability. onCreate inflates the layout and fills the views, and when the body is long
 * enough it turns two fixed character ranges into clickable links. The callback receives -1 for
 * confirm and -2 for cancel, each after the dialog has been dismissed. show and dismiss swallow
 * any Exception or Error from the platform call and request garbage collection instead.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextClickableSpan;

public class PrivacyDialog extends AlertDialog {

    Context mContext;

    CharSequence content;
    CharSequence title;
    /**
     * Default labels for the cancel and confirm buttons; an empty label hides the matching button
     * in onCreate.
     */
    CharSequence negativeButton = "不同意并退出";
    CharSequence positiveButton = "同意";
    TextView contentV;
    TextView titleV;
    public TextView cancelV;
    public TextView confirmV;
    DialogCallBack dialogCallBack;

    public PrivacyDialog(Context context, CharSequence title, CharSequence content, DialogCallBack dialogCallBack) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        // This constructor always makes the dialog non-cancelable, so back presses and outside
        // taps do not close it and only the buttons can.
        setCancelable(false);
        // A transparent window background means only the layout's own background is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public PrivacyDialog(Context context, CharSequence title, CharSequence content, boolean cancelable,
                         DialogCallBack dialogCallBack) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        setCancelable(cancelable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_msg);

        contentV = (TextView) findViewById(net.duohuo.core.R.id.content);
        titleV = (TextView) findViewById(net.duohuo.core.R.id.title);
        // An empty or null title or content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleV.setText(title);
        }

        cancelV = (TextView) findViewById(R.id.cancel);
        confirmV = (TextView) findViewById(R.id.confirm);
        if (!TextUtils.isEmpty(content)) {
            contentV.setText(content);
        }

        boolean hasPositiveButton = !TextUtils.isEmpty(positiveButton);
        confirmV.setVisibility(hasPositiveButton ? View.VISIBLE : View.GONE);
        confirmV.setText(positiveButton);

        boolean hasNegativeButton = !TextUtils.isEmpty(negativeButton);
        cancelV.setVisibility(hasNegativeButton ? View.VISIBLE : View.GONE);
        cancelV.setText(negativeButton);

        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback runs after dismiss has been requested, so a handler that closes the
                // app or opens another screen sees this dialog already going away.
                if (dialogCallBack != null) {
                    dialogCallBack.onClick(-2);
                }
            }
        });
        confirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.onClick(-1);
                }
            }
        });
        // Without a callback the cancel button is hidden, leaving only confirm, which then just
        // dismisses.
        if (dialogCallBack == null) {
            cancelV.setVisibility(View.GONE);
        }
        // The spans use fixed offsets [8,12) and [13,17), so the text needs at least 17
        // characters. With exactly 17 characters, the second span ends at the last character.
        // Shorter text gets no links and keeps its original gravity.
        if (contentV.getText().length() >= 17) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentV.getText());
            // 给用户协议和隐私政策加点击链接
            builder.setSpan(new TextClickableSpan(mContext, "http://mobile.forum.example/mag/user/v1/user/userAgreement"), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextClickableSpan(mContext, API.User.privacy), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps to the clickable spans, and a highlight color of 0
            // removes the tap highlight behind them.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setText(builder);
            contentV.setHighlightColor(0);
            contentV.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception | Error e) {
            System.gc();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception | Error e) {
            System.gc();
        }
    }
}
