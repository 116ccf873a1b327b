/*
 * Drives the circle tree tab and the circle list pages against canned replies. logIn runs before
 * each test: it sets user 3 and answers join and leave with success. The tab tests go through
 * circleTab, which loads the index page config so that the second tab opens the group tree. The
 * other tests open app URLs through Pages.open or the URL scheme proxy. Helpers check the join and
 * exit images, count reloads of the all-circles list and tap a dialog entry by its text.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.chat.ChatPages.confirm;
import static net.duohuo.magappx.circle.Pages.open;
import static net.duohuo.magappx.circle.Pages.row;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The circle tree tab and the circle list pages, each opened as the program opens it, and what their rows' taps do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CircleRowsTest {
    /**
     * Endpoint paths shared by the tests; loads() compares recorded paths against ALL with a
     * leading slash added.
     */
    static final String GROUPS = "mag/circle/v2/circle/circleGroup", TREE = "mag/circle/v2/circle/circleListByGroup",
            ALL = "mag/circle/v1/circle/allCircleList", JOIN = "mag/circle/v1/show/circleAttention", LEAVE = "mag/circle/v1/show/circleCancleAttention";
    /**
     * One circle, id 5, whose link is an app URL. It is reused as the reply for the tree,
     * all-circles and category endpoints.
     */
    static final String RUNNERS = "{\"success\":true,\"list\":[{\"id\":\"5\",\"name\":\"Runners\",\"link\":\"magapp://showList?circleId=5\"}]}";
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        // Every test runs as user 3, so showAllCircle with user_id=3 lists the user's own circles
        // and 9 lists another's.
        Ioc.get(UserPreference.class).userId = 3;
        server.answer(JOIN, "{\"success\":true}");
        server.answer(LEAVE, "{\"success\":true,\"msg\":\"left\"}");
    }

    /**
     * Builds an index with 首页 and 圈子 tabs and clicks the second one, whose link groupTree?type=1
     * opens the circle tree. The groups and the first group's circles are answered beforehand.
     */
    IndexTabActivity circleTab() throws Exception {
        server.answer("mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\",\"index_fragment\":{\"tabs\":["
                + "{\"name\":\"首页\",\"link\":\"magapp://none\"},{\"name\":\"圈子\",\"link\":\"magapp://groupTree?type=1\"}]}}");
        server.answer(GROUPS, "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"Sport\",\"item\":[{\"name\":\"Runners\",\"link\":\"http://web.example/c5\"}]},"
                + "{\"id\":\"2\",\"title\":\"Food\",\"item\":[{\"name\":\"Noodles\"},{\"name\":\"Tea\"}]}]}");
        server.answer(TREE, RUNNERS);
        // The page config is loaded and awaited before the activity is built, so the tabs exist
        // when setup runs.
        ConfigService config = Ioc.get(ConfigService.class);
        config.loadPage();
        ServerRule.waitUntil(() -> config.loadPage("index_fragment") != null);
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ServerRule.click(((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1));
        return index;
    }

    @Test
    public void theCircleTabListsTheGroupsAndChoosingAGroupListsItsCircles() throws Exception {
        IndexTabActivity index = circleTab();
        // Row 0 carries the Sport group's title; in row 1, the Food group, the name shown is its
        // first item, Noodles.
        View sport = row(index, R.id.groups, 0);
        assertEquals("Sport", text(sport, R.id.text));
        assertEquals("Noodles", text(row(index, R.id.groups, 1), R.id.name));
        assertEquals("Runners", text(row(index, R.id.listview, 0), R.id.name));
        assertEquals("1", server.request(GROUPS).query.get("type"));
        // The first group, id 1, loads on opening, so the tree request carries group_id 1 and the
        // right list shows Runners.
        assertEquals("1", server.request(TREE).query.get("group_id"));

        // A new tree reply is set before choosing the Food group, so the reload can be told apart
        // by its Noodles item.
        server.answer(TREE, "{\"success\":true,\"list\":[{\"id\":\"6\",\"name\":\"Noodles\"}]}");
        ListView groups = (ListView) index.findViewById(R.id.groups);
        // Clicking position 1 selects the Food group, id 2.
        groups.performItemClick(row(index, R.id.groups, 1), 1, 1);
        ListView circles = (ListView) index.findViewById(R.id.listview);
        // Polling the adapter's item waits for the new data itself, not for a row view that may
        // still show the old one.
        ServerRule.waitUntil(() -> "Noodles".equals(((CircleListRightItem) circles.getAdapter().getItem(0)).getName()));
        assertEquals("Noodles", text(row(index, R.id.listview, 0), R.id.name));
        assertEquals("2", server.request(TREE).query.get("group_id"));

        // The left item of the Sport row opens that item's web link.
        ServerRule.click(sport.findViewById(R.id.item_left));
        assertEquals("http://web.example/c5", shadowOf(index).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCircleOfTheTabJoinsAndLeavesOnlyAfterConfirming() throws Exception {
        IndexTabActivity index = circleTab();
        View row = row(index, R.id.listview, 0);
        // The row starts unjoined, with the exit image hidden.
        assertEquals(View.GONE, row.findViewById(R.id.exit).getVisibility());
        assertWords(row);
        ServerRule.click(row.findViewById(R.id.add));
        // Tapping join shows exit at once, before the JOIN request is seen.
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        ServerRule.waitUntil(() -> server.request(JOIN) != null);
        assertEquals("5", server.request(JOIN).form.get("circle_id"));
        ServerRule.click(row.findViewById(R.id.exit));
        // Tapping exit changes nothing until the confirm dialog is accepted; after that LEAVE is
        // sent and the join image returns.
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        confirm();
        ServerRule.waitUntil(() -> server.request(LEAVE) != null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void theTreeOpenedAsAPageToPostPicksTheCircleToPostIn() throws Exception {
        // The page opened by URL gets its own group and tree replies; the Sport group has no
        // items.
        server.answer(GROUPS, "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"Sport\",\"item\":[]}]}");
        server.answer(TREE, RUNNERS);
        Activity page = open(UrlScheme.appcode + "://groupTree?type=1");
        View row = row(page, R.id.listview, 0);
        // Opened as a page, rows have no join image, and tapping a row starts ShowPostActivity
        // with circle_id 5 to post in it.
        assertEquals(View.GONE, row.findViewById(R.id.add).getVisibility());
        ServerRule.click(row.findViewById(R.id.item_view));
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("5", post.getStringExtra("circle_id"));
    }

    @Test
    public void anotherUsersCirclesJoinThenLeave() throws Exception {
        server.answer(ALL, RUNNERS);
        // Another user's list: user 9 differs from the logged-in user 3.
        Activity page = open(UrlScheme.appcode + "://showAllCircle?user_id=9");
        View row = row(page, R.id.listview, 0);
        assertEquals("9", server.request(ALL).query.get("user_id"));
        assertEquals("Runners", text(row, R.id.name));
        assertEquals(View.GONE, row.findViewById(R.id.exit).getVisibility());
        assertWords(row);
        ServerRule.click(row.findViewById(R.id.add));
        // Unlike the tab, this list swaps join for exit at once, and swaps back after leaving with
        // no confirmation.
        assertEquals(View.GONE, row.findViewById(R.id.add).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        ServerRule.waitUntil(() -> server.request(JOIN) != null);
        ServerRule.click(row.findViewById(R.id.exit));
        ServerRule.waitUntil(() -> server.request(LEAVE) != null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.exit).getVisibility());
    }

    @Test
    public void ownJoinedCirclesLongPressPinsOrLeavesAndReloadsTheList() throws Exception {
        // user_id 3 equals the logged-in user, so a long press on a row offers a sheet with pin
        // and leave entries.
        server.answer("mag/circle/v1/circle/toTopMyCircle", "{\"success\":true}");
        server.answer(ALL, RUNNERS);
        Activity page = open(UrlScheme.appcode + "://showAllCircle?user_id=3");
        View row = row(page, R.id.listview, 0);
        row.findViewById(R.id.item_view).performLongClick();
        tapSheet("置顶");
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/circle/toTopMyCircle") != null);
        assertEquals("5", server.request("mag/circle/v1/circle/toTopMyCircle").form.get("circle_id"));
        // Pinning reloads the list, so ALL has now been requested twice.
        ServerRule.waitUntil(() -> loads() == 2);

        row.findViewById(R.id.item_view).performLongClick();
        tapSheet("退出圈子");
        confirm();
        // Leaving needs both the sheet entry and the confirmation, after which the list reloads a
        // third time.
        ServerRule.waitUntil(() -> loads() == 3);
        assertEquals("5", server.request(LEAVE).form.get("circle_id"));
    }

    /** Join and leave show their words (加入, 退出), not blanks. */
    static void assertWords(View row) {
        // getCreatedFromResId reports which drawable resource each image was loaded from.
        assertEquals(R.drawable.circle_join, shadowOf(((ImageView) row.findViewById(R.id.add)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle_exit, shadowOf(((ImageView) row.findViewById(R.id.exit)).getDrawable()).getCreatedFromResId());
    }

    long loads() {
        // Counts every request to ALL recorded so far in the test, the first load included.
        return server.server.requests().stream().filter(r -> r.path.equals("/" + ALL)).count();
    }

    /**
     * Takes the latest dialog's content, uses its first child as the sheet and clicks each entry
     * whose text matches. Every entry must be a TextView; if none match, nothing is clicked.
     */
    public static void tapSheet(String text) {
        ViewGroup box = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        box = (ViewGroup) box.getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (text.equals(((TextView) box.getChildAt(i)).getText().toString())) box.getChildAt(i).performClick();
        }
    }

    @Test
    public void aCategoryListsItsCirclesUnderItsTitle() throws Exception {
        server.answer("mag/circle/v1/circle/circleClassifyList", RUNNERS);
        // The page title comes from the URL's title parameter, and cateId is sent as cate_id.
        Activity page = open(UrlScheme.appcode + "://grouplist?cateId=4&title=Sport");
        View row = row(page, R.id.listview, 0);
        assertEquals("Sport", ((TextView) page.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("4", server.request("mag/circle/v1/circle/circleClassifyList").query.get("cate_id"));
        ServerRule.click(row.findViewById(R.id.item_view));
        // A category row opens its circle with circleId 5.
        assertEquals("5", shadowOf(page).getNextStartedActivity().getStringExtra("circleId"));
    }

    @Test
    public void theApplaudersOfTheGivenUrlOpenTheirHomes() throws Exception {
        server.answer("mag/circle/v1/show/applaudPage", "{\"success\":true,\"list\":[{\"userId\":\"8\",\"user\":{\"id\":8,\"name\":\"Ann\"}}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The applauder list is fetched from the given URL, so its content_id of 7 reaches the
        // request, and des becomes the page title.
        UrlSchemeProxy.praiseMember(from).url("http://mobile.forum.example/mag/circle/v1/show/applaudPage?content_id=7").des("Applauds").go();
        Activity page = started(from, Activity.class);
        View row = row(page, R.id.listview, 0);
        assertEquals("Applauds", ((TextView) page.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("7", server.request("mag/circle/v1/show/applaudPage").query.get("content_id"));
        // The row's head tag is hidden, and tapping the member opens UserHomeActivity for user 8.
        assertEquals(View.GONE, row.findViewById(R.id.head_tag).getVisibility());
        ServerRule.click(row.findViewById(R.id.item_member));
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("8", home.getStringExtra("userId"));
    }
}
