/*
 * Renders the header of a circle's business listing from a BusinessListHeadItem: cover and icon, a
 * join button, a description, a grid of navigation icons, a merchant section, and a list of
 * coupons. The constructor inflates the layout and creates two child data views, one for the icon
 * grid and one for the merchant carousel, on sub-views of that layout. bindView switches between a
 * single merchant card and the carousel based on how many businesses there are, and reuses
 * CouponDataView instances from one bind to the next. The click handlers read the bound item
 * through getData(), so they rely on bindView having received a non-null item. The join button
 * toggles membership with a POST request and updates the button only after the server reports
 * success.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.join)
    TextView joinV;

    @BindView(R.id.head_tag)
    FrescoImageView headTagV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;

    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;

    @BindView(R.id.merchant_name)
    TextView merchantNameV;

    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;

    @BindView(R.id.merchant_des)
    TextView merchantDesV;

    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;

    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;

    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;

    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;

    @BindView(R.id.coupon_line)
    View couponLineV;

    @BindView(R.id.merchant_line)
    View merchantLineV;

    @BindColor(R.color.grey_light)
    int grey_light;

    @BindColor(R.color.white)
    int white;

    /**
     * Pool of coupon views, in the same order as their roots in couponBoxV. After each bindCoupon,
     * it holds exactly one view per coupon that is currently shown.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<>();
    //分类
    GridIconDataView gridIconDataView;

    MerchantRecommendDataView merchantRecommendDataView;

    public BusinessListHeadDataView(Context context) {
        super(context);
        // The view is inflated with no parent, so whoever adds it to the screen supplies the
        // layout params.
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);
        // The child data views are built on sub-views of the inflated layout rather than through
        // field binding, so they exist before any bindView.
        gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, view.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem bean) {
        // A null item leaves whatever was shown by the previous bind on screen.
        if(bean == null){
            return ;
        }
        coverImgV.loadView(bean.getCoverPic(), R.color.grey_bg);
        headV.loadView(bean.getIcon(), R.color.grey_bg);
        setJoin(bean);

        merchantTitleV.setText(bean.getName());
        FrescoResizeUtil.loadPic(headTagV, bean.getGroupIcon());
        desV.setText(bean.getSimpleDes());
        desV.setVisibility(TextUtils.isEmpty(bean.getSimpleDes()) ? View.GONE : View.VISIBLE);

        // The grid is filled only when navigation icons are present and display equals 1. The
        // item's line-item count, line and items are copied into the grid's own model.
        if(bean.getNaviicons() != null && bean.getNaviicons().getDisplay() == 1){
            IconNavigatorScrollItem iconNavigatorScrollItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviiconsBean = bean.getNaviicons();
            iconNavigatorScrollItem.setLineItemCount(naviiconsBean.getLineItemCount());
            iconNavigatorScrollItem.setLine(naviiconsBean.getLine());
            iconNavigatorScrollItem.setItems(naviiconsBean.getItems());
            gridIconDataView.setData(iconNavigatorScrollItem);
        }else{
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }

        //商家为空的情况
        if(bean.getBusiness() == null || bean.getBusiness().size() == 0){
            // With no businesses, couponBoxV is hidden here as well. It comes back only in the
            // branch below that handles a non-empty coupon list.
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
        }
        else {
            merchantLineV.setVisibility(View.VISIBLE);
            //只有一个商家
            if(bean.getBusiness().size() == 1){
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);

                BusinessListHeadItem.BusinessBean businessBean = bean.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(businessBean.card_pic, R.color.image_def);
                merchantNameV.setText(businessBean.getName())  ;
                FrescoResizeUtil.loadPic(merchantGroupIconV, businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);
                // Example: a distance of "1.2km" and a shop address of "Main St" give "1.2km |
                // Main St". An empty distance shows only the address.
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance) ? businessBean.shop_address : businessBean.distance + " | " + businessBean.shop_address);
            }else{
                // With two or more businesses, the single card is hidden and the whole list goes
                // to the carousel. As a result, bussinessLayoutClick can only fire in the
                // single-business case.
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                //图片轮播
                merchantRecommendDataView.setData(bean.getBusiness());
            }

        }
        //优惠券为空的情况
        if(bean.getCouponItems() == null || bean.getCouponItems().size() == 0){
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            // An empty list is still passed in so that coupon views left over from an earlier bind
            // are removed.
            bindCoupon(new ArrayList<CouponItem>());
        }else{
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(bean.getCouponItems());
        }


    }

    /**
     * The joined state decides the button's label, background and text colour together. The
     * colours come from the two bound colour fields.
     */
    private void setJoin(BusinessListHeadItem bean) {
        joinV.setText(bean.isjoined() ? "已加入": "加入");
        joinV.setBackgroundResource(bean.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(bean.isjoined() ? grey_light : white);
    }

    /**
     * Each coupon reuses the pool entry at its index, or creates a new view that is appended to
     * couponBoxV. Surplus entries are then trimmed. Example: with 3 pooled views and 1 coupon,
     * view 0 is refilled, and the loop below runs with j = 2 and then j = 1, removing two views.
     */
    private void bindCoupon(List<CouponItem> list) {
        for (int i = 0; i < list.size(); i++) {
            CouponItem type = list.get(i);
            CouponDataView couponDataView;
            if (typeDataViews.size() > i) {
                couponDataView = typeDataViews.get(i);
            } else {
                couponDataView = new CouponDataView(context);
                typeDataViews.add(couponDataView);

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(couponDataView.getRootView(), layoutParams);
            }
            couponDataView.setData(type);
        }
        // The walk runs from the end downward, so each removal leaves lower indices intact. With
        // an empty list the bound is -1, which clears every entry.
        for (int j = typeDataViews.size() - 1; j > list.size() - 1; j--) {
            CouponDataView dataView = typeDataViews.get(j);
            typeDataViews.remove(dataView);
            // The view is reset before its root is detached from couponBoxV and dropped from the
            // pool.
            dataView.reset();
            couponBoxV.removeView(dataView.getRootView());
        }
    }

    @OnClick(R.id.all_coupon)
    public void allCouponClick(){
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.all_merchant)
    public void allMerchantClick(){
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick(){
        BusinessListHeadItem businessListHeadItem = getData();
        // Opens the home page of the only business. It assumes the list still has an element at
        // index 0.
        UrlSchemeProxy.userHome(context).userId(businessListHeadItem.getBusiness().get(0).getUserId()).go();
    }

    @OnClick(R.id.join)
    public void addClick(){
        // The cast requires this data view to have been built with an Activity context. The
        // request itself is built only inside onLogin.
        UserApi.afterLogin((Activity) context,new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                // The endpoint is picked from the current state: an item already joined posts to
                // the cancel-attention endpoint, and any other item posts to the attention
                // endpoint.
                Net net = Net.url(
                        getData().isjoined() ?
                                "http://mobile.forum.example/mag/circle/v1/show/circleCancleAttention" :
                                "http://mobile.forum.example/mag/circle/v1/show/circleAttention"
                );
                net.param("circle_id", getData().getCircleId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, and the button keeps its old state. The
                        // event fires before the local flag flips, so listeners that read this
                        // item see the previous value.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }

                    }
                });
            }
        });

    }

}
