package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader is put in test mode before the app starts. */
public class TestApplication extends MagApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        // The site config names the make-friends and paid-column servers; under test they are the app server's host.
        net.duohuo.core.ioc.Ioc.get(SiteConfig.class).make_friends_domain = API.basePre;
        net.duohuo.core.ioc.Ioc.get(SiteConfig.class).pay_column_domain = API.basePre;
    }
}
