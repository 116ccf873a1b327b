/*
 * Opens the contact index by scheme and checks the counts row, the order of the sections in the
 * list and the paging. The first answer holds one official service account and two friends. The
 * list shows them with a section title only on the first row of each group. A second answer with
 * one more friend is returned when an idle scroll asks for page 2, and the search bar opens the
 * people search page.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchPeopleIndexActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void customerServiceComesBeforeFriendsUnderTheCountsAndTheNextPageAddsMoreFriends() throws Exception {
        // The fans count comes as a string and the follow count as a number; no group count is
        // given, so that field shows 0 below.
        server.answer("mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"fans_count\":\"12\",\"follow_count\":3,\"friend_count\":2,"
                + "\"official_customer_arr\":[{\"user_id\":\"1\",\"name\":\"客服\"}],"
                + "\"list\":[{\"user_id\":\"8\",\"name\":\"阿强\"},{\"user_id\":\"9\",\"name\":\"阿珍\"}]}");
        // Sets the logged-in user id 3, which the fans page later sends as its user_id parameter.
        Ioc.get(UserPreference.class).userId = 3;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.contactIndex(home).go();
        SearchPeopleIndexActivity page = ServerRule.started(home, SearchPeopleIndexActivity.class);
        ListView list = (ListView) page.findViewById(R.id.friend_listView);
        // Four rows: one row ahead of the people, then the service account at position 1 and the
        // two friends at positions 2 and 3.
        ServerRule.waitUntil(() -> list.getCount() == 4);
        // The index asks for 100 entries per page through the step parameter.
        assertEquals("100", server.request("mag/user/v1/UserNotify/searchIndex").query.get("step"));
        assertEquals("12", ((TextView) page.findViewById(R.id.option_fans_count)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.option_group_count)).getText().toString());
        ServerRule.click(page.findViewById(R.id.option_fans));
        // The fans page title is built from the fans count, 12, shown on the index.
        assertEquals("粉丝(12)", ServerRule.started(page, FansActivity.class).getNavigator().getTitle());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/UserNotify/myFansList") != null);
        assertEquals("3", server.request("mag/user/v1/UserNotify/myFansList").query.get("user_id"));
        View service = list.getAdapter().getView(1, null, list);
        // The service account opens its own section, so its row carries the section title.
        assertEquals("社区客服", ServerRule.text(service, R.id.section));
        View friend = list.getAdapter().getView(2, null, list);
        // The friends section title carries friend_count from the answer, here 2, not the number
        // of friend rows loaded.
        assertEquals("我的好友(2)", ServerRule.text(friend, R.id.section));
        // The second friend continues the same section, so its title view is hidden.
        assertEquals(View.GONE, list.getAdapter().getView(3, null, list).findViewById(R.id.section).getVisibility());

        // Replacing the answer before scrolling makes the next page return one new friend, added
        // after the four existing rows.
        server.answer("mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[{\"user_id\":\"10\",\"name\":\"阿明\"}]}");
        ((MagListView) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ServerRule.waitUntil(() -> list.getCount() == 5);
        // The next page is asked for with p=2.
        assertEquals("2", server.request("mag/user/v1/UserNotify/searchIndex").query.get("p"));
        View next = list.getAdapter().getView(4, null, list);
        assertEquals("阿明", ServerRule.text(next, R.id.name));
        // A friend on the second page still belongs to the friends section, so it shows no new
        // title.
        assertEquals(View.GONE, next.findViewById(R.id.section).getVisibility());
        ServerRule.click(page.findViewById(R.id.friend_search));
        // The search bar only starts the people search page; that page is not driven here.
        assertEquals(SearchPeopleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
