package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.ListPageActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/** The business circles a merchant (userId) is in. */
public class BusinessCircleActivity extends ListPageActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list("商家圈", API.Business.businessCircle, CircleItem.class, CircleDataView.class, "user_id", userId);
    }
}
