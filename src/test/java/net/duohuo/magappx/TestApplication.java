package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader is put in test mode before the app starts. */
public class TestApplication extends MagApplication {

    @Override
    public void onCreate() {
        // Must precede super.onCreate(), so app startup already sees test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
