/*
 * Builds a merchant's home page as one header view for a ListView. addTo fetches the home data for
 * a user, builds this view with the shop info from the reply, binds the home bean, and only then
 * adds the view as a list header. Binding passes the shop card to an inner
 * BusinessHomePageListDataView, then sets the circle button, the follow state and the HTML details
 * itself. onClick routes the page's taps. Photo, phone and address go to the card; the other taps
 * open the consult sheet, a circle or the follow request.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/** A merchant's home in one scroll view: the shop card, the details page below it and the circle/follow/consult bar. */
public class BusinessHomeDataView extends DataView<BusinessHomeBean> {
    ViewGroup layoutV, shopView, errorView;
    MagBizWebView bottomWebView;
    FrescoImageView picV, leavPic, shopImg;
    TextView storeName, clickCount, shopTime, phoneTextView, titleText, contentV, shopCount, attentionTextV, shopName, scoreV, startingPrice, distributionPrice;
    ImageView likePic, attentionImg;
    LinearLayout youhuiView, youhuiCardView, pivView;
    View bottomView, shopCircle, bgView, scrollView, paddingView, businessShopV, discountView;
    FlowLayout topicFlowLayoutV;
    ImageView[] scoreImgs;
    TextView[] labels;
    /**
     * The shop card inside this layout's shop_info_box. It shares the home bean and does most of
     * the binding and click work.
     */
    BusinessHomePageListDataView info;

    public BusinessHomeDataView(Context context, BusinessShopInfoBean shopInfo) {
        super(context, View.inflate(context, R.layout.business_home_data_view, null));
        // The card is bound to a view that is already in this layout, so nothing is inflated for
        // it. A null shopInfo makes it hide its shop block.
        info = new BusinessHomePageListDataView(context, getRootView().findViewById(R.id.shop_info_box), shopInfo);
        errorView.setVisibility(View.GONE);
    }

    /** Loads the merchant's (userId) home into the head of list. */
    public static void addTo(final ListView list, String userId) {
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                if (!result.success() || data == null) return;
                // If the reply has no shopInfo object, the shop info is null and the card hides
                // its shop block.
                BusinessHomeDataView home = new BusinessHomeDataView(list.getContext(), data.getObject("shopInfo", BusinessShopInfoBean.class));
                home.setData(data.toJavaObject(BusinessHomeBean.class));
                // Data is bound before the view joins the list, so the header appears already
                // filled in.
                list.addHeaderView(home.getRootView());
            }
        });
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        info.setData(data);
        // The button is hidden only when the merchant has no circles. The click handler tells one
        // circle apart from several.
        shopCircle.setVisibility(data.getBusinessCircleNumber() == 0 ? View.GONE : View.VISIBLE);
        bindAttention();
        bottomWebView.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // The HTML is loaded against a fixed base URL, so relative links and images in it resolve
        // there. Empty content leaves the web view hidden and unloaded.
        if (!TextUtils.isEmpty(data.getContent())) bottomWebView.loadDataWithBaseURL("http://forum.example/", data.getContent(), "text/html", "utf-8", null);
    }

    void bindAttention() {
        // Status -1 means not following. Any other value counts as following, for example 0 after
        // a follow succeeds.
        boolean no = getData().getRelationStatus() == -1;
        attentionTextV.setText(no ? "关注" : "已关注");
        attentionImg.setImageResource(no ? R.drawable.merchant_ciecle_icon_guanzhu3x : R.drawable.merchant_ciecle_icon_yiguanzhu3x);
    }

    /**
     * These four methods pass straight to the shop card, which holds the same bean.
     */
    public void clickPic() {
        info.clickPic();
    }

    public void orderClick() {
        info.orderClick();
    }

    public void lickClick() {
        info.lickClick();
    }

    public void YouhuiClick() {
        info.YouhuiClick();
    }

    public void onClick(View view) {
        final BusinessHomeBean bean = getData();
        int id = view.getId();
        if (id == R.id.photo_layout) info.photoClick();
        else if (id == R.id.phone_layout) info.callClick();
        else if (id == R.id.address_layout) info.addressClick();
        else if (id == R.id.consultation) new ShopPopuView(context, bean).showAtLocation(bottomView, Gravity.CENTER, 0, 0);
        else if (id == R.id.shop_circle) {
            // Exactly one circle opens it directly by fid and circleId. Any other count opens the
            // list of the merchant's circles by merchantId.
            if (bean.getBusinessCircleNumber() == 1) UrlSchemeProxy.businessCircle(context).fid(bean.getFid()).circleId(bean.getCircleId()).go();
            else UrlSchemeProxy.business_circle(context).userId(bean.getMerchantId()).go();
        } else if (id == R.id.guanzhu_layout) UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The action depends on the status at the moment the login callback runs: -1 sends
                // a follow, and any other value removes the relation.
                final boolean follow = bean.getRelationStatus() == -1;
                Net net = Net.url("http://forum.example/mag/user/v1/UserRelation/" + (follow ? "fansAdd" : "removeRelation"));
                // Only the removal request carries remove_his, set to 0.
                if (!follow) net.param("remove_his", 0);
                net.param("user_id", bean.getMerchantId());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        // The local status changes only after the server agrees, and then the
                        // label and icon are redrawn. A follow sets 0 and an unfollow sets -1.
                        bean.setRelationStatus(follow ? 0 : -1);
                        bindAttention();
                    }
                });
            }
        });
    }
}
