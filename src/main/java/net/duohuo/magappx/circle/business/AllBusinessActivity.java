/*
 * Opens a list page titled 全部商家 that loads API.Business.businessAllBusiness for the circleId it
 * was given, showing each AllMerchantBean in an AllMerchantDataView.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;

/** Every merchant of a business circle, one AllMerchantDataView a row. */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // After the title, endpoint, bean and row view, the rest are key/value pairs, so circleId
        // is sent as circle_id; next() is called on the result straight away.
        list("全部商家", API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class, "circle_id", circleId).next();
    }
}
