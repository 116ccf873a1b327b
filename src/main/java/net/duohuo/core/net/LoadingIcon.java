/*
 * Shows an ImageView and spins it in an endless loop, then stops and hides it; loading reflects
 * which of the two calls came last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** Spins an icon while a request runs. */
public class LoadingIcon {
    ImageView icon;
    boolean loading;

    public LoadingIcon(ImageView icon) {
        this.icon = icon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        // Turns 0 to 360 degrees about the view's own center. Each turn takes 800 ms at constant
        // speed, thanks to the linear interpolator, and repeats until clearAnimation.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(spin);
    }

    public void stopLoading() {
        loading = false;
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
    }
}
