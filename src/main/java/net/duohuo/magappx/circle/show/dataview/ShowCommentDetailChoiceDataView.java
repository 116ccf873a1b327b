/*
 * Shows a show's comment count and poster, plus a sort switch that flips between descending and
 * ascending order. Each bind and each switch redraw the switch from the desc flag through
 * showOrder. After a switch, the new order is reported to the page's OrderCallBack.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/** The bar above a show's comments: count and order switch. */
public class ShowCommentDetailChoiceDataView extends DataView<JSONObject> {
    TextView posterV, orderV, hotV, commentHintV;
    View hotlineV, orderlineV;
    ImageView ordericonV, hoticonV;
    int link, grey_light, grey_dark;
    /**
     * Starts false, so the first draw shows ascending order. bindView does not reset it, so the
     * chosen order survives a rebind.
     */
    boolean desc;
    OrderCallBack orderCallBack;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_detail_choice, null));
    }

    @Override
    public void bindView(JSONObject data) {
        commentHintV.setText(context.getString(R.string.show_comment_count, SafeJsonUtil.getInteger(data, "comment_count")));
        String poster = SafeJsonUtil.getString(data, "poster");
        posterV.setText(poster);
        posterV.setVisibility(poster == null || poster.length() == 0 ? View.GONE : View.VISIBLE);
        showOrder();
    }

    void showOrder() {
        orderV.setText(desc ? R.string.show_order_desc : R.string.show_order_asc);
        orderV.setTextColor(link);
        // The order icon turns 180 degrees for descending, so one icon serves both directions. The
        // hot tab is always drawn inactive here, with its line and icon hidden.
        ordericonV.setRotation(desc ? 180 : 0);
        orderlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_light);
        hotlineV.setVisibility(View.GONE);
        hoticonV.setVisibility(View.GONE);
    }

    public void onSeclectOrder() {
        // Flips the flag and redraws before calling back, so the bar already shows the new order
        // while the callback runs.
        desc = !desc;
        showOrder();
        if (orderCallBack != null) orderCallBack.onOrder(desc);
    }

    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    /** What the page does when the order is switched: list the comments newest first (desc) or oldest first. */
    public interface OrderCallBack {
        void onOrder(boolean desc);
    }
}
