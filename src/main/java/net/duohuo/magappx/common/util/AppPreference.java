/*
 * Mirrors five settings between public fields and the "app_preference" file. The constructor loads
 * them; callers change the fields and then call commit to save all five together.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings, kept in SharedPreferences. */
public class AppPreference {
    public boolean weatherPush = true;
    public boolean isProtectEye;
    public int mapMakers;
    public boolean hasShowGuide;
    public boolean hasAgreePrivacy;
    final SharedPreferences sp;

    public AppPreference(Context context) {
        sp = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        // Each stored value falls back to the field's current value, so keys never saved keep the
        // initial defaults: weatherPush true, the rest false or 0.
        weatherPush = sp.getBoolean("weatherPush", weatherPush);
        isProtectEye = sp.getBoolean("isProtectEye", isProtectEye);
        mapMakers = sp.getInt("mapMakers", mapMakers);
        hasShowGuide = sp.getBoolean("hasShowGuide", hasShowGuide);
        hasAgreePrivacy = sp.getBoolean("hasAgreePrivacy", hasAgreePrivacy);
    }

    public void commit() {
        // apply updates the in-memory preferences at once and writes the file in the background.
        sp.edit().putBoolean("weatherPush", weatherPush).putBoolean("isProtectEye", isProtectEye)
                .putInt("mapMakers", mapMakers).putBoolean("hasShowGuide", hasShowGuide)
                .putBoolean("hasAgreePrivacy", hasAgreePrivacy).apply();
    }
}
