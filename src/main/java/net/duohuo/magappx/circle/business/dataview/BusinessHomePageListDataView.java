/*
 * Binds a merchant's shop card from a BusinessHomeBean and an optional BusinessShopInfoBean.
 * bindView clears and rebuilds the coupon names, up to four thumbnails and the tag chips, so
 * binding again does not stack up views. It then fills the shop block from shopInfo, or hides the
 * block when there is none. The click methods open the photo pager, the order link, the coupons,
 * the photo album, the dialer or the store list. lickClick toggles the like through the server and
 * redraws only the like row.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/** The shop card of a merchant's home page. */
public class BusinessHomePageListDataView extends DataView<BusinessHomeBean> {
    FrescoImageView picV, leavPic, shopImg;
    TextView storeName, clickCount, shopTime, phoneTextView, titleText, contentV, shopCount, shopName, scoreV, startingPrice, distributionPrice;
    ImageView likePic;
    LinearLayout youhuiView, youhuiCardView, pivView;
    FlowLayout topicFlowLayoutV;
    View bgView, paddingView, businessShopV, discountView;
    ViewGroup shopView;
    ImageView[] scoreImgs;
    TextView[] labels;
    /**
     * Shop block data, fixed at construction. When it is null, the shop block is hidden on every
     * bind.
     */
    BusinessShopInfoBean shopInfo;

    public BusinessHomePageListDataView(Context context, BusinessShopInfoBean shopInfo) {
        // Inflates its own card layout and then passes on to the constructor that takes a view.
        this(context, View.inflate(context, R.layout.business_home_info, null), shopInfo);
    }

    /** Binds to a shop card already inside a page; the page finds this view again through the card's tag. */
    public BusinessHomePageListDataView(Context context, View view, BusinessShopInfoBean shopInfo) {
        super(context, view);
        this.shopInfo = shopInfo;
        view.setTag(this);
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        picV.loadView(data.getPic(), R.color.image_def);
        storeName.setText(data.getName());
        leavPic.setVisibility(TextUtils.isEmpty(data.getLeav()) ? View.GONE : View.VISIBLE);
        leavPic.loadView(data.getLeav(), R.color.image_def);
        bindLike();
        shopTime.setText(data.getShopTime());
        shopTime.setVisibility(TextUtils.isEmpty(data.getShopTime()) ? View.GONE : View.VISIBLE);
        youhuiCardView.removeAllViews();
        // The coupon strip is hidden for a null or empty list. Each coupon adds one plain TextView
        // showing its name.
        youhuiView.setVisibility(data.getCoupons() == null || data.getCoupons().isEmpty() ? View.GONE : View.VISIBLE);
        if (data.getCoupons() != null) for (CouponItem coupon : data.getCoupons()) {
            TextView v = new TextView(context);
            v.setText(coupon.getName());
            youhuiCardView.addView(v);
        }
        pivView.removeAllViews();
        // Thumbnails are squares of dip2px(context, 70) with a dip2px(context, 4) gap on the
        // right. At most the first four pictures are shown, so 6 pictures give 4 thumbnails.
        int size = IUtil.dip2px(context, 70);
        for (int i = 0; data.getPics() != null && i < data.getPics().size() && i < 4; i++) {
            FrescoImageView pic = new FrescoImageView(context);
            pic.loadView(data.getPics().get(i), R.color.image_def);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 4);
            pivView.addView(pic, params);
        }
        ((View) pivView.getParent()).setVisibility(pivView.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        phoneTextView.setText(data.getPhone());
        titleText.setText(data.getAddress());
        shopCount.setText("共" + data.getShopCount() + "家门店");
        // The store total shows only for more than one store: 3 shows the total, and 1 hides it.
        shopCount.setVisibility(data.getShopCount() > 1 ? View.VISIBLE : View.GONE);
        contentV.setText(data.getDes());
        contentV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        topicFlowLayoutV.removeAllViews();
        if (data.getTags() != null) for (AllMerchantBean.Tags tag : data.getTags()) {
            TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, topicFlowLayoutV, false);
            text.setText(tag.getName());
            // A colour string is parsed only when it is not empty; otherwise the chip keeps the
            // colour set by text_merchant.
            if (!TextUtils.isEmpty(tag.getColor())) text.setTextColor(Color.parseColor(tag.getColor()));
            topicFlowLayoutV.addView(text);
        }
        shopView.setVisibility(shopInfo == null ? View.GONE : View.VISIBLE);
        // Without shop info, the shop fields keep whatever the last bind left in them.
        if (shopInfo == null) return;
        shopImg.loadView(shopInfo.getPic(), R.color.image_def);
        shopName.setText(shopInfo.getName());
        scoreV.setText(shopInfo.getScore() + "");
        // Stars light up to the rounded score. A score of 3.6 rounds to 4, so the first four
        // images are selected and the rest are cleared.
        for (int i = 0; i < scoreImgs.length; i++) scoreImgs[i].setSelected(i < Math.round(shopInfo.getScore()));
        startingPrice.setText(shopInfo.getStartingPrice());
        distributionPrice.setText(shopInfo.getDistributionPrice());
        String[] texts = {shopInfo.getCoupon(), shopInfo.getPromotion(), shopInfo.getPay()};
        boolean any = false;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(texts[i]);
            labels[i].setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
            // Labels pair with texts by index. any records whether at least one of coupon,
            // promotion and pay has text.
            any |= !TextUtils.isEmpty(texts[i]);
        }
        // The discount row is hidden when all three texts are empty.
        discountView.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    void bindLike() {
        // Reads getData(), so a bean must already be bound. It redraws only the like icon and the
        // count.
        likePic.setImageResource(getData().isLike() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        clickCount.setText(getData().getClickCount() + "");
    }

    public void clickPic() {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        // Only the main picture is passed, as a one-item array opened at index 0.
        intent.putExtra("pics", new String[]{getData().getPic()});
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    public void orderClick() {
        // Reads shopInfo, so the card must have been built with shop info.
        UrlScheme.toUrl(context, shopInfo.getLink());
    }

    /** Likes the merchant, or takes the like back. */
    public void lickClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The bean is read after login, so the choice between like and cancel follows its
                // state at that moment.
                final BusinessHomeBean bean = getData();
                Net.url(API.basePre + (bean.isLike() ? "mag/user/v1/Merchant/cancelLike" : "mag/user/v1/Merchant/like"))
                        .param("user_id", bean.getMerchantId()).post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) return;
                                // The count moves before the flag flips, because the direction
                                // reads the old flag. A liked bean at 10 becomes 9 and unliked; an
                                // unliked bean at 10 becomes 11 and liked.
                                bean.setClickCount(bean.getClickCount() + (bean.isLike() ? -1 : 1));
                                bean.setIsLike(!bean.isLike());
                                bindLike();
                            }
                        });
            }
        });
    }

    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(getData().getMerchantId()).go();
    }

    public void photoClick() {
        UrlSchemeProxy.photoActivity(context).userId(getData().getMerchantId()).title(getData().getName()).go();
    }

    public void callClick() {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getPhone())));
    }

    public void addressClick() {
        UrlSchemeProxy.storeActivity(context).userId(getData().getMerchantId()).go();
    }
}
