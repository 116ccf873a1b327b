/*
 * Shows a circle's video content in a two-column staggered list with pull-to-refresh and paged
 * loading, topped by optional header blocks. onActivityCreated builds a MagRecycleAdapter for the
 * circle_id argument, starts the first load and wraps the adapter in an LRecyclerViewAdapter. It
 * then adds headers parsed from JSON strings in the arguments, each gated by flags in
 * circle_index_config. A load-success callback ends the refresh indicator and stops paging when a
 * page comes back short. Refresh and load-more gestures call the adapter's refresh and next, and
 * getRecycleAdapter exposes the same adapter.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment {
  MagScollerRecyclerView mRecyclerView = null;
  LRecyclerViewAdapter mLRecyclerViewAdapter = null;
  /**
   * Null until onActivityCreated has run, so getRecycleAdapter returns null before then.
   */
  MagRecycleAdapter recycleAdapter;
  private JSONObject params;
  private JSONObject circleInfomation;
  private JSONObject activeUser;
  private JSONObject circleTopForum;
  private JSONArray componentArray;
  private JSONObject circleIndexConfig;

  /**
   * Page size for the short-page check: any load returning fewer than 10 items marks the list as
   * having no more. The same value is passed to refreshComplete.
   */
  private static final int REQUEST_COUNT = 10;


  @Override
  public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent; onActivityCreated later finds the list by id inside this layout
    // through getView.
    return inflater.inflate(R.layout.mag_test_fragment, null);
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
    MagRefreshHeader magRefreshHeader = new MagRefreshHeader(getActivity());
    mRecyclerView.setRefreshHeader(magRefreshHeader);
    MagLoadingFooter footer = new MagLoadingFooter(getActivity());
    mRecyclerView.setLoadMoreFooter(footer);
    recycleAdapter = new MagRecycleAdapter(getActivity(), "http://mobile.forum.example/mag/circle/v2/show/contentVideo");
    // Arguments are required, since every lookup here calls getArguments() directly. refresh
    // starts the first load before the layout manager and listeners are set.
    recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
    recycleAdapter.refresh();
    // Pull-to-refresh stays on when the refreshable argument is absent.
    mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable",true));
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
    mRecyclerView.setAdapter(mLRecyclerViewAdapter);


    // header
    params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));

    circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
    activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
    circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
    componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
    circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
    // A section is enabled only when its config value equals the string "1"; any other value, such
    // as "0", leaves it off.
    boolean basic_information_show =  "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"))?true:false;
    boolean active_list_show = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"))?true:false;
    // One blank spacer header is added when either of the first two blocks is enabled, even if
    // that block's data turns out empty and it is skipped below.
    if(basic_information_show || active_list_show){
      mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(),R.layout.data_view_blank,null));
    }
    // Headers are added in this order: spacer, basic info, active users, top forum cover,
    // components. Each data block needs both non-empty JSON and its own flag.
    if(circleInfomation != null && circleInfomation.size() > 0 && basic_information_show){
      CircleBasicInfomationDataView basicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
      basicInfomationDataView.setData(circleInfomation);
      mLRecyclerViewAdapter.addHeaderView(basicInfomationDataView.getRootView());
    }
    if(activeUser != null && activeUser.size() > 0 && active_list_show){
      ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
      // type and circle_id are written into the parsed object itself before the view receives it.
      activeUser.put("type", "show");
      activeUser.put("circle_id", getArguments().getString("circle_id"));
      activeUserDataView.setData(activeUser);
      mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
    }
    if(circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))){
      CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
      // Cover dimensions are read from circleInfomation, not circleTopForum, even when the basic
      // info block is hidden.
      circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation,"cover_pic_width"),
        SafeJsonUtil.getInteger(circleInfomation,"cover_pic_height"));
      circleInfoCoverDataView.setData(circleTopForum);
      mLRecyclerViewAdapter.addHeaderView(circleInfoCoverDataView.getRootView());
    }
    if(componentArray != null && componentArray.size() > 0){
      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      // The container is attached as a header first and then filled by DataViewUtil from the
      // component array.
      mLRecyclerViewAdapter.addHeaderView(linearLayout);
      linearLayout.removeAllViews();
      DataViewUtil.addView(linearLayout, componentArray);
    }
    recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
      @Override
      public void onLoadSuccess(Task task, int loadType) {
        // Example: a page of 7 items calls refreshComplete(10), and because 7 < 10,
        // setNoMore(true) stops further load-more; a full page of 10 leaves paging on. loadType is
        // not checked, so this runs after both refresh and next loads.
        mRecyclerView.refreshComplete(REQUEST_COUNT);
        if(task.getResult().getList().size() < REQUEST_COUNT){
          mRecyclerView.setNoMore(true);
        }
      }
    });
    // Two columns. GAP_HANDLING_NONE keeps the manager from moving items between columns to close
    // gaps while scrolling.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull gesture reloads through the adapter, and its success callback above then ends the
        // refresh indicator.
        recycleAdapter.refresh();
      }
    });
    mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Reaching the footer asks the adapter for the next page; a short result turns this
        // listener's trigger off through setNoMore.
        recycleAdapter.next();
      }
    });

  }

  @Override
  public MagRecycleAdapter getRecycleAdapter() {
    return recycleAdapter;
  }
}
