package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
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
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.TextClickableSpan;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.common.view.popup.RecordPopWindow;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;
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

/** The app's popups and dialogs, each shown over an activity and driven through its own views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PopupsTest {
    @Rule
    public ServerRule server = new ServerRule();
    Activity activity;
    final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static <T extends View> T find(PopupWindow pop, int id) {
        return (T) pop.getContentView().findViewById(id);
    }

    static String text(PopupWindow pop, int id) {
        return ((TextView) find(pop, id)).getText().toString();
    }

    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void anAdShowsItsFirstPictureAndATapOpensItsLinkAndCloses() {
        PicAd ad = JSON.parseObject("{\"link\":\"http://ad.example/a\",\"pics\":[{\"urlSmall\":\"http://img.example/a.jpg\"}]}", PicAd.class);
        AdvertPopupWindow pop = new AdvertPopupWindow(activity, Collections.singletonList(ad));
        pop.show(activity);
        ServerRule.click(find(pop, R.id.img_ad));
        assertEquals("http://ad.example/a", started().getDataString());
        assertFalse(pop.isShowing());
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2550));
        assertEquals("2''", text(pop, R.id.tv_time));
        ServerRule.click(find(pop, R.id.iv_record_state));
        assertEquals("点击播放试听", text(pop, R.id.tv_tip));
        assertEquals(View.VISIBLE, find(pop, R.id.tv_submit).getVisibility());
        ServerRule.click(find(pop, R.id.tv_submit));
        assertEquals(2, ((Float) answers.get(0)).intValue());
        assertTrue(((String) answers.get(1)).endsWith(".amr"));
    }

    @Test
    public void aScreenshotIsPostedIntoTheConfiguredCircle() {
        Ioc.get(UserPreference.class).userId = 3;
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"7\",\"name\":\"随手拍\"}";
        ScreenShotPopupWindow pop = new ScreenShotPopupWindow(activity);
        pop.setData("/sdcard/shot.png");
        pop.show(activity);
        assertEquals(View.VISIBLE, find(pop, R.id.screen_post).getVisibility());
        ServerRule.click(find(pop, R.id.screen_post));
        Intent intent = started();
        assertEquals(ShowPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("circle_id"));
        assertEquals("/sdcard/shot.png", JSON.parseObject(intent.getStringExtra("predata"))
                .getJSONArray("richContent").getJSONObject(0).getJSONArray("pic").getJSONObject(0).getString("url"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void sendingTheFirstGiftPostsItAndTakesItsPriceFromTheScore() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/operative/v1/Gift/giftAllAvailableList", "{\"success\":true,\"score\":{\"gold_name\":\"积分\",\"num\":\"100\"},"
                + "\"virtual\":{\"gold_name\":\"金豆\",\"num\":\"5\"},\"list\":[{\"id\":11,\"name\":\"花\",\"price_str\":\"10积分\",\"price_type\":\"1\"}]}")
                .answer("mag/operative/v1/Gift/userGivingGift", "{\"success\":true,\"data\":{}}");
        GiftPopWindow pop = new GiftPopWindow(activity, "8", "", 1);
        pop.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
            public void onUserGivingGiftListener(JSONObject gift) { answers.add(gift.getString("gift_name")); }
            public void onGivingGiftListener(JSONObject data) { }
        });
        pop.show(activity);
        ServerRule.waitUntil(() -> "100".equals(text(pop, R.id.integral)));
        ServerRule.click(find(pop, R.id.giving_gifts));
        ServerRule.waitUntil(() -> "90".equals(text(pop, R.id.integral)));
        assertEquals("花", answers.get(0));
        java.util.Map<String, String> form = server.request("mag/operative/v1/Gift/userGivingGift").form;
        assertEquals("8/11/1", form.get("to_user_id") + "/" + form.get("gift_id") + "/" + form.get("num"));
    }

    @Test
    public void closingTheLevelUpNoticeAsksForTheUserGroupPage() throws Exception {
        GradeUpWindow pop = new GradeUpWindow(activity, "升到 Lv2");
        pop.show(activity);
        assertEquals("升到 Lv2", text(pop, R.id.des));
        ServerRule.click(find(pop, R.id.close));
        assertFalse(pop.isShowing());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/user/aboutusergroup") != null);
    }

    @Test
    public void aCommandShowsItsTitleEmptiesTheClipboardAndLookOpensItsLink() {
        clipboard().setPrimaryClip(ClipData.newPlainText(null, "#口令#"));
        WordOfCommandPopwindow pop = new WordOfCommandPopwindow(activity,
                JSON.parseObject("{\"title\":\"好友邀请\",\"pic\":\"\",\"link\":\"http://h5.example/w\"}"));
        pop.show(activity);
        assertEquals("好友邀请", text(pop, net.duohuo.core.R.id.content));
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        ServerRule.click(find(pop, R.id.look));
        assertEquals("http://h5.example/w", started().getDataString());
    }

    @Test
    public void aShareCommandIsCopiedForAPlatformThatIsNotInstalled() {
        ShareWordOfCommandPopwindow pop = new ShareWordOfCommandPopwindow(activity, JSON.parseObject("{\"title\":\"分享口令\",\"content\":\"￥ab12￥\"}"));
        pop.show(activity);
        ServerRule.click(find(pop, R.id.wx_friend));
        assertEquals("￥ab12￥", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("口令已复制，未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
    }

    @Test
    public void theConfirmPopupHidesAnEmptyTitleAndAnswersConfirm() {
        DialogPopWindow pop = new DialogPopWindow(activity, "", "删除这条?", answers::add);
        pop.show(activity);
        assertEquals(View.GONE, find(pop, R.id.title).getVisibility());
        ServerRule.click(find(pop, R.id.confirm));
        assertEquals(Collections.singletonList(-1), answers);
        assertFalse(pop.isShowing());
    }

    @Test
    public void thePrivacyTextLinksTheAgreementAndAgreeAnswersPositive() {
        PrivacyDialog dialog = new PrivacyDialog(activity, "隐私", "请你务必审慎阅读用户协议与隐私政策的条款", answers::add);
        dialog.show();
        TextView content = (TextView) dialog.findViewById(net.duohuo.core.R.id.content);
        Spanned text = (Spanned) content.getText();
        TextClickableSpan[] links = text.getSpans(0, text.length(), TextClickableSpan.class);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(content);
        assertEquals("http://mobile.forum.example/mag/user/v1/user/userAgreement", started().getDataString());
        ServerRule.click(dialog.confirmV);
        assertEquals(Collections.singletonList(-1), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anOrderStaysUnpaidUntilTheServerSaysPaid() throws Exception {
        PayPopWindow pop = new PayPopWindow(activity, "支付 9.9 元", "U1", answers::add);
        pop.show(activity);
        ServerRule.click(find(pop, R.id.alipay));
        ServerRule.click(find(pop, R.id.to_pay));
        ServerRule.waitUntil(() -> answers.size() == 1);
        assertEquals(false, answers.get(0));
        assertTrue(pop.isShowing());
        assertEquals("alipay", server.request("core/pay/pay/walletPay").form.get("pay_type"));
        assertEquals("U1", server.request("core/pay/pay/walletPay").form.get("unionOrderNum"));
        server.server.setPaid(true);
        ServerRule.click(find(pop, R.id.to_pay));
        ServerRule.waitUntil(() -> answers.size() == 2);
        assertEquals(true, answers.get(1));
        assertFalse(pop.isShowing());
    }

    @Test
    public void theShareSheetShowsOnlyConfiguredPlatformsAndTheGivenMessage() {
        Share share = new Share();
        share.url = "http://h5.example/p/1";
        SharePostPopWindow pop = new SharePostPopWindow(activity, new ShareConfig(share, true, false, false));
        pop.setConfig(JSON.parseObject("{\"msg\":\"发帖成功，分享一下\"}"));
        pop.show(activity);
        assertEquals(View.VISIBLE, find(pop, R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, find(pop, R.id.qq).getVisibility());
        assertEquals(View.GONE, find(pop, R.id.sina).getVisibility());
        assertEquals("发帖成功，分享一下", text(pop, R.id.content));
    }

    @Test
    public void sharingToAChatSendsTheNoteThenTheCard() {
        MagappChatConversation chat = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u9", 1);
        chat.clearAllMessage();
        Share share = JSON.parseObject("{\"shareType\":1,\"title\":\"周末活动\",\"description\":\"来玩\",\"toChatUrl\":\"magapp://post?id=1\"}", Share.class);
        ShareToChatPopWindow pop = new ShareToChatPopWindow(activity, share, chat);
        pop.setmSendShareCallback(() -> answers.add("sent"));
        pop.show(activity);
        assertEquals(View.VISIBLE, find(pop, R.id.view2).getVisibility());
        ((EditText) find(pop, R.id.des)).setText("看看这个");
        ServerRule.click(find(pop, R.id.confirm));
        assertEquals("看看这个", ((MagappTextMessage) chat.getAllMessages().get(0)).text);
        assertEquals("周末活动", ((MagappShareMessage) chat.getAllMessages().get(1)).title);
        assertEquals("sent", answers.get(0));
    }

    @Test
    public void copyLinkInTheShareSheetPutsTheUrlOnTheClipboard() {
        Share share = new Share();
        share.url = "http://h5.example/p/2";
        ShareDynamicPopWindow pop = new ShareDynamicPopWindow(activity, share);
        pop.show(activity);
        RecyclerView others = find(pop, R.id.shareother_recyclerview);
        others.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1000, 200);
        ServerRule.click(others.getChildAt(0));
        assertEquals("http://h5.example/p/2", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(pop.isShowing());
    }
}
