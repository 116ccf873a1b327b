/*
 * Fills a box with one card per merchant in the bound list and rebuilds it on each bind. Each card
 * shows the merchant's card picture and name. A tap opens that merchant's user home by userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

/** Sideways strip of a circle's merchants: card picture and name; a tap opens the merchant's home. */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        ViewGroup box = getRootView().findViewById(R.id.merchant_recommend_box);
        // The box is cleared first, so binding again replaces the cards instead of adding to them.
        box.removeAllViews();
        for (final BusinessListHeadItem.BusinessBean bean : data) {
            View item = LayoutInflater.from(context).inflate(R.layout.merchant_recommend_item, box, false);
            ((FrescoImageView) item.findViewById(R.id.cardpic)).loadView(bean.card_pic, R.color.image_def);
            ((TextView) item.findViewById(R.id.merchant_name)).setText(bean.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(bean.getUserId()).go();
                }
            });
            box.addView(item);
        }
    }
}
