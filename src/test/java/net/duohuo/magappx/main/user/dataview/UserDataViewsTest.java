package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.CardRecordItem;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rows and blocks of the user pages, bound from the JSON the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserDataViewsTest {
    @Rule
    public ServerRule server = new ServerRule();
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
    }

    Intent clickAndStarted(View v) {
        ServerRule.click(v);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void giftBoxListsGiftsCappedAt99AndLinksToTheRankingOnlyWithFans() {
        GiftBoxDataView box = new GiftBoxDataView(activity);
        box.setData(JSON.parseObject("{\"giftList\":[{\"picUrl\":\"http://img.example/g.png\",\"countGiftUser\":120}],\"rankList\":[{}],"
                + "\"rankLink\":\"http://h5.example/rank\",\"giftLink\":\"http://h5.example/gifts\"}", GiftBean.class));
        View root = box.getRootView();
        assertEquals("TA的真爱粉", text(root, R.id.fans));
        assertEquals(View.GONE, root.findViewById(R.id.empty_view).getVisibility());
        RecyclerView list = root.findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder cell = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(cell, 0);
        assertEquals("99+", text(cell.itemView, R.id.number));
        assertEquals("http://h5.example/gifts", clickAndStarted(cell.itemView.findViewById(R.id.item)).getDataString());
        assertEquals("http://h5.example/rank", clickAndStarted(root.findViewById(net.duohuo.core.R.id.top)).getDataString());

        box.setData(JSON.parseObject("{\"giftList\":[],\"rankList\":[]}", GiftBean.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.fans).getVisibility());
        assertNull(clickAndStarted(root.findViewById(net.duohuo.core.R.id.top)));
    }

    @Test
    public void businessCardShowsOnlyWithAMerchantAndOpensItsHomePage() {
        BusinessCardDataView card = new BusinessCardDataView(activity);
        View root = card.getRootView();
        card.setData(JSON.parseObject("{\"merchantName\":\"老店\"}", MerchantUserBean.class));
        assertEquals(View.GONE, root.getVisibility());
        card.setData(JSON.parseObject("{\"merchantUserId\":\"31\",\"merchantName\":\"老店\",\"phone\":\"123\",\"openBusinessHomePage\":1}", MerchantUserBean.class));
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("老店", text(root, R.id.merchant_name));
        assertEquals("31", clickAndStarted(root).getStringExtra("userId"));
    }

    @Test
    public void levelCardsShowTheirPictureWithWhiteTextOthersGrey() {
        CardRecordItemDataView row = new CardRecordItemDataView(activity);
        View root = row.getRootView();
        row.setData(JSON.parseObject("{\"name\":\"会员卡\",\"type\":\"2\",\"link\":\"/card/1\"}", CardRecordItem.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cardpic).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.white), ((TextView) root.findViewById(R.id.shopname)).getCurrentTextColor());
        assertEquals(API.fixUrl("/card/1"), clickAndStarted(root.findViewById(R.id.layout)).getDataString());
        row.setData(JSON.parseObject("{\"name\":\"优惠卡\",\"type\":\"1\"}", CardRecordItem.class));
        assertEquals(View.GONE, root.findViewById(R.id.cardpic).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.grey_light), ((TextView) root.findViewById(R.id.shopname)).getCurrentTextColor());
    }

    @Test
    public void loginHintRunsItsActionOnlyAfterTheUserLogsIn() {
        UserHintLoginDataView hint = new UserHintLoginDataView(activity);
        boolean[] ran = {false};
        hint.setMoreClickListener(() -> ran[0] = true);
        hint.setData(true);
        assertEquals(View.VISIBLE, hint.getRootView().getVisibility());
        assertTrue(clickAndStarted(hint.getRootView().findViewById(R.id.more)).getComponent().getClassName().endsWith("LoginActivity"));
        assertFalse(ran[0]);
        Ioc.get(EventBus.class).fireEvent(API.Event.loginSuccess);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void userHeadShowsCountersWhenLoggedInAndAReducedStateOtherwise() {
        UserInfoHeadView head = new UserInfoHeadView(activity);
        View root = head.getRootView();
        UserInfo info = JSON.parseObject("{\"name\":\"小王\",\"head\":\"http://img.example/me.jpg\",\"fansCount\":4,\"followCount\":9}", UserInfo.class);
        head.setData(info);
        assertEquals("登录后查看更多", text(root, R.id.signature));
        assertEquals(View.GONE, root.findViewById(R.id.box1).getVisibility());
        assertTrue(clickAndStarted(root.findViewById(R.id.fans_layout)).getComponent().getClassName().endsWith("LoginActivity"));

        Ioc.get(UserPreference.class).userId = 2;
        head.setData(info);
        assertEquals(View.VISIBLE, root.findViewById(R.id.box1).getVisibility());
        assertEquals("暂无签名", text(root, R.id.signature));
        assertEquals("4", text(root, R.id.fans_count));
        assertEquals("http://img.example/me.jpg", Ioc.get(UserPreference.class).getHead());
        assertEquals("9", clickAndStarted(root.findViewById(R.id.attention_layout)).getStringExtra("fans_count"));
    }

    @Test
    public void forumRowShowsThreePicturesAndApplaudingCountsUp() throws Exception {
        server.answer("mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        UserForumDataView row = new UserForumDataView(activity);
        View root = row.getRootView();
        row.setData(JSON.parseObject("{\"type\":\"forum\",\"tid\":\"55\",\"title\":\"春游\",\"link\":\"http://h5.example/t/55\",\"applaudCount\":2,"
                + "\"pics\":[{\"urlSmall\":\"/a.jpg\"},{\"urlSmall\":\"/b.jpg\"},{\"urlSmall\":\"/c.jpg\"}]}", FriendDynamicBean.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.picboxs).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pic).getVisibility());
        assertEquals("0阅读·0评论", text(root, R.id.comment_count));
        ServerRule.click(root.findViewById(R.id.applaudbox));
        TextView count = root.findViewById(R.id.applauds_count);
        ServerRule.waitUntil(() -> "3".equals(count.getText().toString()));
        assertEquals("55", server.request("mag/circle/v1/Forum/contentAddApplaud").form.get("content_id"));
        assertEquals("http://h5.example/t/55", clickAndStarted(root.findViewById(R.id.friend_dynamic_box)).getDataString());
    }

    @Test
    public void postRowOpensTheConfiguredForumsPostPage() {
        Ioc.get(UserPreference.class).userId = 2;
        Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"4\",\"fid\":\"40\",\"name\":\"闲聊\"}";
        UserPostHeadDataView post = new UserPostHeadDataView(activity);
        post.setData("forum");
        Intent started = clickAndStarted(post.getRootView().findViewById(R.id.user_post_box));
        assertTrue(started.getComponent().getClassName().endsWith("ThreadPostActivity"));
        assertEquals("40", started.getStringExtra("fid"));
    }
}
