/*
 * Shows a business circle's detail screen and picks one of two layouts from the intent extras read
 * in onCreate. When fid is non-empty, it shows the thread box and builds a single-page list
 * adapter for the forum detail request. When that load reports index 1, the top view and the join
 * bar are filled from the response, whose children array also feeds the list. Otherwise it adds a
 * show-info view and a join bar under showTopV and fills both from one circle request. The share
 * card and type extras are passed to whichever top view is built.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    String fid;
    String circleId;
    @BindView(R.id.thread_box)
    View threadBoxV;
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    ShowInfoDataView showInfoDataView;
    ThreadInfoTopView circleInfoTopView;
    Share share;
    @Extra
    String typeShare;
    int type = 0;
    private boolean hasFid;
    CircleJoinBottomView joinBottomView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // type_share must be a decimal integer string: a missing extra or other text makes
        // parseInt throw NumberFormatException, and onCreate fails.
        type =Integer.parseInt(intent.getStringExtra("type_share"));
        setDataNavi();

        // hasFid is kept as a field because both result callbacks read it again to pick the
        // JoinInfo mode: 1 with a fid, 4 without.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid) {
            // Only this branch changes visibility, showing the thread box and hiding the show box;
            // the other branch leaves both as the layout defines them.
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        // Both views are added before the request starts, so they appear empty until the response
        // fills them, and a failed result leaves them unfilled.
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net net = Net.url("http://mobile.sample-site.example/mag/circle/v1/show/circleView");
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo topicInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The business flag is set on the model before it reaches the view, so the
                    // view receives it together with the data.
                    topicInfo.setBusiness(true);
                    joinBottomView.setData(new JoinInfo(topicInfo.isjoined(), circleId
                            , hasFid ? 1 : 4));
                    showInfoDataView.setData(topicInfo);
                }
            }
        });
    }

    private void setDataList() {
        // Both views are created before the request starts, since onLoadSuccess writes to them.
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        adapter = new DataPageAdapter(getActivity(), "http://mobile.sample-site.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");

        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        // The request starts before the adapter is attached to the list; the rows reach the list
        // through the adapter whenever the load finishes.
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int i) {
        // Rows come from the children array inside the response data, parsed as CircleSortItem;
        // the int argument is not used.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int i) {
        // Only index 1 is handled. The child title shows only if the adapter already holds rows at
        // this point, and the header model is parsed from the same data that buildList read.
        if (i == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            threadInfoModel.setBusiness(true);
            joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(), circleId, hasFid ? 1 : 4));
            circleInfoTopView.setData(threadInfoModel);
        }
    }
}
