package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import net.duohuo.core.ioc.Ioc;

import server.AppServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the server stand-in on a temp data folder for one test and points Net at it. */
public class ServerRule extends ExternalResource {
    /**
     * Each test gets a fresh temp data folder, so answers written in one test never reach another.
     */
    public AppServer server;
    File data;

    @Override
    protected void before() throws Throwable {
        // Re-enabled before each test, since an earlier test may have left the flag off.
        enableClicks();
        data = Files.createTempDirectory("appserver").toFile();
        server = new AppServer(data);
        // Points Net at this server until after() clears the property.
        System.setProperty("magapp.server", server.start());
        siteConfig();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("magapp.server");
    }

    /** The answer to path (no leading slash, no .json). */
    public ServerRule answer(String path, String json) throws Exception {
        // answer("mag/a", ...) writes mag/a.json under the data folder.
        return file(path + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A file the server answers as it is at its path (no leading slash), such as a picture. */
    public ServerRule file(String path, byte[] bytes) throws Exception {
        File f = new File(data, path);
        // Creates the parent folders so nested paths can be written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return this;
    }

    /** Answers the site config with the app server's host as the friends and paid-column domains, as the shipped start
     *  data does, and loads it first, as the start does: API reads the URLs of those domains from it once. */
    void siteConfig() throws Exception {
        answer("mag/index/v2/index/config", "{\"success\":true,\"data\":{\"make_friends_domain\":\"" + API.basePre
                + "\",\"pay_column_domain\":\"" + API.basePre + "\"}}");
        Ioc.get(SiteConfig.class).refresh();
        // Blocks until the config has been read, since API reads these domains only once.
        waitUntil(() -> API.basePre.equals(Ioc.get(SiteConfig.class).pay_column_domain));
    }

    public AppServer.Request request(String path) {
        return server.lastRequest(path);
    }

    /** ButterKnife's debounce flag is static and re-set by a post that never runs on a view outside a window (a list row
     *  taken from the adapter), or left pending by an earlier test: it would swallow the next click. */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks v and lets the main looper run what the click posted. */
    public static void click(View v) {
        enableClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page that from started last, set up as the program starts it: it must be a page. */
    public static <T extends Activity> T started(Activity from, Class<T> page) throws ClassNotFoundException {
        // Fails if from started nothing, because the intent is then null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> opened = Class.forName(intent.getComponent().getClassName());
        assertTrue(opened.getName(), page.isAssignableFrom(opened));
        return page.cast(Robolectric.buildActivity(opened.asSubclass(Activity.class), intent).setup().get());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds (5 s at most), then asserts it. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Checks done before each sleep, so it returns at once if done already holds. The limit is
        // 200 × 25 ms = 5 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts once more, so a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }
}
