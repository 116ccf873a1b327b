/*
 * Walks the comment editor end to end: it opens a punch-card post through the app's URL scheme,
 * taps its comment hint to start the editor, inserts an @ user from the picker's result and sends.
 * Canned server answers stand in for the post, its comments, the fans list and the add-comment
 * call, and the posted form is read back from the server rule. The second test drives the picker
 * itself and checks the cached list of recent @ users, which the picker both reads and rewrites.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CommonCommentActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aCommentWithAnAtUserIsPostedForThePunchCardAndTheDraftCleared() throws Exception {
        // answer returns the rule, so the canned answers chain: contentView feeds the post,
        // showComment its empty comment list, contentAddComment the send.
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 3\",\"user\":{\"id\":8},\"sharedata\":{}},\"circle\":{\"id\":\"5\"}}")
                .answer("mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[]}")
                .answer("mag/circle/v1/PunchCard/contentAddComment", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        ClockInContentDetailActivity post = (ClockInContentDetailActivity) Pages.open(UrlScheme.appcode + "://punchCardContentView?id=42");
        // Waiting for the comment-list request means the post has loaded before its comment hint
        // is tapped.
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/PunchCard/showComment") != null);
        ServerRule.click(post.findViewById(R.id.comment));
        CommonCommentActivity page = ServerRule.started(post, CommonCommentActivity.class);
        assertFalse(page.findViewById(R.id.send).isEnabled());
        EditText content = (EditText) page.findViewById(R.id.contentV);
        content.setText("打卡真棒 ");
        // The cursor goes to the end, where the @ name is inserted after "打卡真棒 ".
        content.setSelection(content.length());
        assertTrue(page.findViewById(R.id.send).isEnabled());
        ServerRule.click(page.findViewById(R.id.at));
        Intent at = shadowOf(page).getNextStartedActivity();
        assertEquals(AtFansActivity.class.getName(), at.getComponent().getClassName());
        // Hands the editor the picker's result by hand, using the extra keys "atName" and
        // "atUerId"; the editor appends "@小王 " with a trailing space.
        shadowOf(page).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("atName", "小王").putExtra("atUerId", "9"));
        assertEquals("打卡真棒 @小王 ", content.getText().toString());
        ServerRule.click(page.findViewById(R.id.send));
        assertTrue(page.isFinishing());
        // The page finishes at once, but the draft under the comment key is emptied later, so the
        // test waits for it.
        ServerRule.waitUntil(() -> "".equals(CacheUtils.getString(page, CacheUtils.commentKey)));
        java.util.Map<String, String> form = server.request("mag/circle/v1/PunchCard/contentAddComment").form;
        assertEquals("打卡真棒 @小王 ", form.get("content"));
        assertEquals("42", form.get("content_id"));
        // The users field is a JSON array whose first entry carries the @ user's id "9".
        assertEquals("9", JSON.parseArray(form.get("users")).getJSONObject(0).getString("user_id"));
    }

    @Test
    public void theAtPickerListsTheLastAtUsersThenTheFansAndPutsTheTappedOneInTheComment() throws Exception {
        server.answer("mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":[{\"user_id\":9,\"name\":\"小王\",\"head\":\"\"}]}");
        CommonCommentActivity page = Robolectric.buildActivity(CommonCommentActivity.class).setup().get();
        CacheUtils.putString(page, CacheUtils.addAtUsers, "[{\"userId\":1,\"name\":\"a\"},{\"userId\":2,\"name\":\"b\"},"
                + "{\"userId\":3,\"name\":\"c\"},{\"userId\":4,\"name\":\"d\"},{\"userId\":5,\"name\":\"e\"}]");
        ServerRule.click(page.findViewById(R.id.at));
        Intent at = shadowOf(page).getNextStartedActivity();
        AtFansActivity picker = Robolectric.buildActivity(AtFansActivity.class, at).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listview);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        // Each recent user becomes a list header, so the five cached entries are headers 0 to 4
        // and the first fan, once loaded, sits at position 5.
        assertEquals(5, rows.getHeadersCount());
        assertEquals("a", ServerRule.text(rows.getView(0, null, list), R.id.name));
        ServerRule.waitUntil(() -> rows.getWrappedAdapter().getCount() == 1);
        View fan = rows.getView(5, null, list);
        assertEquals("小王", ServerRule.text(fan, R.id.name));
        ServerRule.click(fan.findViewById(R.id.fans_item));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are forwarded to the editor by hand, as the
        // framework would.
        shadowOf(page).receiveResult(at, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@小王 ", ((EditText) page.findViewById(R.id.contentV)).getText().toString());
        List<AtFansData> recent = JSON.parseArray(CacheUtils.getString(page, CacheUtils.addAtUsers), AtFansData.class);
        // The history stays at five: the picked user goes first and the oldest is dropped, so a,
        // b, c, d, e becomes 小王, a, b, c, d.
        assertEquals(5, recent.size());
        assertEquals("小王", recent.get(0).getName());
        assertEquals("d", recent.get(4).getName());
    }
}
