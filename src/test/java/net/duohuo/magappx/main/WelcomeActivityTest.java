package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.service.ConfigService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WelcomeActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    AppServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("magapp.server");
    }

    static void write(File dir, String path, String json) throws Exception {
        File f = new File(dir, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheCachedAdAndItsTapOpensTheIndexWithTheAdLink() throws Exception {
        File data = tmp.getRoot();
        write(data, "mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\","
                + "\"index_fragment\":{\"tabs\":[{\"name\":\"首页\",\"link\":\"magapp://infolist\"}]}}");
        write(data, "mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"link\":\"magapp://mainIndex\","
                + "\"pics\":[{\"url\":\"/pic/ad.png\"}],\"beginTime\":1,\"endTime\":4102444800,\"duration\":3,\"showStyle\":2}]}");
        server = new AppServer(data);
        System.setProperty("magapp.server", server.start());

        // The first start loads the config and the ad into the cache; the next start shows the ad.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        final ConfigService config = Ioc.get(ConfigService.class);
        waitUntil(() -> config.loadPage("index_fragment") != null && config.listAdFromCache("first_page") != null);

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.imageBgV.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad).getVisibility());
        waitUntil(() -> "3s跳过".equals(activity.closeV.getText().toString()));

        activity.imageBgV.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("magapp://mainIndex", next.getStringExtra("toUrl"));
        assertTrue(activity.isFinishing());
    }
}
