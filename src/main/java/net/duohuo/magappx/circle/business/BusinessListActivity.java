/*
 * Shows a business circle. It sets up the navigation bar, puts a BusinessListHeadDataView header
 * over a paged list of the circle's posts and starts loading them. It then asks for the circle's
 * head data to fill the header, the title and the share. shareClick only works after that reply
 * has arrived, and the detail, post and search buttons open their pages with the circle's ids.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/** A business circle: its head over the circle's posts. */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;
    BusinessListHeadDataView headDataView;
    DataPageAdapter adapter;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        searchV.setImageResource(R.drawable.navi_icon_more);
        shareV.setImageResource(R.drawable.icon_share);
        detailV.setImageResource(R.drawable.icon_default_link);
        // The three action icons are made visible and tinted with navigator_action in one loop.
        for (View v : new View[]{searchV, shareV, detailV}) {
            v.setVisibility(View.VISIBLE);
            ((ImageView) v).setColorFilter(navigator_action);
        }
        // The bar gets its fading background here.
        naviBar.setBackground(navi_fade_bg);
        headDataView = new BusinessListHeadDataView(this);
        // The header is added before setAdapter; on older Android versions addHeaderView after
        // setAdapter throws.
        listView.addHeaderView(headDataView.getRootView());
        adapter = new DataPageAdapter(this, API.Show.contentNew, ShowItem.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // The posts start loading at once, in parallel with the head request below.
        adapter.next();
        Net.url(API.Business.merchantCircleHome).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed head request returns early, so the header stays empty and share stays
                // null.
                if (!result.success()) return;
                // The data is written out to JSON text and parsed again into the head bean;
                // circleId is then set from this screen because it is not taken from the reply.
                BusinessListHeadItem item = JSON.parseObject(result.getData().toJSONString(), BusinessListHeadItem.class);
                item.circleId = circleId;
                naviBackText.setText(item.getName());
                share = new Share();
                share.title = item.getName();
                share.pic = item.getIcon();
                // The link goes through API.fixUrl before it is used as the share URL.
                share.url = API.fixUrl(result.getData().getString("link"));
                headDataView.setData(item);
            }
        });
    }

    void selectClick() {
        UrlSchemeProxy.circleSearch(this).go();
    }

    void shareClick() {
        // Share is null until the head request succeeds, so a tap before then only shows a toast.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    void floatButtonClick() {
        UrlSchemeProxy.showPost(this).circle_id(circleId).go();
    }

    void detailsClick() {
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this);
        info.data("circle_id", circleId);
        // A missing fid is sent as an empty string, never as null.
        info.data("fid", fid == null ? "" : fid);
        info.data("type_share", 0);
        info.go();
    }
}
