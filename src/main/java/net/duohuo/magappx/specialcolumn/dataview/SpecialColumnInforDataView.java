/*
 * Renders a column card from a JSON object: picture, title, description, price, and a label chosen
 * by has_buy. Its fields are marked for ButterKnife binding. A null object hides the card, and a
 * tap on the layout opens the column's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/** The column a course belongs to (hidden when none); a tap opens it. */
public class SpecialColumnInforDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_special_column_infor, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Visibility is set before the null check, so a later non-null bind shows the card again.
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) return;
        picV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
        priceV.setText(SafeJsonUtil.getString(data, "price_str"));
        // Only has_buy 1 picks the first label; values such as 0 or -1 pick the second.
        buyV.setText(SafeJsonUtil.getInteger(data, "has_buy") == 1 ? "已购买" : "订阅专栏");
    }

    @OnClick(R.id.layout)
    public void toColumnHome() {
        // Uses the object bound last, so the tap follows whichever column is currently shown.
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
    }
}
