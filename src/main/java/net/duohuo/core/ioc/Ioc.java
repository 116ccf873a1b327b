/*
 * Static entry to the shared IocContainer and the application context. init must run first: it
 * stores the Application that the container hands to (Context) constructors. It also replaces the
 * shared container, so instances made earlier are dropped, and registers the container's
 * ActivityManager.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class Ioc {
    static Application application;

    public static void init(Application app) {
        application = app;
        IocContainer.share = new IocContainer();
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).getCurrentActivity();
    }

    public static <T> T get(Class<T> clazz) {
        return IocContainer.getShare().get(clazz);
    }

    /**
     * The context is ignored; the shared instance is returned.
     */
    public static <T> T get(Context context, Class<T> clazz) {
        return IocContainer.getShare().get(clazz);
    }
}
