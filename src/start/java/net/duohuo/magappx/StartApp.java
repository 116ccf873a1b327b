/*
 * Runs the app end to end under Robolectric against a local AppServer. The server serves a data
 * folder and its URL goes into the magapp.server property; then the welcome activity is built, its
 * privacy dialog is accepted, and the activity it starts is built. Each tab is clicked in turn. A
 * tab that starts another activity is reported by that activity's texts, and any other tab is
 * drawn to a bitmap and saved as a PNG. The finally block clears the property and stops the
 * server, so a failure leaves neither behind.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.main.WelcomeActivity;

import server.AppServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (mvn -B -Pstart test): the launcher against the server stand-in with the shipped
 * data (src/main/start-data), then the screen it opens with each of its tabs; prints what each shows and saves a PNG
 * of each tab (target/index.png, index-2.png, ...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(new File(System.getProperty("start.data", "src/main/start-data")));
        // start() returns the server's base URL, which goes into this property before any activity
        // is built.
        System.setProperty("magapp.server", server.start());
        try {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The cast fails at once if the latest dialog is not a PrivacyDialog, which stops the
            // run on the first screen.
            PrivacyDialog consent = (PrivacyDialog) ShadowDialog.getLatestDialog();
            System.out.println("first start asks: " + texts(consent.getWindow().getDecorView()) + "; the user agrees");
            consent.confirmV.performClick();
            show(welcome);
            System.out.println("WelcomeActivity screen: " + texts(welcome.getWindow().getDecorView()));
            Intent next = null;
            // Polls up to 300 times at 50 ms each, about 15 seconds. Each pass idles the main
            // looper so that posted work and network callbacks run, until the welcome activity has
            // started another one.
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(welcome).getNextStartedActivity();
            }
            assertNotNull("the welcome screen opened no other screen", next);
            // The next page is taken from the intent's component rather than named here. It is
            // built with that intent so it receives its extras.
            Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity index = Robolectric.buildActivity(page, next).setup().get();
            show(index);
            View screen = index.getWindow().getDecorView();
            ViewGroup tabs = (ViewGroup) index.findViewById(R.id.tabs);
            for (int t = 0; t < tabs.getChildCount(); t++) {
                // The first tab already shows, so only the later tabs are clicked.
                if (t > 0) tabs.getChildAt(t).performClick();
                // A non-null intent here means the tab opened a separate activity instead of
                // switching content on this screen.
                Intent opened = shadowOf(index).getNextStartedActivity();
                if (opened != null) { // a tab whose link is a page opens it
                    Activity shown = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
                    // Half a second of looper time lets the opened page load before its texts are
                    // read.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    System.out.println("tab " + (t + 1) + " opens " + shown.getClass().getSimpleName() + ": " + texts(shown.getWindow().getDecorView()));
                    continue;
                }
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                for (int i = 0; i < 40; i++) { // frames as the clock runs: a fetched picture fades in over its placeholder
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    screen.draw(new Canvas(bitmap));
                }
                System.out.println(page.getSimpleName() + " screen, tab " + (t + 1) + ": " + texts(screen));
                // The first tab keeps the base name and the others get a suffix, e.g.
                // target/index.png, then target/index-2.png for the second tab. replace() changes
                // every ".png" in the path, so the path should contain it only once.
                File png = new File(System.getProperty("start.png", "target/index.png").replace(".png", t == 0 ? ".png" : "-" + (t + 1) + ".png"));
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
            }
            // Prints every request the server recorded during the run.
            for (AppServer.Request request : server.requests()) System.out.println("server got: " + request);
        } finally {
            server.stop();
            System.clearProperty("magapp.server");
        }
    }

    /** The window manager's part: the activity's window shows, so its images (Fresco drawees) load. */
    static void show(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    /** What view shows, in layout order: the texts of its shown TextViews and the ids of its other shown views. */
    static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        // isShown() is false if this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) return shown;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        } else if (!(view instanceof ViewGroup) && view.getId() > 0) {
            shown.add("#" + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            // Depth-first recursion gives layout order: the view's own entry comes first, then
            // each child's entries by index.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return shown;
    }
}
