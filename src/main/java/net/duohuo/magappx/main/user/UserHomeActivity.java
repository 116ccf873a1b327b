/*
 * Shows the page of the user in the userId extra, or of the logged-in user when it is empty, and
 * records in UserPreference.isSelf whether it is the user's own page. A list built in code carries
 * the card and gift box as headers and pages the timeline from userActivityPage. The myHome call
 * then fills the title, gift, merchant card and follow state. The refresh_dynamic_userhome event
 * reloads the timeline until onDestroy unregisters it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.BusinessCardDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/** A user's home page: name, merchant card, gift box and timeline. */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {
    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;
    @Extra
    String userId;
    @Extra
    String openBusinessHome;
    /**
     * The follow state last shown; attentionClick picks add or remove from it.
     */
    boolean follow;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // The stored id as text; with nobody logged in it is "0", so an empty extra also becomes
        // "0" and counts as the own page.
        String self = Ioc.get(UserPreference.class).getUserId() + "";
        if (TextUtils.isEmpty(userId)) userId = self;
        Ioc.get(UserPreference.class).isSelf = userId.equals(self);
        // The own page shows the edit row; another user's page shows the follow and chat row.
        editlayoutV.setVisibility(userId.equals(self) ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(userId.equals(self) ? View.GONE : View.VISIBLE);
        MagListView listView = new MagListView(this, null);
        listView.setBackgroundColor(grey_bg);
        framelayoutV.addView(listView);
        final BusinessCardDataView cardView = new BusinessCardDataView(this);
        final GiftBoxDataView giftView = new GiftBoxDataView(this);
        // In a frame, the card's GONE head (no merchant) takes no room; a list head of its own would.
        FrameLayout cardBox = new FrameLayout(this);
        cardBox.addView(cardView.getRootView());
        listView.addHeaderView(cardBox);
        listView.addHeaderView(giftView.getRootView());
        adapter = new DataPageAdapter(this, API.User.userActivityPage, FriendDynamicBean.class, UserForumDataView.class);
        adapter.param("user_id", userId);
        // isShowDigest is true only on the user's own page.
        adapter.set("isShowDigest", userId.equals(self));
        adapter.param("type", 1);
        adapter.next();
        listView.setAdapter(adapter);
        // Only the exact string "1" adds the merchant home view.
        if ("1".equals(openBusinessHome)) BusinessHomeDataView.addTo(listView, userId);
        Net.url(API.User.myHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) return;
                // A failed call leaves the title, gift box, card and follow state untouched.
                setTitle(SafeJsonUtil.getString(result.getData(), "name"));
                giftView.setData(SafeJsonUtil.parseBean(result.getData().get("gift"), GiftBean.class));
                MerchantUserBean merchant = SafeJsonUtil.parseBean(result.getData().get("merchant"), MerchantUserBean.class);
                // With no merchant in the answer, the card is left without data.
                if (merchant != null) cardView.setData(merchant);
                showFollow(SafeJsonUtil.getInteger(result.getData(), "is_follow") == 1);
            }
        });
        // The owner key is the class's simple name, which onDestroy uses again to unregister.
        Ioc.get(EventBus.class).registerListener(API.Event.refresh_dynamic_userhome, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(API.Event.refresh_dynamic_userhome, getClass().getSimpleName());
    }

    void showFollow(boolean follow) {
        this.follow = follow;
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setImageResource(follow ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    void onEdit() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://useredit");
    }

    void giftLayoutClick() {
        UrlScheme.toUrl(this, "http://mobile.forum.example/mag/user/v1/gift/userGiftList?user_id=" + userId);
    }

    void chatLayoutClick(View v) {
        // Without a login, the login page opens instead of the chat.
        if (UserApi.checkLogin()) UrlScheme.toUrl(this, UrlScheme.appcode + "://chat?userId=" + userId);
        else UrlScheme.toUrl(this, UrlScheme.appcode + "://login");
    }

    void attentionClick(View v) {
        // Posts removal when followed and addition otherwise. The shown state flips only on
        // success, and a failure shows the server's message.
        Net.url(follow ? API.User.fansRemove : API.User.fansAdd).param("user_id", userId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) showFollow(!follow);
                else showToast(result.msg());
            }
        });
    }
}
