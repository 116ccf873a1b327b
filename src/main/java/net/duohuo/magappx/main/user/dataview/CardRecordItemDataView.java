/*
 * Shows one card-record row sized to the screen width. The row shows the shop and business names
 * and a round business icon. Records of type "2" also show a card picture with white text, and
 * other records use grey text with no picture. A tap opens the record's link when it has one.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.CardRecordItem;

public class CardRecordItemDataView extends DataView<CardRecordItem> {


    /**
     * Colors filled in at bind time, used to switch text color by record type.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int greyDark;
    @BindColor(R.color.grey_light)
    int greyLight;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.cardicon)
    FrescoImageView cardiconV;
    @BindView(R.id.shopname)
    TextView shopNameV;
    @BindView(R.id.carddes)
    TextView carddesV;


    public CardRecordItemDataView(Context c) {
        super(c);

        View view = LayoutInflater.from(c).inflate(R.layout.item_card_record_view, null);

        View layout = view.findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The row is the display width minus 30dp and keeps a 600:186 aspect ratio. For example, a
        // 1050px width gives 1050 / 600 × 186 = 325.5, which the int cast truncates to a height of
        // 325px.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(c, 30);
        int height = (int) (width * 1.f / 600 * 186);
        layoutParams.width = width;
        layoutParams.height = height;
        layout.setLayoutParams(layoutParams);
        // The size is set on the inner layout before the view is handed to the base class, so each
        // row has the same size before any data is bound.
        setView(view);
    }

    @Override
    public void bindView(CardRecordItem data) {

        shopNameV.setText(data.name);
        carddesV.setText(data.businessName);

        cardiconV.asCircle();
        cardiconV.loadView(data.businessIconUrl, R.color.image_def);
        // Type "2" counts as a level card. The string is compared from the constant side, so a
        // null type counts as not a level card.
        boolean isLevel = "2".equals(data.type);
        carddesV.setTextColor(isLevel ? white : greyDark);
        shopNameV.setTextColor(isLevel ? white : greyLight);
        // The visibility is set on every bind, so a recycled row hides a previous record's
        // picture. The picture loads only when it will be visible.
        cardPicV.setVisibility(isLevel ? View.VISIBLE : View.GONE);
        if (isLevel)
            cardPicV.loadView(data.cardPicUrl, R.color.image_def);
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        // Skips taps when no data is bound or the link is empty. Otherwise the link goes through
        // API.fixUrl before opening.
        if(getData() != null&&!TextUtils.isEmpty(getData().link)){
            UrlScheme.toUrl(context, API.fixUrl(getData().link));
        }
    }


}
