/*
 * Drives the meet ranking list and the who-likes-me list under Robolectric. Before a page opens,
 * each API path it calls is given a JSON answer on the ServerRule. Each test opens its page by
 * app-scheme URL or directly, waits until the adapter fills from the answered list, and builds row
 * 0 through the adapter. It then taps the row's heart and checks the toast, the request form, the
 * heart's selected state or the started activity. Answers can be registered again in the middle of
 * a test, so a second tap on the same row gets the new reply.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetRankListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aRefusedLikeShowsWhyAndALikeOfAUserWhoLikesBackOpensThePairCard() throws Exception {
        // The row starts with is_like "-1", and the first operation answer fails with a msg that
        // must come back as the latest toast.
        server.answer("api/meet/v1/makeFriendsList", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"nickname\":\"小红\",\"age\":\"24\",\"head\":\"\",\"information\":\"165cm\",\"is_like\":\"-1\"}]}")
                .answer("api/meet/v1/toEncounterOperation", "{\"success\":false,\"msg\":\"喜欢次数已用完\"}");
        MeetRankListActivity activity = (MeetRankListActivity) Pages.open(UrlScheme.appcode + "://meetRank");
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // Building row 0 straight from the adapter gives a view whose children can be clicked and
        // read without laying the list out.
        android.view.View row = list.getAdapter().getView(0, null, list);
        // Nickname and age are joined by one space: "小红" and "24" give "小红 24".
        assertEquals("小红 24", ServerRule.text(row, R.id.tv_nickname_age));
        click(row.findViewById(R.id.iv_love_option));
        waitUntil(() -> "喜欢次数已用完".equals(ShadowToast.getTextOfLatestToast()));

        // Registering the path again replaces the failing answer; this one reports is_matching
        // "1", which should open the pair page.
        server.answer("api/meet/v1/toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"1\"}}");
        click(row.findViewById(R.id.iv_love_option));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The like goes out with form field type "1", and afterwards the heart must read as
        // selected.
        assertEquals("1", server.request("api/meet/v1/toEncounterOperation").form.get("type"));
        assertTrue(row.findViewById(R.id.iv_love_option).isSelected());
        Intent pair = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("7", pair.getStringExtra("userId"));
    }

    @Test
    public void tappingALikedUsersHeartCancelsTheLike() throws Exception {
        // With is_like "1" the heart starts selected, so a tap is expected to call cancelLike
        // rather than toEncounterOperation.
        server.answer("api/meet/v1/makeFriendsList", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"nickname\":\"小红\",\"is_like\":\"1\"}]}")
                .answer("api/meet/v1/cancelLike", "{\"success\":true}");
        // Built directly with no intent extras; the list request still goes out during setup.
        MeetRankListActivity activity = Robolectric.buildActivity(MeetRankListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        android.view.View row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(R.id.iv_love_option));
        // The heart is deselected once the cancel answer is handled, and the cancel request names
        // the row's user_id.
        waitUntil(() -> !row.findViewById(R.id.iv_love_option).isSelected());
        assertEquals("7", server.request("api/meet/v1/cancelLike").form.get("user_id"));
    }

    @Test
    public void lookingWhoLikesMeListsThoseUsers() throws Exception {
        server.answer("api/meet/v1/listLikeMe", "{\"success\":true,\"list\":[{\"user_id\":\"8\",\"nickname\":\"小兰\",\"age\":\"22\",\"is_like\":\"-1\"}]}");
        MeetLikeActivity activity = (MeetLikeActivity) Pages.open(UrlScheme.appcode + "://meetLike");
        // The answer carries no title, so "谁喜欢我" must come from the page itself.
        assertEquals("谁喜欢我", activity.getNavigator().getTitle());
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("小兰 22", ServerRule.text(row, R.id.tv_nickname_age));
    }
}
