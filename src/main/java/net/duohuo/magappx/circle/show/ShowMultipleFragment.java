/*
 * Shows a circle's content as a paged list with optional header panels, built from JSON strings
 * passed in the fragment arguments. onCreateView inflates and binds the layout once, parses the
 * arguments, works out the circle id and then calls init. init configures a paging adapter, adds
 * the header views and starts loading. The adapter's data builder turns each page of the server's
 * list into typed rows: it either tags single items, or in grid style pairs items two per row and
 * tops up the previous page's last single-item row. A show_post event received between onResume
 * and onStop, or a successful activity result, refreshes the adapter.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {
    /**
     * Created in init; the event listener and onActivityResult use it, so both assume init has
     * already run.
     */
    DataPageAdapter adapter;
    /**
     * Cached root view. It is built only while null, so a recreated fragment view reuses the same
     * headers and adapter instead of adding them again.
     */
    View view;

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third)
    ImageView details;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;

    LayoutInflater inflater;
    private JSONObject params   ;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    private List<ShowCircleFriendInfo> lists;
    /**
     * Taken from the style_type argument; the value grid makes buildList pair items into waterfall
     * rows instead of tagging them one by one.
     */
    private String card_style;
    String [] apis={"http://mobile.forum.example/mag/circle/v1/show/contentNew","http://mobile.forum.example/mag/circle/v1/show/contentHotv2"};
    /**
     * Resolved from the intent, then from the site config's tab content, then a fixed placeholder
     * string. It is sent as the circle_id request parameter and written into the active user
     * header data.
     */
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            View nativeBack = view.findViewById(R.id.navi_back);
            nativeBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            view.setBackgroundResource(R.color.white);
            // The navigator bar is set to GONE so it takes no space. The bind call then fills the
            // annotated fields and routes navi_bar clicks to naviBarClick.
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            ButterKnife.bind(this, view);
            // Every argument is a JSON string parsed once here. init reads these fields, so they
            // must be set before init runs.
            params= SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params")) ;
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            card_style = getArguments().getString("style_type");

            circleId = getActivity().getIntent().getStringExtra("circleId");
            // With no circleId in the intent, the id falls back as described above. The title is
            // set from tab_mid, and the back button is removed from its parent so it does not
            // show.
            if(TextUtils.isEmpty(circleId)){
           SiteConfig siteConfig = Ioc.get(SiteConfig.class);
            if (siteConfig.tabcontent != null) {
                 circleId = siteConfig.tabcontent.getString("circle_id");
            }
                if(TextUtils.isEmpty(circleId)){
                    circleId ="tab_circle_id";
                }

                TextView title = (TextView)view.findViewById(R.id.navi_title);
                title.setText(getResources().getString(R.string.tab_mid));
				((ViewGroup) nativeBack.getParent()).removeView(nativeBack);
            }

            init();
        }
        return view;
    }

    public void init() {

        floatAdV.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(getActivity(),"http://mobile.forum.example/mag/circle/v1/show/contentNewv3", "show_item");
        // Every entry of multiple_params is copied as a request parameter before circle_id is
        // added. A null or empty params object adds nothing.
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, Object>> set = params.entrySet();
            for (Iterator<Map.Entry<String, Object>> iterator = set.iterator(); iterator.hasNext();) {
                Map.Entry<String, Object> next = iterator.next();
                adapter.param(next.getKey(), next.getValue());
            }
        }
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {

                if (result.success()) {
                    JSONArray array = result.json().getJSONArray("list");

                    if(array.size()>0){
                        // Only page 1 sets the wrap layout. A pintu first item selects the wrap
                        // layout with R.id.container as its slot, and any other first item resets
                        // it with 0, 0. A refresh that loads page 1 again therefore re-evaluates
                        // the choice.
                        if(page == 1) {
                            JSONObject itemTop = array.getJSONObject(0);
                            //第一页首项为拼图时使用包裹布局
                            if (itemTop.getString("style_type")!=null && itemTop.getString("style_type").equals("pintu")){
                                itemTop.put("_type","pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout,R.id.container);
                            }else{
                                adapter.setWrapLayout(0,0);
                            }
                        }
                        // For any style other than grid, each item stays its own row. Only pintu
                        // and friends items get an explicit _type.
                        if(!"grid".equals(card_style)){

                            for (int i = 0; i < array.size(); i++) {
                                JSONObject itemTop = array.getJSONObject(i);

                                if (itemTop.getString("style_type")!=null && itemTop.getString("style_type").equals("pintu")){
                                    itemTop.put("_type","pintu");
                                }
                                if (itemTop.getString("style_type")!=null && itemTop.getString("style_type").equals("friends")){
                                    itemTop.put("_type","show_friends");
                                }
                            }

                        }else{
                            JSONArray grid = new JSONArray();
                            // On later pages, a last row holding a single ShowItem receives this
                            // page's first item, which is then removed from the array. For
                            // example, 5 items on the previous page end in a one-item row, so a
                            // new page of 4 gives 1 item to that row and leaves 3 to group.
                            if (page > 1) {
                                //上一页最后一行只有一项时，用本页第一项补齐
                                try {
                                    if (adapter.getValues().size() > 0) {
                                        // The adapter's last position holds the previous page's
                                        // final row. Any exception during the check or the merge
                                        // is swallowed, and the page is grouped as it stands.
                                        Object lastData = ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData();
                                        if (lastData instanceof ShowItem && ((ShowItem) lastData).getWetherFallyItems().size() == 1) {
                                            ((ShowItem) lastData).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                            array.remove(0);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            //每两项合成一行瀑布流
                            int size = array.size();
                            // size was taken from array just before the loop, so the extra term is
                            // 0. For example, 5 items give rows [0,1], [2,3] and [4].
                            for (int i = 0; i < array.size() + (array.size() - size) % 2; i += 2) {
                                JSONObject row = new JSONObject();
                                JSONArray items = new JSONArray();
                                grid.add(row);
                                row.put("show_item", items);
                                row.put("_type", "show_waterfally");
                                items.add(array.getJSONObject(i));
                                // An odd count leaves the final row with one item, which the next
                                // page's merge above may fill.
                                if (i + 1 < array.size()) {
                                    items.add(array.getJSONObject(i + 1));
                                }
                            }
                            array = grid;
                        }

                        return TypeBean.parseList(array.toJSONString(), ShowItem.class);
                    }
                }
                return null;
            }
        });

        // The top spacer is added when either flag is 1, even if that panel's JSON is empty and
        // the panel itself is skipped.
        boolean basic_information = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"));
        boolean active_list = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"));
        if(basic_information  || active_list){
            listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));   //用于上下间距
        }

        // Headers go in a fixed order: spacer, basic information, active users, top forum cover,
        // components, bottom spacer. Each of the three panels needs non-empty JSON and its config
        // flag set to 1.
        if(circleInfomation!=null && circleInfomation.size() > 0 && basic_information){
            CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
            circleBasicInfomationDataView.setData(circleInfomation);
            listview.addHeaderView(circleBasicInfomationDataView.getRootView());
        }
        if(activeUser!=null && activeUser.size() > 0 && active_list){
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            activeUser.put("type","show");
            activeUser.put("circle_id",circleId);
            activeUserDataView.setData(activeUser);
            listview.addHeaderView(activeUserDataView.getRootView());
        }
        if(circleTopForum!=null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))){
            CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
            // The cover size comes from the basic information JSON, not from the top forum JSON
            // this panel displays.
            Integer cover_pic_width = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width");
            Integer cover_pic_height = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height");
            circleInfoCoverDataView.setParams(cover_pic_width,cover_pic_height);
            circleInfoCoverDataView.setData(circleTopForum);
            listview.addHeaderView(circleInfoCoverDataView.getRootView());
        }

        // The component container has no config flag. It is attached to the list first and then
        // filled from the component array.
        if(componentArray!=null && componentArray.size() > 0){
            LinearLayout container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            listview.addHeaderView(container);
            container.removeAllViews();
            DataViewUtil.addView(container, componentArray);
        }
        listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null)); //用于下面间距

        listview.setAutoLoad();
        adapter.cache();

        adapter.next();
        // All header views are in place before the adapter is attached.
        listview.setAdapter(adapter);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is keyed by the event name and the host activity's simple class name.
        // onStop removes it with the same pair, so show_post refreshes the list only between
        // onResume and onStop.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity()
                .getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity()
                .getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. On success the adapter hides its progress
        // indicator and reloads.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        adapter.hideProgress();
        adapter.refresh();

    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        // Tapping the navigation bar smoothly scrolls to position 0. The scroll is skipped while
        // the list field is null.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
