/*
 * Connects ShowDetailHeadDataView to its header layout. The constructor finds each required view
 * by id, casts the typed ones, wires four debounced click handlers and resolves two theme colors.
 * Those handlers are for the circle name, location box, attention and bottom circle name. The four
 * private view fields keep the clickable views so unbind can detach their listeners. unbind then
 * nulls every target field and the target itself, so a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class ShowDetailHeadDataView_ViewBinding<T extends ShowDetailHeadDataView> implements Unbinder {
    protected T target;

    /**
     * Circle name view, kept to clear its listener in unbind. The other three private view fields
     * do the same for the location box, attention and bottom circle name.
     */
    private View view2131231139;

    private View view2131231934;

    private View view2131230879;

    private View view2131231140;

    @UiThread
    public ShowDetailHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
        target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
        target.circleView = Utils.findRequiredView(source, R.id.circle_view, "field 'circleView'");
        // For a view that is both a field and a click target, one findRequiredView call serves
        // both. castView then checks the type, and a wrong view type throws with the quoted field
        // name in its message.
        view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleClick'");
        target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
        view2131231139 = view;
        // The listener captures the final target parameter, so it would keep calling this data
        // view after this.target is cleared; unbind prevents that by removing the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleClick();
            }
        });
        // The time and content ids, like title further down, come from the core library's R class
        // rather than the app's.
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
        target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
        target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
        view2131231934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationBoxClick();
            }
        });
        target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
        // Unlike the other handlers, attionV receives the clicked view itself, which is the same
        // attention view stored just below.
        view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
        target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
        view2131230879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attionV(p0);
            }
        });
        // Plain findRequiredView is used where the field type is View, so no type check is made.
        target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
        target.linearListV = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearListV'", LinearListView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.titleLineV = Utils.findRequiredView(source, R.id.titleline, "field 'titleLineV'");
        target.picBox = Utils.findRequiredView(source, R.id.pic_box, "field 'picBox'");
        target.showPicBox = Utils.findRequiredView(source, R.id.pic_box_show, "field 'showPicBox'");
        target.cirlceBoxV = Utils.findRequiredView(source, R.id.circle_box, "field 'cirlceBoxV'");
        view = Utils.findRequiredView(source, R.id.circle_name_bottom, "field 'circleNameBottomV' and method 'circleNameClick'");
        target.circleNameBottomV = Utils.castView(view, R.id.circle_name_bottom, "field 'circleNameBottomV'", TextView.class);
        view2131231140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleNameClick();
            }
        });
        target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
        target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
        target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
        target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
        target.goodDesHintV = Utils.findRequiredViewAsType(source, R.id.good_des_hint, "field 'goodDesHintV'", TextView.class);
        target.userLabelBoxV = Utils.findRequiredView(source, R.id.user_label_box, "field 'userLabelBoxV'");
        target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");

        // A second, separate group of goods views with goods_* ids. Both this group and the good_*
        // group above are required lookups, so the layout must hold all of them.
        target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
        target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
        target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
        target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
        target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
        target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);

        // white and link are read through the source context's theme, so they match the theme used
        // to inflate the header.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.white = Utils.getColor(res, theme, R.color.white);
        target.link = Utils.getColor(res, theme, R.color.link);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of this method, so repeated unbind calls throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commentV = null;
        target.clickNumberV = null;
        target.circleView = null;
        target.circleNameV = null;
        target.timeV = null;
        target.contentV = null;
        target.locationNameV = null;
        target.locationBoxV = null;
        target.applaudsV = null;
        target.attentionV = null;
        target.smallTopV = null;
        target.linearListV = null;
        target.titleV = null;
        target.titleLineV = null;
        target.picBox = null;
        target.showPicBox = null;
        target.cirlceBoxV = null;
        target.circleNameBottomV = null;
        target.llGoodsV = null;
        target.goodPicV = null;
        target.goodTitleV = null;
        target.goodCostV = null;
        target.goodDesHintV = null;
        target.userLabelBoxV = null;
        target.goodsContentBoxV = null;
        target.goodsPicV = null;
        target.goodsTitlev = null;
        target.goodsLikeNumV = null;
        target.goodsPriceV = null;
        target.purchaseV = null;
        target.clickV = null;

        // Listeners are cleared through the stored views, not the target's fields, which were just
        // nulled. Clearing them releases the handler closures that reference target.
        view2131231139.setOnClickListener(null);
        view2131231139 = null;
        view2131231934.setOnClickListener(null);
        view2131231934 = null;
        view2131230879.setOnClickListener(null);
        view2131230879 = null;
        view2131231140.setOnClickListener(null);
        view2131231140 = null;

        // Dropping target lets the data view be collected even while this binding object is still
        // referenced.
        this.target = null;
    }
}
