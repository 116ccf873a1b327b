/*
 * Checks the user home page from userHomev2 as seen by a visitor and by its owner. A visitor
 * (userId 8 while signed in as 3) gets the follow and chat bar, no edit bar, and a head with no
 * height when the reply has no merchant. Tapping follow sends fansAdd with the viewed id and
 * changes the label. The owner sees the merchant card, the gift ranks and pinnable activity rows.
 * Applauding a row sends contentAddApplaud with the row's tid and raises its count, and tapping
 * the merchant card opens a page with merchantUserId.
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserHomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anotherUsersHomeShowsTheNameAndFollowsOnTap() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"小李\",\"is_follow\":0}}");
        server.answer("mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        // The viewed id 8 differs from the signed-in 3, which gives the visitor layout checked
        // below.
        UserHomeActivity activity = Pages.open(UserHomeActivity.class, a -> UrlSchemeProxy.userHome(a).userId("8").go());
        ServerRule.waitUntil(() -> "小李".equals(activity.getNavigator().getTitle()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attention_chat_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
        // The list sits at child 0 of framelayoutV, and its own child 0 is the card head measured
        // on the next line.
        ListView list = (ListView) activity.framelayoutV.getChildAt(0);
        assertEquals(0, list.getChildAt(0).getHeight()); // no merchant: the card's head takes no room at the top
        ServerRule.click(activity.findViewById(R.id.attention));
        TextView follow = activity.findViewById(R.id.attention_text);
        // The follow completes asynchronously, so the test waits for the label before reading the
        // fansAdd form.
        ServerRule.waitUntil(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("8", server.request("mag/user/v1/UserRelation/fansAdd").form.get("user_id"));
    }

    @Test
    public void ownHomeShowsTheMerchantCardTheGiftsWithTheFirstFansAndPinnableRows() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"小王\","
                + "\"merchant\":{\"merchantUserId\":\"31\",\"merchantName\":\"老店\",\"openBusinessHomePage\":1},"
                + "\"gift\":{\"giftList\":[{\"picUrl\":\"/g.png\",\"countGiftUser\":2}],\"rankList\":[{\"head\":\"/a.jpg\"},{\"head\":\"/b.jpg\"}]}}}");
        server.answer("mag/user/v2/User/userActivityPage", "{\"success\":true,\"list\":[{\"type\":\"forum\",\"tid\":\"55\",\"title\":\"春游\",\"applaudCount\":2}]}");
        server.answer("mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        // No userId is passed, so the page shows the signed-in user's own home.
        UserHomeActivity activity = Pages.open(UserHomeActivity.class, a -> UrlSchemeProxy.userHome(a).go());
        ServerRule.waitUntil(() -> "小王".equals(activity.getNavigator().getTitle()));
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals("老店", ServerRule.text(root, R.id.merchant_name));
        // rankList has two entries, so the second avatar slot is shown and the third is hidden.
        assertEquals("我的真爱粉", ServerRule.text(root, R.id.fans));
        assertEquals(View.VISIBLE, root.findViewById(R.id.user2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.user3).getVisibility());

        ListView list = (ListView) activity.framelayoutV.getChildAt(0);
        // Header views are subtracted, so the count compares only activity rows with the single
        // entry in the reply.
        ServerRule.waitUntil(() -> list.getCount() - list.getHeaderViewsCount() == 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.digest).getVisibility());
        ServerRule.click(row.findViewById(R.id.applaudbox));
        TextView count = row.findViewById(R.id.applauds_count);
        // applaudCount 2 plus one tap gives the expected "3". The request then carries the row's
        // tid "55" as content_id.
        ServerRule.waitUntil(() -> "3".equals(count.getText().toString()));
        assertEquals("55", server.request("mag/circle/v1/Forum/contentAddApplaud").form.get("content_id"));

        ServerRule.click(root.findViewById(R.id.bussiness_layout));
        // Tapping the merchant card passes merchantUserId "31" to the next page as its userId
        // extra.
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
