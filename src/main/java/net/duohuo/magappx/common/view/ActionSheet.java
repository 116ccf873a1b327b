/*
 * Builds a new bottom dialog on each show: one 50dp row per choice plus a final cancel row, in a
 * full-width window pinned to the bottom. Items, warn and the listener must be set before show,
 * since the rows are made from them at that point.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/** A bottom sheet of choices and cancel; a tap hands the index to the listener. */
public class ActionSheet {
    public interface OnActionClickListener<T> {
        void onAction(T item);
    }

    Context context;
    String[] items = new String[0];
    /**
     * Receives the tapped row's index into items; never called for cancel.
     */
    OnActionClickListener<Integer> listener;
    Dialog dialog;
    /**
     * Colors every choice row, not just one; setItems(String[]) leaves it as it was.
     */
    boolean warn;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    /** One choice; warn shows it in red (for a change such as taking a post off the top). */
    public void setItems(String item, boolean warn) {
        setItems(new String[]{item});
        this.warn = warn;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        // Must come before setContentView; Android rejects feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // The extra pass (i == items.length) makes the cancel row; e.g. two items give rows 0 and
        // 1, with cancel at 2.
        for (int i = 0; i <= items.length; i++) {
            final int index = i;
            TextView row = new TextView(activity);
            row.setText(i < items.length ? items[i] : "取消");
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setTextColor(i < items.length ? Color.parseColor(warn ? "#E04040" : "#333333") : Color.parseColor("#999999"));
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Every row dismisses first, cancel included; the listener runs after that.
                    dialog.dismiss();
                    if (index < items.length && listener != null) listener.onAction(index);
                }
            });
            box.addView(row, new LinearLayout.LayoutParams(-1, IUtil.dip2px(activity, 50)));
        }
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // Full width and bottom gravity are set before show, so the sheet opens in place.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }
}
