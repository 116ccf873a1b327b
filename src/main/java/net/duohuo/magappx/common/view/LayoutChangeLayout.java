/*
 * Reports each height change of this layout to one listener, passing true when it shrank and false
 * when it grew.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that tells its listener when its height changes (the soft keyboard). */
public class LayoutChangeLayout extends LinearLayout {
    OnKeyboardChangeListener listener;

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh > 0 skips the first layout, where the height comes from 0; for example, 1800 to
        // 1000 px reports true and 1000 back to 1800 reports false.
        if (listener != null && oldh > 0 && h != oldh) listener.onKeyboardChange(h < oldh);
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean show);
    }
}
