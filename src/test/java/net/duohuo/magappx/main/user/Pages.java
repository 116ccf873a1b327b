package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Consumer;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Opens a page the way the app does: a UrlSchemeProxy builder started from another activity. */
class Pages {
    /**
     * go must start an activity; the page is then built from the intent it recorded, so builder
     * extras reach it unchanged.
     */
    static <T extends Activity> T open(Class<T> page, Consumer<Activity> go) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        go.accept(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(page, started).setup().get();
    }
}
