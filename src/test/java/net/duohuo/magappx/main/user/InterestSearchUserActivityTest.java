/*
 * Tests the interest tag list opened through UrlSchemeProxy.findtaglist. The page asks
 * interestInPeopleList for the group given as tag_group_id and lays the group's tags out three to
 * a row, so the list count is the number of tags divided by three, rounded up. A highlighted tag
 * takes its color, and unused cells in a row keep their space. The title is the group name with 标签
 * appended. Without a type the page requests nothing.
 */
package net.duohuo.magappx.main.user;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class InterestSearchUserActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void groupsTheTagsOfAGroupThreeToARowUnderTheGroupName() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // Four tags give two rows: 跑步, 游泳 and 骑行 in the first, and 登山 alone in the second.
        server.answer("mag/user/v1/user/interestInPeopleList", "{\"success\":true,\"list\":[{\"group_id\":\"4\",\"group_name\":\"运动\",\"tag\":["
                + "{\"name\":\"跑步\",\"link\":\"l1\"},{\"name\":\"游泳\"},{\"name\":\"骑行\"},{\"name\":\"登山\",\"is_highlight\":\"1\",\"color\":\"#FF0000\"}]}]}");
        InterestSearchUserActivity activity = Pages.open(InterestSearchUserActivity.class, a -> UrlSchemeProxy.findtaglist(a).type("1").tag_group_id("4").go());
        ListView list = activity.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() == 2);
        assertEquals("4", server.request("mag/user/v1/user/interestInPeopleList").query.get("tag_group_id"));
        assertEquals("运动标签", activity.getNavigator().getTitle());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("游泳", ServerRule.text(first, R.id.label_2));
        // The first row's text view is GONE.
        assertEquals(View.GONE, first.findViewById(R.id.text).getVisibility());
        View second = list.getAdapter().getView(1, null, list);
        TextView label = second.findViewById(R.id.label_1);
        assertEquals("登山", label.getText().toString());
        // is_highlight 1 with color #FF0000 gives the label an opaque red text color, 0xFFFF0000.
        assertEquals(0xFFFF0000, label.getCurrentTextColor());
        // A row with one tag hides the second cell as INVISIBLE, not GONE, so its width is kept.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.label_2).getVisibility());
    }

    @Test
    public void twoTagsMakeOneRowAndAnEmptyGroupKeepsThePage() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v1/user/interestInPeopleList", "{\"success\":true,\"list\":[{\"group_id\":\"4\",\"group_name\":\"运动\",\"tag\":["
                + "{\"name\":\"跑步\"},{\"name\":\"游泳\"}]}]}");
        InterestSearchUserActivity activity = Pages.open(InterestSearchUserActivity.class, a -> UrlSchemeProxy.findtaglist(a).type("1").go());
        ListView list = activity.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() > 0);
        // Two tags still make one row, since two tags divided by three, rounded up, is one.
        assertEquals(1, list.getCount());

        // A later answer for the same route replaces the earlier one, so the second page receives
        // the empty list.
        server.answer("mag/user/v1/user/interestInPeopleList", "{\"success\":true,\"list\":[]}");
        InterestSearchUserActivity empty = Pages.open(InterestSearchUserActivity.class, a -> UrlSchemeProxy.findtaglist(a).type("1").tag_group_id("5").go());
        // The latest dialog is taken right after open, while it is still the page's loading
        // dialog. Once it closes, the empty answer has been handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        ServerRule.waitUntil(() -> !progress.isShowing());
        assertEquals(0, ((ListView) empty.findViewById(R.id.listview)).getCount());
    }

    @Test
    public void anUnknownTypeLoadsNothing() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // findtaglist is called with no type at all.
        InterestSearchUserActivity activity = Pages.open(InterestSearchUserActivity.class, a -> UrlSchemeProxy.findtaglist(a).go());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getCount());
        assertEquals(1, server.server.requests().size()); // the site config only
    }
}
