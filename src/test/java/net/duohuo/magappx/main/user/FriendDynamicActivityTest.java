/*
 * Tests the friend timeline page against a canned userActivityPage answer, opened through
 * UrlSchemeProxy.friendTimeline. With no extras the page uses the logged-in user's id from the
 * shared UserPreference and its default title. Extras for a title and a user id override both.
 * Every request also carries type 2, and an empty list shows the empty box instead of rows.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FriendDynamicActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void withoutExtrasListsTheLoggedInUsersFriendsActivity() throws Exception {
        // Setting userId on the Ioc-held UserPreference is what makes a user logged in for the
        // page, so the request asks for user 7.
        Ioc.get(UserPreference.class).userId = 7;
        server.answer("mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[{\"id\":\"1\",\"type\":\"show\","
                + "\"title\":\"周末爬山\",\"user_name\":\"小王\",\"applaud_count\":2,\"is_applaud\":true}]}");
        FriendDynamicActivity activity = Pages.open(FriendDynamicActivity.class, a -> UrlSchemeProxy.friendTimeline(a).go());
        ListView list = activity.findViewById(R.id.listview);
        // Rows arrive after the request is answered, so the test waits for the one row before
        // reading it.
        ServerRule.waitUntil(() -> list.getCount() == 1);
        assertEquals("好友动态", activity.getNavigator().getTitle());
        assertEquals("7", server.request("mag/user/v1/User/userActivityPage").query.get("user_id"));
        assertEquals("2", server.request("mag/user/v1/User/userActivityPage").query.get("type"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小王", ServerRule.text(row, R.id.user_name));
        assertEquals("周末爬山", ServerRule.text(row, R.id.title));
        // applaud_count is a JSON number but is shown as the text 2.
        assertEquals("2", ServerRule.text(row, R.id.applauds_count));
    }

    @Test
    public void showsTheEmptyBoxWhenTheTimelineHasNothing() throws Exception {
        server.answer("mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        // The title and userId extras replace the defaults, so user 9's timeline is asked for
        // instead of the logged-in user's.
        FriendDynamicActivity activity = Pages.open(FriendDynamicActivity.class, a -> UrlSchemeProxy.friendTimeline(a).title("TA的动态").userId("9").go());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/User/userActivityPage") != null);
        assertEquals("TA的动态", activity.getNavigator().getTitle());
        assertEquals("9", server.request("mag/user/v1/User/userActivityPage").query.get("user_id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview_empty).getVisibility());
        // The expected empty text ends with a space.
        assertEquals("还没有任何好友动态 ", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
