/*
 * Checks the collection page. It loads userCollectList when it opens and loads it again when the
 * event "collect" is fired on the EventBus obtained from Ioc. The title and the first row's text
 * are read from the first load, and the reload is recognised by a second reply with two entries.
 */
package net.duohuo.magappx.main.user;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserCollectActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheCollectionAndReloadsOnACollectEvent() throws Exception {
        server.answer("mag/user/v1/User/userCollectList", "{\"success\":true,\"list\":[{\"title\":\"好文\",\"link\":\"http://mobile.forum.example/a\"}]}");
        UserCollectActivity activity = Pages.open(UserCollectActivity.class, a -> UrlSchemeProxy.userCollection(a).go());
        ListView list = activity.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() == 1);
        assertEquals("我的收藏", activity.getNavigator().getTitle());
        assertEquals("好文", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString());
        // Answering the same path again gives the reload a different reply. Its two entries let
        // the wait below tell the reload apart from the first load.
        server.answer("mag/user/v1/User/userCollectList", "{\"success\":true,\"list\":[{\"title\":\"好文\"},{\"title\":\"新收藏\"}]}");
        // Only the event is fired, with no tap on the page, so the wait below passes only if the
        // page reloads on "collect".
        Ioc.get(EventBus.class).fireEvent("collect");
        ServerRule.waitUntil(() -> list.getCount() == 2);
    }
}
