package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.ListPageActivity;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;

/** Every merchant of a business circle, one AllMerchantDataView a row. */
@SchemeName("allBusiness")
public class AllBusinessActivity extends ListPageActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list("全部商家", API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class, "circle_id", circleId);
    }
}
