/*
 * Shows one paged list under the title extra. It queries the classify list with type and cate_id
 * taken from the extras and renders each CircleItem with CircleDataView, and next() requests the
 * first page.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/** The circles of one category (cateId, type), under the title the link gives. */
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        list(title, API.Circle.circleClassifyList, CircleItem.class, CircleDataView.class, "type", type, "cate_id", cateId).next();
    }
}
