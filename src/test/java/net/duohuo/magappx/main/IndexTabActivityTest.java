package net.duohuo.magappx.main;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import server.AppServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class IndexTabActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    AppServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("magapp.server");
    }

    @Test
    public void showsTheTabsOfTheServedConfigWithTheFirstTabsFragment() throws Exception {
        WelcomeActivityTest.write(tmp.getRoot(), "mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\","
                + "\"index_fragment\":{\"tabs\":[{\"name\":\"首页\",\"link\":\"magapp://infolist?channel_id=7\"},"
                + "{\"name\":\"圈子\",\"link\":\"magapp://groupTree\"},{\"name\":\"消息\",\"link\":\"magapp://message\"}]}}");
        server = new AppServer(tmp.getRoot());
        System.setProperty("magapp.server", server.start());
        final ConfigService config = Ioc.get(ConfigService.class);
        config.loadPage();
        WelcomeActivityTest.waitUntil(() -> config.loadPage("index_fragment") != null);

        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("圈子", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("消息", ((TextView) tabs.getChildAt(2)).getText().toString());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("net.duohuo.magappx.info.InfoListFragment", shown.getClass().getName());
        assertEquals("7", shown.getArguments().getString("channel_id"));
    }
}
