/*
 * A PopupWindow whose whole content is one padded TextView built in code, and a tap on it forwards
 * to an optional OnClickCallback. The touch offset x, y is fixed at construction. show(view) adds
 * that offset to the view's screen position, then raises the bubble by 40dp so it sits above the
 * finger.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** A small "copy" bubble shown at a touch point (x, y) of the pressed view. */
public class CoupPopWin extends PopupWindow {
    public interface OnClickCallback {
        void onClic();
    }

    int x, y;
    OnClickCallback onClickCallback;

    public CoupPopWin(Context context, int x, int y) {
        // The TextView is passed to super so that getContentView() returns it for the styling
        // below.
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        TextView copyV = (TextView) getContentView();
        int pad = IUtil.dip2px(context, 8);
        // Horizontal padding is twice the vertical one, so 8dp gives 16dp on the sides and 8dp at
        // the top and bottom.
        copyV.setPadding(pad * 2, pad, pad * 2, pad);
        copyV.setText("复制");
        copyV.setTextColor(context.getResources().getColor(R.color.white));
        // 0xcc000000 is black with an alpha of 0xcc, roughly 80% opaque.
        copyV.setBackgroundColor(0xcc000000);
        copyV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With the null check the bubble can be shown without a callback, and a tap then
                // does nothing.
                if (onClickCallback != null) onClickCallback.onClic();
            }
        });
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void show(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // For example, a view at screen (100, 500) pressed at (30, 20) on a density-2 screen shows
        // the bubble at (130, 440), because 40dp is 80px.
        showAtLocation(view, Gravity.LEFT | Gravity.TOP, loc[0] + x, loc[1] + y - IUtil.dip2px(view.getContext(), 40));
    }
}
