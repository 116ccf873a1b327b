/*
 * Shows or hides a view with a 300 ms fade, optionally sliding it by its own height; the view
 * turns VISIBLE before a fade-in and GONE only after a fade-out ends.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.view.View;

public class SwitchAnimationUtil {
    /** Fades the view in (show) or out, sliding it up from below when slide is set. */
    public static void switchView(Activity activity, boolean show, final View view, boolean slide) {
        // Cancelling first stops a running fade-out, whose end action would otherwise hide the
        // view just shown; a cancelled end action does not run.
        view.animate().cancel();
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            // getHeight is 0 before layout, so in that case there is no slide.
            if (slide) view.setTranslationY(view.getHeight());
            // setListener(null) drops any listener left on this view's shared animator.
            view.animate().alpha(1f).translationY(0).setDuration(300).setListener(null).start();
        } else {
            view.animate().alpha(0f).translationY(slide ? view.getHeight() : 0).setDuration(300)
                    .withEndAction(new Runnable() {
                        public void run() {
                            view.setVisibility(View.GONE);
                        }
                    }).start();
        }
    }
}
