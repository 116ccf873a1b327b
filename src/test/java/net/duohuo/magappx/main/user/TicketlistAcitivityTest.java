/*
 * Checks the coupon list page. It loads usable coupons from couponPage when it opens, and tapping
 * the right tab loads the used ones from couponUsedPage. The test reads the bound fields of the
 * single usable row, then checks the right tab's underline and its empty text when the used list
 * comes back empty.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TicketlistAcitivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsUsableCouponsThenUsedOnesOnTheRightTab() throws Exception {
        server.answer("mag/user/v1/Card/couponPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"满100减10\",\"shop_name\":\"小店\",\"link\":\"http://mobile.forum.example/coupon/1\"}]}}");
        server.answer("mag/user/v1/card/couponUsedPage", "{\"success\":true,\"data\":[]}");
        TicketlistAcitivity activity = Pages.open(TicketlistAcitivity.class, a -> UrlSchemeProxy.ticketlist(a).go());
        ListView list = activity.findViewById(R.id.listview);
        // Loading is asynchronous. A count of 1 matches the one entry under data.list, which shows
        // the usable tab read that array.
        ServerRule.waitUntil(() -> list.getCount() == 1);
        // Row 0 is built directly from the adapter, so its bound fields can be read without
        // relying on the list's on-screen children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("满100减10", ServerRule.text(row, R.id.name));
        assertEquals("小店", ServerRule.text(row, R.id.shopname));
        ServerRule.click(activity.findViewById(R.id.text_right));
        // Waiting for both conditions ties the zero count to the used-coupon reply. The request
        // alone does not show that the empty data array has already replaced the usable row.
        ServerRule.waitUntil(() -> server.request("mag/user/v1/card/couponUsedPage") != null && list.getCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());
        // The expected empty text includes its trailing space.
        assertEquals("暂无历史优惠券 ", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
