package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.view.View;

import java.util.List;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.dataview.model.PicAd;

/** The launcher: privacy dialog on the first start, then the cached "first_page" ad with a countdown, then IndexTabActivity (or GuideActivity). */
public class WelcomeActivity extends ChannelPushActivity {
    /** Height/width of the ad picture variants, in the order the server lists them. */
    static final float[] FULL_RATES = {1.5f, 1.78f, 2.0f, 2.17f};
    /**
     * Same order as FULL_RATES; used when full is false.
     */
    static final float[] FRAMED_RATES = {1.25f, 1.48f, 1.67f, 1.81f};

    View testIconV;
    /**
     * Starts muted; onVoice flips the volume and the icon together.
     */
    boolean muted = true;

    /** The ad variant whose height/width rate is nearest to rate. */
    public static int getPicIndex(boolean full, float rate) {
        // Nearest by absolute difference; a tie keeps the lower index. Example: full with rate 1.9
        // gives distances 0.4, 0.12, 0.1 and 0.27, so index 2.
        float[] rates = full ? FULL_RATES : FRAMED_RATES;
        int best = 0;
        for (int i = 1; i < rates.length; i++) {
            if (Math.abs(rates[i] - rate) < Math.abs(rates[best] - rate)) best = i;
        }
        return best;
    }

    /** Until the user agrees to the agreement and privacy policy nothing loads; refusing closes the app. */
    @Override
    public void init() {
        final AppPreference preference = Ioc.get(AppPreference.class);
        // Once agreed, startup goes straight on.
        if (preference.hasAgreePrivacy) {
            super.init();
            return;
        }
        new PrivacyDialog(this, null, getString(R.string.privacy_content), new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button but the positive one closes the app.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    finish();
                    return;
                }
                // Saved before loading starts, so the dialog is not shown on later starts.
                preference.hasAgreePrivacy = true;
                preference.commit();
                WelcomeActivity.super.init();
            }
        }).show();
    }

    @Override
    public void countDown(List<PicAd> list) {
        super.countDown(list);
        // The ad view shows only while peacock exists and the clock, in seconds, has not passed
        // its endTime.
        boolean running = peacock != null && System.currentTimeMillis() / 1000 <= peacock.endTime;
        findViewById(R.id.ad).setVisibility(running ? View.VISIBLE : View.GONE);
    }

    public void onVoice(View v) {
        muted = !muted;
        videoView.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        voiceV.setImageResource(muted ? R.drawable.welcome_voice_off : R.drawable.welcome_voice_on);
    }
}
