package net.duohuo.magappx.common.util;

import android.app.Activity;

import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;

public class LoginHintUtil {
    /** Shows the popup that asks the user to log in, once the page's window is up. */
    public static void showLoginHint(final Activity activity) {
        // Posting defers the popup until the window's view can show it.
        activity.getWindow().getDecorView().post(new Runnable() {
            public void run() {
                // The page may have closed before the posted run.
                if (!activity.isFinishing()) new LoginHintPopupWindow(activity).show(activity);
            }
        });
    }
}
