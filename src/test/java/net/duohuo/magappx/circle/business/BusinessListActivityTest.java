/*
 * Tests the business circle page for circle 5. open serves a businessCircleHome head and one page
 * of contentNew posts, then starts the page through the URL scheme proxy. One test covers a circle
 * with a single merchant and two coupons. The other covers a circle with two merchants, an
 * unanswered leave and the load of the next page of posts.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The head JSON varies by test, while the posts list is fixed at one item, so the list gains a
     * row past its headers once loaded.
     */
    BusinessListActivity open(String head) throws Exception {
        server.answer("mag/user/v1/Merchant/businessCircleHome", head);
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"Tea\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.businessCircle(from).circleId("5").go();
        return ServerRule.started(from, BusinessListActivity.class);
    }

    @Test
    public void theCircleHeadShowsItsOnlyMerchantAndCouponsAndJoiningFlipsTheButton() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/circle/v1/show/circleAttention", "{\"success\":true}");
        // One merchant entry and two coupon items, with isjoined false.
        BusinessListActivity page = open("{\"success\":true,\"data\":{\"name\":\"Old Street\",\"isjoined\":false,"
                + "\"business\":[{\"userId\":\"12\",\"name\":\"Tea House\",\"distance\":\"1.2km\",\"shop_address\":\"Main St\"}],"
                + "\"couponItems\":[{\"name\":\"10 off\"},{\"name\":\"Free cup\"}]}}");
        final TextView title = (TextView) page.findViewById(R.id.merchantTitle);
        ServerRule.waitUntil(() -> "Old Street".equals(title.getText().toString()));
        assertEquals("Tea House", ((TextView) page.findViewById(R.id.merchant_name)).getText().toString());
        // The address line joins distance and shop_address with " | ", so "1.2km" and "Main St"
        // give "1.2km | Main St".
        assertEquals("1.2km | Main St", ((TextView) page.findViewById(R.id.merchant_address)).getText().toString());
        // With a single merchant, the recommend picture strip stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.couponBox)).getChildCount());
        // Posts are fetched for the same circle, with circle_id 5 in the query.
        assertEquals("5", server.request("mag/circle/v1/show/contentNew").query.get("circle_id"));

        final TextView join = (TextView) page.findViewById(R.id.join);
        assertEquals("加入", join.getText().toString());
        ServerRule.click(join);
        // isjoined false shows 加入 (join); a successful circleAttention reply turns it to 已加入
        // (joined).
        ServerRule.waitUntil(() -> "已加入".equals(join.getText().toString()));
        assertEquals("5", server.request("mag/circle/v1/show/circleAttention").form.get("circle_id"));

        // The single merchant's layout opens that merchant, carrying userId 12.
        ServerRule.click(page.findViewById(R.id.bussiness_layout));
        assertEquals("12", shadowOf(page).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void severalMerchantsGoToTheStripAndAFailedJoinLeavesTheButton() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // isjoined true, two merchants and no coupons. circleCancleAttention gets no answer
        // registered in this test.
        BusinessListActivity page = open("{\"success\":true,\"data\":{\"name\":\"Old Street\",\"isjoined\":true,"
                + "\"business\":[{\"userId\":\"12\",\"name\":\"Tea House\"},{\"userId\":\"13\",\"name\":\"Noodles\"}]}}");
        final ViewGroup strip = (ViewGroup) page.findViewById(R.id.merchant_recommend_box);
        ServerRule.waitUntil(() -> strip.getChildCount() == 2);
        // With several merchants the strip is used, so the single-merchant layout and the coupon
        // title are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.coupon_title_layout).getVisibility());
        TextView join = (TextView) page.findViewById(R.id.join);
        assertEquals("已加入", join.getText().toString());
        ServerRule.click(join);
        // The test waits for the leave request to be recorded, then checks that the label still
        // reads 已加入.
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/show/circleCancleAttention") != null);
        assertEquals("已加入", join.getText().toString());

        // Only post rows can trigger more loading, so the list must first hold more rows than its
        // headers.
        ServerRule.waitUntil(() -> page.listView.getCount() > page.listView.getHeaderViewsCount());
        // Calling the scroll listener with an idle state asks for more posts; the test then waits
        // for a contentNew request whose p is "2".
        page.listView.onScrollStateChanged(page.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ServerRule.waitUntil(() -> "2".equals(server.request("mag/circle/v1/show/contentNew").query.get("p")));
    }
}
