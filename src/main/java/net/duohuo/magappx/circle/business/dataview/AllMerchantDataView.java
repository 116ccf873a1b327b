/*
 * Renders one merchant entry of a list. The constructor inflates all_merchant_layout and passes it
 * to the DataView base through setView. bindView then fills the avatar, name, optional
 * description, a row of colored tag labels, address, like count and distance from an
 * AllMerchantBean. Tapping the merchant area opens the business home through UrlSchemeProxy, but
 * only when the bean supplies an openBusinessHome value.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border drawables here and tagTextColors below are parallel arrays matched by index. bindView
     * only uses index 0, the pink border with pink text, as the fallback style for a tag without
     * its own color.
     */
    int[] tagBorders = new int[]{R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border, R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        // The four color ints are copied into the array at this moment, so the array keeps
        // whatever the color fields hold right after setView returns; later changes to those
        // fields don't reach it.
        tagTextColors = new int[]{pink ,green,cyan,violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(),R.color.image_def);
        // The avatar corner radius is 5dp, converted to pixels for the current screen density.
        businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(data.getName());
        // The description row is set to GONE when the text is null or empty, so it takes no space
        // in the layout.
        if(!TextUtils.isEmpty(data.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else {
            desV.setVisibility(View.GONE);
        }
        // Tag labels from any earlier bind are removed first; without this, binding the view again
        // would append the new tags after the old ones.
        topicFlowLayoutV.removeAllViews();

        if (data.getTags() != null && data.getTags().size()>0){
            for (int i = 0; i < data.getTags().size(); i++) {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tag = data.getTags().get(i);
                text.setText(tag.getName());
                // mutate() gives this label its own drawable state, so setting the stroke below
                // doesn't change the shared background of other labels inflated from the same
                // layout. The cast requires text_merchant's background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) text.getBackground().mutate();
                // A tag color string such as "#FF6600" is parsed twice, once for a 2px border and
                // once for the text color. An empty color instead swaps in the pink border
                // resource and pink text.
                if (!TextUtils.isEmpty(tag.getColor())) {
                    drawable.setStroke(2, Color.parseColor(tag.getColor()));
                    text.setTextColor(Color.parseColor(tag.getColor()));
                }else {
                    text.setBackgroundResource(tagBorders[0]);
                    text.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(text);
            }
        }

        addressV.setText(data.getShopAddress());
        likeV.setText(data.getClick()+"喜欢");
        distanceV.setText(data.getDistance());
        // The distance label is hidden when the bean has no distance text.
        distanceV.setVisibility(!TextUtils.isEmpty(data.getDistance()) ? View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // Without an openBusinessHome value the tap does nothing.
        if(getData().getOpenBusinessHome()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }
    }
}
