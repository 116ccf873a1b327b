/*
 * Drives the friend-application page through the same start path the app uses. open() serves a
 * two-row list, starts the page from a plain activity through UrlSchemeProxy.chatApply, and waits
 * for both rows. Row 0 is pending (status 0) and row 1 is already handled (status 1). The tests
 * cover agreeing, a failed agree, deleting, a swipe against a tap, loading a further page, and
 * pulling to refresh after a failed request. Each answer is stored before the action that requests
 * it, since the server answers whatever file is stored at that moment.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatApplyActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    ChatApplyActivity open() throws Exception {
        server.answer("mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":["
                + "{\"id\":\"7\",\"friend_id\":\"42\",\"name\":\"小红\",\"apply_message\":\"你好\",\"status\":0},"
                + "{\"id\":\"8\",\"friend_id\":\"43\",\"name\":\"小明\",\"apply_message\":\"在吗\",\"status\":1}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.chatApply(home).go();
        // started asserts that the latest intent opens ChatApplyActivity, then builds the page
        // with that intent.
        ChatApplyActivity page = ServerRule.started(home, ChatApplyActivity.class);
        ListView list = (ListView) page.findViewById(R.id.listSlideView);
        ServerRule.waitUntil(() -> list.getCount() == 2);
        return page;
    }

    @Test
    public void agreeingAPendingApplicationGreetsTheApplicant() throws Exception {
        ChatApplyActivity page = open();
        ListView list = (ListView) page.findViewById(R.id.listSlideView);
        View done = list.getAdapter().getView(1, null, list);
        // A handled application (status 1) hides its agree button.
        assertEquals(View.GONE, done.findViewById(R.id.tv_agree).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("你好", ServerRule.text(row, R.id.tv_content));
        server.answer("mag/user/v1/UserRelation/applyAgree", "{\"success\":true}");
        ServerRule.click(row.findViewById(R.id.tv_agree));
        ServerRule.waitUntil(() -> row.findViewById(R.id.tv_agreed).getVisibility() == View.VISIBLE);
        // The agree request posts the application's id, 7, not the applicant's friend_id, 42.
        assertEquals("7", server.request("mag/user/v1/UserRelation/applyAgree").form.get("id"));
        // After a successful agree, a text message is written into the conversation named "user"
        // plus the friend_id, here user42.
        List messages = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user42", 1).getAllMessages();
        assertEquals("我已同意你的聊天申请，现在开始聊天吧！", ((MagappTextMessage) messages.get(0)).text);
    }

    @Test
    public void failedAgreeKeepsTheButtonAndDeletingReloadsTheList() throws Exception {
        ChatApplyActivity page = open();
        ListView list = (ListView) page.findViewById(R.id.listSlideView);
        View row = list.getAdapter().getView(0, null, list);
        server.answer("mag/user/v1/UserRelation/applyAgree", "{\"success\":false,\"msg\":\"已过期\"}");
        ServerRule.click(row.findViewById(R.id.tv_agree));
        // The request having been sent is not enough, so the looper is idled once more to let the
        // failure callback run. A success:false answer must leave the agree button visible.
        ServerRule.waitUntil(() -> server.request("mag/user/v1/UserRelation/applyAgree") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_agree).getVisibility());

        server.answer("mag/user/v1/UserRelation/delFriendApply", "{\"success\":true}");
        // The list answer is replaced before the delete because the page reloads the list after a
        // successful delete; a count of one proves that reload happened.
        server.answer("mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"id\":\"8\",\"friend_id\":\"43\",\"name\":\"小明\",\"status\":1}]}");
        ServerRule.click(row.findViewById(R.id.tvDelete));
        ServerRule.waitUntil(() -> list.getCount() == 1);
        assertEquals("7", server.request("mag/user/v1/UserRelation/delFriendApply").form.get("id"));
    }

    @Test
    public void aTapOnARowOpensTheApplicantAndASwipeShowsDelete() throws Exception {
        ChatApplyActivity page = open();
        ListView list = (ListView) page.findViewById(R.id.listSlideView);
        View row = list.getChildAt(0), name = row.findViewById(R.id.tv_name);
        // A 200-pixel drag to the left on the name opens the swipe menu (scrollX > 0) and must not
        // count as a tap, so no page starts. quickClose then resets the row for the next step.
        Pages.drag(list, name, -200, 0);
        assertTrue(row.getScrollX() > 0);
        assertNull(shadowOf(page).getNextStartedActivity());
        ((SwipeMenuLayout) row).quickClose();

        server.answer("mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"id\":\"9\",\"friend_id\":\"44\",\"name\":\"小刚\",\"status\":1}]}");
        // next() appends a further page of one row to the two rows already shown, giving three.
        page.adapter.next();
        ServerRule.waitUntil(() -> list.getCount() == 3);
        // A drag of zero distance counts as a tap; it opens UserHomeActivity with userId taken
        // from friend_id 42.
        Pages.drag(list, name, 0, 0);
        assertEquals("42", ServerRule.started(page, UserHomeActivity.class).getIntent().getStringExtra("userId"));
    }

    @Test
    public void aPullAfterAFailedRequestRefreshes() throws Exception {
        ChatApplyActivity page = open();
        ListView list = (ListView) page.findViewById(R.id.listSlideView);
        // The working base URL is saved so it can be restored after the failed request.
        String up = System.getProperty("magapp.server");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("magapp.server", "http://127.0.0.1:" + closed.getLocalPort()); // closed when the block ends: nothing answers there
        }
        // A 200-pixel drag down on the first row pulls to refresh, which shows a progress dialog.
        Pages.drag(list, list.getChildAt(0).findViewById(R.id.tv_name), 0, 200);
        Dialog progress = ShadowDialog.getLatestDialog();
        ServerRule.waitUntil(() -> !progress.isShowing()); // the request has failed
        System.setProperty("magapp.server", up);

        server.answer("mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"id\":\"8\",\"friend_id\":\"43\",\"name\":\"小明\",\"status\":1}]}");
        // With the server restored, a second pull must still refresh, and the list ends with the
        // single row answered.
        Pages.drag(list, list.getChildAt(0).findViewById(R.id.tv_name), 0, 200);
        ServerRule.waitUntil(() -> list.getCount() == 1);
    }
}
