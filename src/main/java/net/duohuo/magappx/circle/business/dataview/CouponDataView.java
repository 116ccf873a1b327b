/*
 * Binds one coupon row: name, description and time in three text views, found once in the
 * constructor. A tap on the row opens the coupon's link through UrlScheme. Before any data is
 * bound, a tap does nothing.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;

/** One coupon row of the business circle head; a tap opens the coupon. */
public class CouponDataView extends DataView<CouponItem> {
    TextView nameV, desV, timeV;

    public CouponDataView(Context context) {
        super(context, View.inflate(context, R.layout.coupon_item, null));
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        timeV = getRootView().findViewById(R.id.time);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(CouponItem data) {
        // Each bind overwrites all three fields, so a reused row shows no text left over from its
        // last coupon.
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        timeV.setText(data.getTime());
    }

    /** Clears the row before it is taken out of the list. */
    public void reset() {
        nameV.setText("");
        desV.setText("");
        timeV.setText("");
    }
}
