/*
 * Builds popups directly over a bare activity made in setUp, shows them, presses their own
 * buttons, and checks what they started, sent or returned. find and text look inside a popup's
 * content view, and started takes the next intent the host activity launched. The answers list
 * gathers whatever callbacks receive, so asserts can check both the order and the values. Popups
 * that call the server get their answers registered before show, and waitUntil covers the
 * asynchronous replies.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.common.view.popup.RecordPopWindow;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Popups and dialogs driven through their own views over an activity (those shown by a page are in PopupMomentsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PopupsTest {
    @Rule
    public ServerRule server = new ServerRule();
    Activity activity;
    /**
     * Filled by the callbacks each test hands to its popup, and cleared with each new test
     * instance.
     */
    final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // JUnit runs @Before for every test, so each test gets its own host activity with no
        // intents recorded yet.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static <T extends View> T find(PopupWindow pop, int id) {
        // The cast is unchecked: T is taken from the caller's target type, so a wrong id or view
        // type only fails where the result is used.
        return (T) pop.getContentView().findViewById(id);
    }

    static String text(PopupWindow pop, int id) {
        return ((TextView) find(pop, id)).getText().toString();
    }

    Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one,
        // or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void theLoginHintOpensLoginAndCloses() {
        LoginHintPopupWindow pop = new LoginHintPopupWindow(activity);
        pop.show(activity);
        ServerRule.click(find(pop, R.id.open));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(pop.isShowing());
    }

    @Test
    public void aRecordingStoppedAfterTwoAndAHalfSecondsIsSubmittedWithItsLengthAndFile() {
        RecordPopWindow pop = new RecordPopWindow(activity);
        pop.setFinishRecorderCallBack((seconds, path) -> Collections.addAll(answers, seconds, path));
        pop.show(activity);
        // 2550 ms of fake clock time passes while recording. The time label shows whole seconds,
        // so 2.55 s reads as 2''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2550));
        assertEquals("2''", text(pop, R.id.tv_time));
        // Tapping the state icon stops recording: the tip changes to the listen prompt and the
        // submit button appears.
        ServerRule.click(find(pop, R.id.iv_record_state));
        assertEquals("点击播放试听", text(pop, R.id.tv_tip));
        assertEquals(View.VISIBLE, find(pop, R.id.tv_submit).getVisibility());
        ServerRule.click(find(pop, R.id.tv_submit));
        // The callback gives the length as a Float and then the path. intValue truncates, so any
        // length from 2.0 up to, but not including, 3.0 passes.
        assertEquals(2, ((Float) answers.get(0)).intValue());
        assertTrue(((String) answers.get(1)).endsWith(".amr"));
    }

    @Test
    public void sendingTheFirstGiftPostsItAndTakesItsPriceFromTheScore() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // The score balance is 100, and the only gift has price_type "1" with a price shown as 10
        // in that same score.
        server.answer("mag/operative/v1/Gift/giftAllAvailableList", "{\"success\":true,\"score\":{\"gold_name\":\"积分\",\"num\":\"100\"},"
                + "\"virtual\":{\"gold_name\":\"金豆\",\"num\":\"5\"},\"list\":[{\"id\":11,\"name\":\"花\",\"price_str\":\"10积分\",\"price_type\":\"1\"}]}")
                .answer("mag/operative/v1/Gift/userGivingGift", "{\"success\":true,\"data\":{}}");
        GiftPopWindow pop = new GiftPopWindow(activity, "8", "", 1);
        pop.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
            public void onUserGivingGiftListener(JSONObject gift) { answers.add(gift.getString("gift_name")); }
            public void onGivingGiftListener(JSONObject data) { }
        });
        pop.show(activity);
        // The balance label is filled only after the list answer arrives.
        ServerRule.waitUntil(() -> "100".equals(text(pop, R.id.integral)));
        ServerRule.click(find(pop, R.id.giving_gifts));
        // After the gift is given, the label drops by its price: 100 - 10 = 90.
        ServerRule.waitUntil(() -> "90".equals(text(pop, R.id.integral)));
        assertEquals("花", answers.get(0));
        java.util.Map<String, String> form = server.request("mag/operative/v1/Gift/userGivingGift").form;
        // The form must carry the recipient "8" from the constructor, gift id 11 from the list,
        // and a count of 1.
        assertEquals("8/11/1", form.get("to_user_id") + "/" + form.get("gift_id") + "/" + form.get("num"));
    }

    @Test
    public void closingTheLevelUpNoticeAsksForTheUserGroupPage() throws Exception {
        GradeUpWindow pop = new GradeUpWindow(activity, "升到 Lv2");
        pop.show(activity);
        assertEquals("升到 Lv2", text(pop, R.id.des));
        // Closing hides the notice and then requests the user-group page, with the theme colour in
        // its query.
        ServerRule.click(find(pop, R.id.close));
        assertFalse(pop.isShowing());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/user/aboutusergroup") != null);
        assertEquals("3D7ACC", server.request("mag/user/v1/user/aboutusergroup").query.get("themecolor"));
    }

    @Test
    public void aShareCommandIsCopiedForAPlatformThatIsNotInstalled() {
        ShareWordOfCommandPopwindow pop = new ShareWordOfCommandPopwindow(activity, JSON.parseObject("{\"title\":\"分享口令\",\"content\":\"￥ab12￥\"}"));
        pop.show(activity);
        // Under Robolectric that platform's app is not installed, so the tap copies the command,
        // reports it in a toast, and closes the popup.
        ServerRule.click(find(pop, R.id.wx_friend));
        assertEquals("￥ab12￥", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("口令已复制，未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
    }

    @Test
    public void theConfirmPopupHidesAnEmptyTitleAndAnswersConfirm() {
        // The empty title hides the title view. The callback is answers::add, so it records
        // whatever value the popup passes back.
        DialogPopWindow pop = new DialogPopWindow(activity, "", "删除这条?", answers::add);
        pop.show(activity);
        assertEquals(View.GONE, find(pop, R.id.title).getVisibility());
        ServerRule.click(find(pop, R.id.confirm));
        // Confirm passes -1, and it is the only value recorded.
        assertEquals(Collections.singletonList(-1), answers);
        assertFalse(pop.isShowing());
    }

    @Test
    public void sharingToAChatSendsTheNoteThenTheCard() {
        // The conversation is created if missing and then emptied, so the messages sent below sit
        // at indexes 0 and 1.
        MagappChatConversation chat = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u9", 1);
        chat.clearAllMessage();
        Share share = JSON.parseObject("{\"shareType\":1,\"title\":\"周末活动\",\"description\":\"来玩\",\"toChatUrl\":\"magapp://post?id=1\"}", Share.class);
        ShareToChatPopWindow pop = new ShareToChatPopWindow(activity, share, chat);
        pop.setmSendShareCallback(() -> answers.add("sent"));
        pop.show(activity);
        assertEquals(View.VISIBLE, find(pop, R.id.view2).getVisibility());
        ((EditText) find(pop, R.id.des)).setText("看看这个");
        ServerRule.click(find(pop, R.id.confirm));
        // The typed note is sent first as a text message and the share card second. After that,
        // the send callback has run.
        assertEquals("看看这个", ((MagappTextMessage) chat.getAllMessages().get(0)).text);
        assertEquals("周末活动", ((MagappShareMessage) chat.getAllMessages().get(1)).title);
        assertEquals("sent", answers.get(0));
    }
}
