/*
 * Lists coupons from API.Business.businessAllCoupon as CouponDataView rows, sending both circle_id
 * and user_id from the extras it was given.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;

/** The coupons of a business circle (circleId) or of one merchant (userId). */
public class AllCouponActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Both params are passed each time, even when only one of circleId and userId was given.
        list("全部优惠券", API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class, "circle_id", circleId, "user_id", userId).next();
    }
}
