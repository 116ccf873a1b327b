/*
 * Loads a merchant's home page data for the "userId" extra and sets the content only once the
 * reply arrives. It builds a BusinessHomePageDataView from the status, the shop info and other
 * reply fields, places it into the layout's container and uses the merchant's name as the title.
 * Click handlers reach the shop info box through the view tag on R.id.shop_info_box, and any other
 * click falls through to the page view.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageDataView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageListDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/** A merchant's home page: the businessHome page view goes into the layout and the page binds its fields over it. */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV, leavPic;
    TextView storeName, clickCount, shopTime, phoneTextView, titleText, contentV, shopCount, attentionTextV;
    ImageView likePic, attentionImg;
    LinearLayout youhuiView, youhuiCardView, pivView;
    View bottomView, shopCircle;
    FlowLayout topicFlowLayoutV;

    String userId;
    BusinessHomePageDataView pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        // No content view is set until this reply comes back, so the screen is empty during the
        // request.
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or empty data becomes an empty JSONObject, so the parsing below
                // still runs and produces a bean with empty fields.
                JSONObject data = result.success() && result.getData() != null ? result.getData() : new JSONObject();
                BusinessHomeBean bean = data.toJavaObject(BusinessHomeBean.class);
                // shopInfo is parsed only when the key exists; otherwise the page view gets null.
                BusinessShopInfoBean shop = data.containsKey("shopInfo") ? data.getObject("shopInfo", BusinessShopInfoBean.class) : null;
                // A failed request passes status "0" instead of reading it from the reply.
                pageView = new BusinessHomePageDataView(BusinessHomepageActivity.this, result.success() ? data.getString("status") : "0",
                        shop, userId, data.getBooleanValue("isHomeShow"), data.getString("privacyDes"));
                pageView.setData(bean);
                View root = View.inflate(BusinessHomepageActivity.this, R.layout.business_homepage_activity, null);
                ((ViewGroup) root.findViewById(R.id.layout)).addView(pageView.getRootView());
                // The inflated layout with the page view inside replaces the activity's content in
                // one step.
                setContentView(root);
                setTitle(bean.getName());
            }
        });
    }

    /**
     * The list data view is read from the tag on shop_info_box, so these handlers only work after
     * the page view has stored itself there.
     */
    BusinessHomePageListDataView info() {
        return (BusinessHomePageListDataView) findViewById(R.id.shop_info_box).getTag();
    }

    void clickPic() {
        info().clickPic();
    }

    void lickClick() {
        info().lickClick();
    }

    void YouhuiClick() {
        info().YouhuiClick();
    }

    /**
     * The photo, phone and address ids go to the shop info view; every other id goes to the page
     * view.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.photo_layout) info().photoClick();
        else if (id == R.id.phone_layout) info().callClick();
        else if (id == R.id.address_layout) info().addressClick();
        else pageView.onClick(view);
    }
}
