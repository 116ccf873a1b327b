/*
 * Opens the share-card page through the scheme proxy with a JSON share string, as a web page
 * would, then checks the card texts, the share callback sent to the server and the result handed
 * back.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class JsCallNativeShareCardActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheCardOfTheShareAndReportsASharedCardToTheServer() throws Exception {
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        // The share string carries the title, link, navigation title and description that the card
        // and its bar show.
        UrlSchemeProxy.jsCallNativeShareCard(web).mShareStr("{\"title\":\"来抢红包\",\"url\":\"http://h5.example/r\",\"naviTitle\":\"邀请\",\"description\":\"扫码领红包\"}").go();
        JsCallNativeShareCardActivity activity = ServerRule.started(web, JsCallNativeShareCardActivity.class);
        assertEquals("来抢红包", ((TextView) activity.findViewById(R.id.tip)).getText().toString());
        assertEquals("邀请", activity.getNavigator().getTitle());
        assertEquals("扫码领红包", ((TextView) activity.findViewById(R.id.descerntips)).getText().toString());
        assertEquals("一个神秘 的邀请", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // The card box gets a 300×400 size and a global layout pass, so work waiting on the card's
        // layout runs before the share tap.
        activity.findViewById(R.id.share_card_box).layout(0, 0, 300, 400);
        activity.findViewById(R.id.share_card_box).getViewTreeObserver().dispatchOnGlobalLayout();
        activity.findViewById(R.id.wx_friend).performClick();
        // The success callback is sent asynchronously, with the shared url as its query.
        ServerRule.waitUntil(() -> server.request("mag/user/v1/share/successCallBack") != null);
        assertEquals("http://h5.example/r", server.request("mag/user/v1/share/successCallBack").query.get("url"));
        activity.finish();
        // After finish, the result intent carries shareResult true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("shareResult", false));
    }
}
