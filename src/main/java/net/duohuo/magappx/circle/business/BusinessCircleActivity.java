/*
 * Lists a merchant's business circles from API.Business.businessCircle as CircleDataView rows,
 * sending the userId extra as user_id.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/** The business circles a merchant (userId) is in. */
public class BusinessCircleActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // next() is called at once on the list that list() returns.
        list("商家圈", API.Business.businessCircle, CircleItem.class, CircleDataView.class, "user_id", userId).next();
    }
}
