/*
 * Checks two list pages reached through links rather than direct intents. The card record is
 * opened from a cardRecord link routed through UrlScheme.toUrl. The notices are opened when
 * IndexTabActivity is created with a toUrl extra. Each test waits until the row count, minus
 * header views, equals the reply's entries, then reads rows with the row helper.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NotifyActivity;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.waitUntil;
import static net.duohuo.magappx.chat.ChatPages.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** List pages that links open: the card record, and the notices a push opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserListPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theCardRecordListsLevelCardsWithTheirPictureAndOthersWithout() throws Exception {
        server.answer("mag/user/v1/Card/merchantCardList", "{\"success\":true,\"list\":[{\"name\":\"会员卡\",\"type\":\"2\",\"link\":\"/card/1\"},"
                + "{\"name\":\"优惠卡\",\"type\":\"1\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(home, UrlScheme.appcode + "://cardRecord");
        // The card record page is built from what the link started from home.
        CardRecordActivity page = ServerRule.started(home, CardRecordActivity.class);
        ListView list = page.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() - list.getHeaderViewsCount() == 2);
        View level = row(list, 0);
        assertEquals("会员卡", ServerRule.text(level, R.id.shopname));
        // The type "2" entry shows the card picture, and the type "1" entry below hides it.
        assertEquals(View.VISIBLE, level.findViewById(R.id.cardpic).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.cardpic).getVisibility());
        ServerRule.click(level.findViewById(R.id.layout));
        // A row's relative link is expanded with API.fixUrl before it becomes the data of the next
        // started activity.
        assertEquals(API.fixUrl("/card/1"), shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCommentPushsLinkOpensTheCommentNotices() throws Exception {
        server.answer("mag/user/v3/UserNotify/notifyList", "{\"success\":true,\"list\":[{\"content\":\"小王评论了你\",\"title\":\"春游\"}]}");
        // The index page is created with the notice link in its toUrl extra and starts
        // NotifyActivity from it.
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class,
                new Intent().putExtra("toUrl", "magapp://NotifyActivity?code=comment&title=评论")).setup().get();
        NotifyActivity page = ServerRule.started(index, NotifyActivity.class);
        // The link's title parameter becomes the page title, and its code parameter is sent as the
        // code query of notifyList, as the last line checks.
        assertEquals("评论", page.getNavigator().getTitle());
        ListView list = page.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() - list.getHeaderViewsCount() == 1);
        assertEquals("小王评论了你", ServerRule.text(row(list, 0), R.id.content));
        assertEquals("comment", server.request("mag/user/v3/UserNotify/notifyList").query.get("code"));
    }
}
