/*
 * Shows a merchant's business card: card image, group icon, name, description, phone, head image
 * and shop address. It fills these only when the merchant has a user id. A tap on the card opens
 * the merchant's user home, but only when the data allows a business home page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class BusinessCardDataView extends DataView<MerchantUserBean> {


    /************************ 商圈名片 ***********************/
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;


    public BusinessCardDataView(Context c) {
        super(c);
        setView(LayoutInflater.from(c).inflate(R.layout.business_card_view, null));
    }

    @Override
    public void bindView(MerchantUserBean data) {

        // When the merchant user id is empty, nothing is bound and the layout's visibility is not
        // changed, so the card keeps whatever state it had before.
        if (!TextUtils.isEmpty(data.getMerchantUserId())) {
            bussinessLayoutV.setVisibility(View.VISIBLE);
            // The image_def color shows while the card picture loads, or if it fails.
            cardPicV.loadView(data.getCardPic(), R.color.image_def);

            merchantNameV.setText(data.getMerchantName());
            // The group icon goes through the resize helper, while the card and head images load
            // directly.
            FrescoResizeUtil.loadPic(merchantGroupIconV, data.getGroupIcon());
            merchantDesV.setText(data.getDes());
            merchantPhoneV.setText(data.getPhone());
            merchantHeadV.loadView(data.getMerchantHead(), R.color.image_def);
            merchantAddressV.setText(data.getShopAddress());
        }

    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        // Ignores taps that come before any data is bound.
        if (this.getData() == null) {
            return;
        }
        // Only the value 1 opens the home page. Any other value makes the tap do nothing.
        if (this.getData().getOpenBusinessHomePage() == 1) {
            UrlSchemeProxy.userHome(context).userId(this.getData().getMerchantUserId()).go();
        }
    }


}
