/*
 * Exercises the merchant home page for user 12. Each test goes through open, which sets user 3,
 * serves canned businessHome and userActivityPage replies, and starts the page through the URL
 * scheme proxy. The tests check the fields drawn from the merchant JSON, the follow button and the
 * closed-shop state. They also check the sub-pages that the coupons, photos, address and shop
 * circle buttons start. shop wraps open for tests that vary only the circle count.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.circle.Pages.row;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessHomepageActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Registers the given businessHome JSON and an empty activity list, then starts the page.
     * Callers must register any other endpoint their clicks need before clicking.
     */
    BusinessHomepageActivity open(String home) throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v1/Merchant/businessHome", home);
        // The list below the head gets an empty reply, so only the merchant head data differs
        // between tests.
        server.answer("mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.userBussinessHome(from).userId("12").go();
        return started(from, BusinessHomepageActivity.class);
    }

    @Test
    public void theMerchantPageShowsTheShopAndFollowingTurnsTheButton() throws Exception {
        server.answer("mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        // Status "1" with relationStatus -1 is the open, not-followed case. businessCircleNumber 1
        // with circleId 5 makes the shop circle button go straight to that circle.
        final BusinessHomepageActivity page = open("{\"success\":true,\"data\":{\"status\":\"1\",\"merchantId\":\"12\",\"name\":\"Tea House\","
                + "\"phone\":\"5550100\",\"address\":\"Main St 3\",\"relationStatus\":-1,\"businessCircleNumber\":1,\"fid\":\"9\",\"circleId\":\"5\","
                + "\"shopInfo\":{\"name\":\"Tea Shop\",\"score\":4,\"promotion\":\"2 for 1\"}}}");
        // The head views exist only once the businessHome reply is bound, so the test waits for
        // store_name first.
        ServerRule.waitUntil(() -> page.findViewById(R.id.store_name) != null);
        assertEquals("Tea House", ((TextView) page.findViewById(R.id.store_name)).getText().toString());
        assertEquals("Main St 3", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("Tea Shop", ((TextView) page.findViewById(R.id.shop_name)).getText().toString());
        // The reply carries no coupon entry, and the coupon view is expected hidden.
        assertEquals(View.GONE, page.findViewById(R.id.coupon).getVisibility());
        // The error view is hidden for status "1"; the closed-shop test expects it shown for
        // status "2".
        assertEquals(View.GONE, page.findViewById(R.id.pic_error_view).getVisibility());
        assertEquals("12", server.request("mag/user/v1/Merchant/businessHome").query.get("user_id"));

        final TextView attention = (TextView) page.findViewById(R.id.attention_text);
        assertEquals("关注", attention.getText().toString());
        // Following sends fansAdd for user 12. The label turns from 关注 (follow) to 已关注 (followed)
        // only after the reply arrives, hence the wait.
        ServerRule.click(page.findViewById(R.id.guanzhu_layout));
        ServerRule.waitUntil(() -> "已关注".equals(attention.getText().toString()));
        assertEquals("12", server.request("mag/user/v1/UserRelation/fansAdd").query.get("user_id"));

        ServerRule.click(page.findViewById(R.id.shop_circle));
        Intent circle = shadowOf(page).getNextStartedActivity();
        // With one circle the button opens BusinessListActivity for circle 5 directly. The
        // several-circles test below expects a list page instead when the count is 2.
        assertEquals(BusinessListActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("5", circle.getStringExtra("circleId"));
        ServerRule.click(page.findViewById(R.id.address_layout));
        assertEquals("12", shadowOf(page).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aClosedShopShowsTheErrorViewAndTheDynamicsTabItsPrivacyText() throws Exception {
        // Status "2" with isHomeShow false is the closed case. privacyDes is the text the dynamics
        // tab should show in place of items.
        final BusinessHomepageActivity page = open("{\"success\":true,\"data\":{\"status\":\"2\",\"merchantId\":\"12\",\"name\":\"Tea House\","
                + "\"isHomeShow\":false,\"privacyDes\":\"Only fans see this\"}}");
        ServerRule.waitUntil(() -> page.findViewById(R.id.pic_error_view) != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.pic_error_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bottom_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shop_view).getVisibility());
        ListView list = (ListView) page.findViewById(R.id.listview);
        // Row 1 of the list holds the tab bar as its first child; the tab at index 1 is the
        // dynamics tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        final TextView empty = (TextView) page.findViewById(R.id.list_empty_text);
        // The empty text is set after the tab loads, so the test polls for the privacy
        // description.
        ServerRule.waitUntil(() -> "Only fans see this".equals(empty.getText().toString()));
    }

    /** The merchant page, once shown; its shop circle count is given. */
    BusinessHomepageActivity shop(int circles) throws Exception {
        // Only businessCircleNumber changes between callers. Tests that never tap the shop circle
        // pass 0; 2 leads to the circle list page.
        final BusinessHomepageActivity page = open("{\"success\":true,\"data\":{\"status\":\"1\",\"merchantId\":\"12\",\"name\":\"Tea House\","
                + "\"businessCircleNumber\":" + circles + "}}");
        ServerRule.waitUntil(() -> page.findViewById(R.id.store_name) != null);
        return page;
    }

    @Test
    public void theCouponsButtonListsTheMerchantsCoupons() throws Exception {
        // The coupon row links to a web address, which the row tap should start as the intent's
        // data.
        server.answer("mag/user/v1/Merchant/couponList", "{\"success\":true,\"list\":[{\"name\":\"10% off\",\"link\":\"http://web.example/c1\"}]}");
        BusinessHomepageActivity home = shop(0);
        ServerRule.click(home.findViewById(R.id.youhui_text));
        Activity page = started(home, Activity.class);
        View row = row(page, R.id.listview, 0);
        // The coupon request is keyed by the merchant's user id 12, taken from the home page.
        assertEquals("12", server.request("mag/user/v1/Merchant/couponList").query.get("user_id"));
        assertEquals("10% off", text(row, R.id.name));
        ServerRule.click(row);
        assertEquals("http://web.example/c1", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePhotosButtonShowsTheAlbumUnderTheShopsName() throws Exception {
        server.answer("mag/user/v1/Merchant/businessPhotoAlbum", "{\"success\":true,\"list\":[{\"url\":\"http://img.example/1.jpg\"},{\"url\":\"http://img.example/2.jpg\"}]}");
        BusinessHomepageActivity home = shop(0);
        ServerRule.click(home.findViewById(R.id.photo_layout));
        Activity page = started(home, Activity.class);
        // The album page takes its title from the merchant's name in the businessHome reply.
        assertEquals("Tea House", text(page.getWindow().getDecorView(), R.id.navi_title));
        final ViewGroup pics = (ViewGroup) page.findViewById(R.id.pics);
        // Two photos are laid out as one row of two, so the test waits for one child holding two
        // images.
        ServerRule.waitUntil(() -> pics.getChildCount() == 1 && ((ViewGroup) pics.getChildAt(0)).getChildCount() == 2);
        ServerRule.click(((ViewGroup) pics.getChildAt(0)).getChildAt(1));
        Intent pager = shadowOf(page).getNextStartedActivity();
        // Tapping the second image starts the viewer at index 1. The default of -1 tells a missing
        // extra apart from index 0.
        assertEquals(1, pager.getIntExtra("index", -1));
        assertEquals("12", server.request("mag/user/v1/Merchant/businessPhotoAlbum").query.get("user_id"));
    }

    @Test
    public void theAddressListsTheMerchantsStores() throws Exception {
        server.answer("mag/user/v1/Merchant/businessShopsAddress", "{\"success\":true,\"list\":[{\"name\":\"North\",\"address\":\"Main St 3\"}]}");
        BusinessHomepageActivity home = shop(0);
        ServerRule.click(home.findViewById(R.id.address_layout));
        Activity page = started(home, Activity.class);
        // Each store row is a single text view showing the name and the address on two lines.
        assertEquals("North\nMain St 3", ((TextView) row(page, R.id.listview, 0)).getText().toString());
        assertEquals("12", server.request("mag/user/v1/Merchant/businessShopsAddress").query.get("user_id"));
    }

    @Test
    public void aMerchantInSeveralCirclesListsThemAndEachOpensItsCircle() throws Exception {
        server.answer("mag/user/v1/Merchant/businessCircleList", "{\"success\":true,\"list\":[{\"id\":\"5\",\"name\":\"Runners\",\"link\":\"http://web.example/c5\"}]}");
        // A count of 2 makes the shop circle button open a list of circles instead of a single
        // circle.
        BusinessHomepageActivity home = shop(2);
        ServerRule.click(home.findViewById(R.id.shop_circle));
        Activity page = started(home, Activity.class);
        View row = row(page, R.id.listview, 0);
        assertEquals("12", server.request("mag/user/v1/Merchant/businessCircleList").query.get("user_id"));
        assertEquals("Runners", text(row, R.id.name));
        // Tapping the circle's item view opens its link as the started intent's data.
        ServerRule.click(row.findViewById(R.id.item_view));
        assertEquals("http://web.example/c5", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
