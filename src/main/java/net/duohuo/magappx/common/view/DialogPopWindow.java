/*
 * Inflates the dialog layout at display width and full height, shows the title only when one is
 * given, and centers itself over the activity's window. Each button dismisses the popup and then
 * reports its code to the callback, when there is one.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** Full-screen confirm popup with a title and a text; confirm answers -1, cancel -2. */
public class DialogPopWindow extends PopupWindow {
    TextView confirmV;
    TextView cancelV;
    TextView contentV;
    TextView titleV;
    DialogCallBack callBack;

    public DialogPopWindow(Activity activity, CharSequence title, CharSequence content, DialogCallBack callBack) {
        // Full height lets the popup cover the screen; the width comes from the display.
        super(LayoutInflater.from(activity).inflate(R.layout.dialog_pop_window, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must run before the title and content views are used below.
        ButterKnife.bind(this, getContentView());
        // Focusable, so the popup takes key events and the back key can close it.
        setFocusable(true);
        this.callBack = callBack;
        // An empty or null title hides the title row.
        titleV.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleV.setText(title);
        contentV.setText(content);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void confirmClick(View v) {
        // Dismissed first, so the popup is already gone when the callback runs.
        dismiss();
        if (callBack != null) callBack.onClick(-1);
    }

    public void cacelClick() {
        dismiss();
        if (callBack != null) callBack.onClick(-2);
    }
}
