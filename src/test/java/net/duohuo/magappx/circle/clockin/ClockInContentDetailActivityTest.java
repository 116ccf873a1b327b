/*
 * Drives the clock-in post detail page through its app link against the canned answers of
 * ServerRule, then reads the rendered views. The first test checks the header filled from the
 * contentView answer and the placeholder shown when there are no comments. The second checks the
 * comment rows, applauding a comment, a reload from the page menu, and a drag that loads a
 * different answer. Answers are registered before Pages.open, because the page requests them as it
 * starts. When the test answers the same path again, it expects the next request to return the new
 * body.
 */
package net.duohuo.magappx.circle.clockin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockInContentDetailActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own ServerRule
     * with its own answers and recorded requests.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theLinkOpensThePostWithItsCircleApplaudsAndTheNoCommentsPlaceholder() throws Exception {
        // The post is nested under "show" and its circle under a sibling "circle" object; the
        // circle name "Runners" asserted below comes from the latter.
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 3 done\","
                + "\"user\":{\"id\":8,\"name\":\"Ann\"},\"applaud_count\":1,\"applauds\":[{\"id\":9,\"name\":\"Bob\"}],"
                + "\"comment_count\":0,\"location\":\"Park\",\"sharedata\":{\"title\":\"T\"}},\"circle\":{\"id\":\"5\",\"name\":\"Runners\"}}");
        server.answer("mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[]}");
        // The link's id parameter, 42, is what the page sends as content_id to contentView.
        final ClockInContentDetailActivity page = (ClockInContentDetailActivity) Pages.open(UrlScheme.appcode + "://punchCardContentView?id=42");
        final TextView content = (TextView) page.findViewById(R.id.content);
        // Loading is asynchronous, so the test polls until the content text arrives before it
        // reads the other header views.
        ServerRule.waitUntil(() -> "Day 3 done".equals(content.getText().toString()));
        assertEquals("Runners", ((TextView) page.findViewById(R.id.circle_name)).getText().toString());
        // The expected text joins applaud_count 1 with the names in applauds, here only "Bob".
        assertEquals("1人鼓掌: Bob", ((TextView) page.findViewById(R.id.applauds)).getText().toString());
        assertEquals("42", server.request("mag/circle/v1/PunchCard/contentView").query.get("content_id"));
        // With comment_count 0 and an empty list from showComment, the empty box must turn
        // visible.
        ServerRule.waitUntil(() -> page.findViewById(R.id.empty_box).getVisibility() == View.VISIBLE);
    }

    @Test
    public void commentsOfThePostAreListedUnderIt() throws Exception {
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 4\",\"user\":{\"id\":8},\"sharedata\":{\"title\":\"T\"}},\"circle\":{\"id\":\"5\"}}");
        server.answer("mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"Well done\",\"create_time_str\":\"now\"}]}");
        // The comment_id=1 in the link is expected to reach showComment as its comment_id query.
        ClockInContentDetailActivity page = (ClockInContentDetailActivity) Pages.open(UrlScheme.appcode + "://punchCardContentView?id=42&comment_id=1");
        final ListView list = (ListView) page.findViewById(R.id.listview);
        // The adapter count includes header and footer views, so a data row exists only once the
        // count exceeds both together.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The first data row sits right after the headers; passing null builds a fresh row view
        // instead of reusing one.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Well done", ServerRule.text(row, R.id.content));
        assertEquals("1", server.request("mag/circle/v1/PunchCard/showComment").query.get("comment_id"));

        // The user id is set before the tap, so the applaud runs with user 3 in the preferences.
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/circle/v1/PunchCard/applaudComment", "{\"success\":true}");
        ServerRule.click(row.findViewById(R.id.applauds_icon));
        // The comment's answer had no applaud_count; after the success answer, the row's count
        // reads 1 and the request carries the row's id "1".
        ServerRule.waitUntil(() -> "1".equals(ServerRule.text(row, R.id.applauds_count)));
        assertEquals("1", server.request("mag/circle/v1/PunchCard/applaudComment").form.get("comment_id"));

        // Answering showComment again before the reload makes the reload return the edited text
        // "Well done!".
        server.answer("mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"Well done!\"}]}");
        ServerRule.click(page.findViewById(R.id.navi_action));
        // The navigation action shows a popup menu; the loop finds the item by its label and
        // clicks it, which reloads the comments.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) menu.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("刷新".equals(((TextView) items.getChildAt(i)).getText().toString())) ServerRule.click(items.getChildAt(i));
        }
        // This waits on the list's attached child views, not on getView, so the visible list
        // itself must have rebound to the new answer.
        ServerRule.waitUntil(() -> list.getChildCount() > list.getHeaderViewsCount()
                && "Well done!".equals(ServerRule.text(list.getChildAt(list.getHeaderViewsCount()), R.id.content)));
        server.answer("mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[{\"id\":\"2\",\"content\":\"Keep going\"}]}");
        // After a third answer is registered, the first row's content is dragged by (0, 200); the
        // list is then expected to show the new comment "Keep going".
        Pages.drag(list, list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.content), 0, 200);
        ServerRule.waitUntil(() -> "Keep going".equals(ServerRule.text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.content)));
    }
}
