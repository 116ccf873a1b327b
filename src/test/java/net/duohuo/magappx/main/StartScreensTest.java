/*
 * Robolectric tests of the app's start, run against the HTTP server that ServerRule provides and
 * answers per path. They cover retrying a failed config load, the welcome screen's cached ad, a
 * push opening the app, and the index tabs built from the served config. Answers arrive on other
 * threads, so each test polls with waitUntil rather than only idling the main looper.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.main.user.UserInfoActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: the welcome screen, the push entry and the index tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StartScreensTest {
    /**
     * Gives each test its own answers and records the requests the app made, which tests read back
     * with server.request.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Serves the index config with the given tabs array, asks ConfigService for it and returns
     * once its index_fragment section can be read. For example, loadPages("[]") serves
     * {"success":true,"fragment_key":"k1","index_fragment":{"tabs":[]}}.
     */
    ConfigService loadPages(String tabs) throws Exception {
        server.answer("mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\",\"index_fragment\":{\"tabs\":" + tabs + "}}");
        ConfigService config = Ioc.get(ConfigService.class);
        config.loadPage();
        waitUntil(() -> config.loadPage("index_fragment") != null);
        return config;
    }

    /**
     * Lets one second of real time pass (40 × 25 ms) while the main looper runs only what is
     * already due, so anything the app delays on the looper's clock stays pending.
     */
    static void aSecondWithTheClockStanding() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedConfigIsAskedForAgainOnlyAfterAPause() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // A port that accepts and drops each connection, so every config request fails, and asked
        // counts the attempts. Closing the socket at the end of the try ends the accept loop
        // through its IOException.
        try (ServerSocket down = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    while (true) {
                        down.accept().close(); // dropped unanswered: the request fails
                        asked.incrementAndGet();
                    }
                } catch (IOException closed) {
                }
            }).start();
            // Routes the app's server requests to that port.
            System.setProperty("magapp.server", "http://127.0.0.1:" + down.getLocalPort());
            Ioc.get(ConfigService.class).loadPage();
            waitUntil(() -> asked.get() > 0);
            // The first second lets the count settle after the first failure; the second must add
            // nothing, so no retry runs on real time alone.
            aSecondWithTheClockStanding();
            int failed = asked.get();
            aSecondWithTheClockStanding();
            assertEquals(failed, asked.get());

            // Advancing the looper's clock by five seconds releases the delayed retry, which
            // arrives as a new connection.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            waitUntil(() -> asked.get() > failed);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shown window draws: with real canvases, none is left stale for later tests
    public void welcomeShowsTheCachedAdAndItsTapOpensTheIndexWithTheAdLink() throws Exception {
        // The ad's duration 3 is what the skip text later shows, and its link is what the tap
        // passes on.
        server.answer("mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\","
                + "\"index_fragment\":{\"tabs\":[{\"name\":\"首页\",\"link\":\"magapp://infolist\"}]}}");
        server.answer("mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"link\":\"magapp://mainIndex\","
                + "\"pics\":[{\"url\":\"/pic/ad.png\"}],\"beginTime\":1,\"endTime\":4102444800,\"duration\":3,\"showStyle\":2}]}");
        // The first start loads the config and the ad into the cache; the next start shows the ad.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ServerRule.click(((PrivacyDialog) ShadowDialog.getLatestDialog()).confirmV); // the first start asks consent first
        ConfigService config = Ioc.get(ConfigService.class);
        // Both the config and the ad list must be cached before the second start, which takes the
        // ad from the cache.
        waitUntil(() -> config.loadPage("index_fragment") != null && config.listAdFromCache("first_page") != null);

        // A second welcome screen, now past consent, shows the cached ad.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.imageBgV.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad).getVisibility());
        // The skip text starts from the ad's duration of 3 seconds.
        waitUntil(() -> "3s跳过".equals(activity.closeV.getText().toString()));
        // The window manager's part: the window shows, so the ad's drawee fetches its picture (from the app server).
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Half a second of looper time lets the drawee start its fetch; the picture's path is then
        // looked for among the recorded requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> server.request("pic/ad.png") != null);

        // Tapping the ad opens the index with the ad's link as toUrl and finishes the welcome
        // screen.
        activity.imageBgV.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("magapp://mainIndex", next.getStringExtra("toUrl"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCommentPushIsKeptAndItsSkipOpensTheIndexWithTheNotifyLink() throws Exception {
        loadPages("[{\"name\":\"首页\",\"link\":\"magapp://infolist\"}]");
        // A push whose extra has code comment and addToHistory 1; the screen stores it in the
        // database, where it is found again by its title.
        String push = "{\"body\":{\"title\":\"新评论\",\"text\":\"有人评论了你\",\"extra\":{\"code\":\"comment\",\"addToHistory\":1}}}";
        ChannelPushActivity activity = Robolectric.buildActivity(ChannelPushActivity.class,
                new Intent().putExtra("body", push)).setup().get();

        PushRecordBean saved = Ioc.get(DhDB.class).queryFrist(PushRecordBean.class, "title = ?", "新评论");
        assertEquals("magapp://NotifyActivity?code=comment&title=评论", saved.link);
        Thread.sleep(600); // a tap within 500 ms of the last one (in any screen) is taken as a double tap
        // Skipping opens the index with the stored push's link as toUrl.
        ServerRule.click(activity.closeV);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("magapp://NotifyActivity?code=comment&title=评论", next.getStringExtra("toUrl"));
    }

    @Test
    public void indexShowsTheTabsOfTheServedConfigWithTheFirstTabsFragment() throws Exception {
        // Four tabs; the first link carries channel_id=7, which the first tab's fragment must
        // receive as an argument.
        loadPages("[{\"name\":\"首页\",\"link\":\"magapp://infolist?channel_id=7\"},"
                + "{\"name\":\"圈子\",\"link\":\"magapp://groupTree\"},{\"name\":\"消息\",\"link\":\"magapp://message\"},"
                + "{\"name\":\"我的\",\"link\":\"magapp://userInfo\"}]");
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class).setup();
        IndexTabActivity activity = controller.get();
        LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.tabs);
        // One tab view for each served tab, in the served order.
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("消息", ((TextView) tabs.getChildAt(2)).getText().toString());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("net.duohuo.magappx.info.InfoListFragment", shown.getClass().getName());
        assertEquals("7", shown.getArguments().getString("channel_id"));

        // The user's own page is a page, not a fragment: its tab opens it over the index.
        ServerRule.click(tabs.getChildAt(3));
        assertEquals(UserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The content is still the first tab's fragment: the user-page tab did not replace it.
        assertEquals(shown, activity.getSupportFragmentManager().findFragmentById(R.id.content));

        // Recreated, the index takes its restored tab back instead of adding a second one over it.
        controller.recreate();
        // A single fragment after recreation means the restored one was reused.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
