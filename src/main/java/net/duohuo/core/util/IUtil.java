/*
 * Screen and view helpers. Display size comes from metrics cached by init or read from the
 * application context. Also covers status bar height, dp to pixels, a touch listener that dims on
 * press, showing and hiding the soft keyboard, and a filter that freezes a TextView's text.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;

public class IUtil {
    static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    static DisplayMetrics metrics() {
        // Without init, the metrics are read again from the application context on each call,
        // which needs Ioc.init to have run.
        return metrics != null ? metrics : Ioc.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusHeight() {
        Resources res = Resources.getSystem();
        // Looks up the platform's status bar dimension by name; gives 0 when there is none.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Dims the view while it is pressed. */
    public static void touchAlpha(View v) {
        if (v == null) return;
        // Replaces any touch listener already set on the view.
        v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) view.setAlpha(0.5f);
                else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) view.setAlpha(1f);
                // Returning false leaves the event unconsumed, so clicks and other handling still
                // happen.
                return false;
            }
        });
    }

    public static void showSoftInput(View v) {
        // Focus comes first, so the input method targets this view.
        v.requestFocus();
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View v) {
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Locks the text: edits after this are refused. */
    public static void addFilter(TextView v) {
        v.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returns the span of dest being replaced, which puts the old text back: typing
                // inserts nothing and a deletion is restored. setFilters also drops any filters
                // set before.
                return dest.subSequence(dstart, dend);
            }
        }});
    }
}
