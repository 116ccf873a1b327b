package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.ListPageActivity;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;

/** The coupons of a business circle (circleId) or of one merchant (userId). */
public class AllCouponActivity extends ListPageActivity {
    @Extra
    String circleId;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list("全部优惠券", API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class, "circle_id", circleId, "user_id", userId);
    }
}
