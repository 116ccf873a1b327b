/*
 * Builds a merchant home page: a list whose headers stack the shop info view, a two-tab strip, an
 * HTML details block and an empty-state block, above a bottom bar with follow, shop circle and
 * consultation actions. The constructor picks what is visible from the shop status and from
 * whether the logged-in user owns the page. bindView then fills the headers and starts loading the
 * activity feed into a second paging adapter. A tab change goes through a Handler that swaps the
 * list between the details adapter and the feed adapter, while the scroll listener moves the tab
 * strip into tabsLayout once the list scrolls past it. Follow state is kept in the bound data's
 * relation status, and the follow button mirrors it.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Implements both listeners so that tab switches and list scrolling are delivered to this view
 * itself.
 */
public class BusinessHomePageDataView extends DataView<BusinessHomeBean> implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;

    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.shop_circle)
    View shopCircleV;
    /**
     * True when the relation status is -1 (not following); recomputed by bindView(int) and again
     * in guanzhu before acting.
     */
    private boolean isNoAttention;

    ShowListHeadTab tabs;

    /**
     * Adapter for the details tab, built with an empty URL; its overrides only finish the list's
     * refresh and load-more indicators, so the list shows nothing but its headers.
     */
    DataPageAdapter adapter;
    MagBizWebView webView;
    View paddingView;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    ViewGroup  emptyView;
    ImageView listEmptyImage;
    TextView  listEmptyText ;
    View listEmptyView;

    /**
     * Pages the user's activity with type 1 for userId; it is attached to the list only when the
     * feed tab is picked and isHomeShow is true.
     */
    private DataPageAdapter pageAdapter;// 商家动态列表

    /**
     * Set from the feed's first-page result in the handler's load callback; any failed load also
     * sets it.
     */
    boolean isEmptyShow = false;
    boolean loadFinished = false;

    MagBaseActivity activity;
    BusinessHomePageListDataView businessHomePageListDataView;
    BusinessShopInfoBean shopInfoBean;
    String  userId;
    /**
     * When false, the feed tab shows the privacy empty state with privacyDes instead of loading
     * the feed.
     */
    boolean isHomeShow;
    String privacyDes; //隐私提示文案

    public BusinessHomePageDataView(Context context , String status, BusinessShopInfoBean businessShopInfoBean, String userId, boolean isHomeShow, String privacyDes) {
        super(context);
        setView(View.inflate(context, R.layout.business_home_page_layout, null));
        activity = ((MagBaseActivity) context);
        // A null status counts as normal: only a non-null value other than "1" shows the error
        // view and hides the bottom bar.
        if(status!=null&&!"1".equals(status)){//1正常
        hide();
      }else{
        display();
      }
        shopInfoBean = businessShopInfoBean;
        this.userId = userId;
        this.isHomeShow = isHomeShow;
        this.privacyDes = privacyDes;
        // Concatenating with an empty string turns the id into text so it can be compared with
        // userId by equals.
        String loginId = ""+ Ioc.get(UserPreference.class).getUserId();
        // The owner gets no action bar, and the early return also skips the margin below.
        if(loginId.equals(userId)){//登录用户和首页主人一起hide
            bottomView.setVisibility(View.GONE);
            return;
        }
        // Only visitors reach this: the 48dp bottom margin keeps the bottom action bar from
        // covering the list's last rows.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        params.bottomMargin = IUtil.dip2px(context,48);
        listView.setLayoutParams(params);
    }

    private void display(){
        errorView.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);
    }

    private void hide(){
        errorView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(final BusinessHomeBean data) {

        String loginId = ""+ Ioc.get(UserPreference.class).getUserId();
        // The shop circle entry shows only for visitors and only when the merchant has at least
        // one circle.
        if(!loginId.equals(userId)){ //登录用户和首页主人不一致才显示商家圈
            shopCircleV.setVisibility(data.getBusinessCircleNumber() == 0?View.GONE:View.VISIBLE);
        }
        bindView(data.getRelationStatus());

        businessHomePageListDataView = new BusinessHomePageListDataView(context, shopInfoBean);

        listView.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(((MagBaseActivity) context), "") {
            @Override
            public void refresh() {
                listView.onTopBack(true, "刷新完成");

            }

            public void next() {
                listView.onUpdateBottom(0);
            }
        };
        // Headers are added in a fixed order (shop info, tabs, details, empty block), and that
        // order sets their list positions, which the handler's setSelection and onScroll's header
        // count depend on.
        listView.addHeaderView(businessHomePageListDataView.getRootView());

        businessHomePageListDataView.setData(data);

        tabs = new ShowListHeadTab(activity,"商家详情", "商家动态");
        tabs.setOnTabChangeListener(this);
        listView.addHeaderView(tabs.getRootView());

        View  v= LayoutInflater.from(activity).inflate(R.layout.business_home_details, null);
        listView.addHeaderView(v);
        webView = v.findViewById(com.umeng.R.id.webView);
        paddingView = v.findViewById(R.id.padding_view);
        initWebView();
        // Content is loaded with a base URL so relative links in the HTML resolve; empty content
        // leaves the web view blank.
        if(!TextUtils.isEmpty(data.getContent())){
            webView.loadDataWithBaseURL("http://forum.example/", data.getContent(), "text/html", "utf-8", null);
        }

        listEmptyView = LayoutInflater.from(activity).inflate(R.layout.include_list_empty, null);
        emptyView = listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = listEmptyView.findViewById(R.id.list_empty_text);
        listView.addHeaderView(listEmptyView);
        // The empty-state header starts hidden; only the handler shows it, after a tab switch.
        hideListEmptyView();

        pageAdapter=new DataPageAdapter(activity, "http://forum.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class,FriendDynamicDataView.class);
        pageAdapter.param("user_id", userId);
        pageAdapter.param("type", 1);
        // The first feed page is requested now, while the list still shows the details adapter;
        // hideProgress keeps that request from showing a progress indicator.
        pageAdapter.next();
        pageAdapter.hideProgress();
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        listView.setOnScrollListener(this);

    }

   /**
    * The privacy variant uses 20dp of bottom padding, an 80×80dp image and privacyDes. The plain
    * variant uses 90dp of padding above and below, no image, and the fixed "no merchant activity
    * yet" text.
    */
   private void showListEmptyView(boolean isPrivacy){
       if(isPrivacy){
           emptyView.setPadding(0,0,0, IUtil.dip2px(activity,20));
            /* 大小调整*/
          int width = IUtil.dip2px(activity,80);
          ViewGroup.LayoutParams  params = listEmptyImage.getLayoutParams();
          params.width = width;
          params.height = width;
          listEmptyImage.setLayoutParams(params);
       }else{
           emptyView.setPadding(0,IUtil.dip2px(getContext(),90),0,IUtil.dip2px(getContext(),90));
       }
        emptyView.setVisibility(View.VISIBLE);

        listEmptyImage.setImageResource(R.drawable.exception_no_permission);
        listEmptyImage.setVisibility(isPrivacy? View.VISIBLE: View.GONE);

        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyText.setText(isPrivacy? privacyDes : "还没有商家动态哦~");

        listView.setBackgroundResource(R.color.grey_bg);
    }

    /**
     * Padding is reset to zero as well as hiding the views, so the hidden header takes no space.
     */
    private void hideListEmptyView(){
        emptyView.setPadding(0,0,0,0);
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listView.setBackgroundResource(R.color.grey_bg);
    }


    private void bindView(int relationStatus) {
        // Only -1 counts as not following; every other value is shown as followed.
        isNoAttention = -1==relationStatus;
        attentionTextV.setText(isNoAttention?"关注":"已关注");
        attentionImg.setImageResource(isNoAttention?
                R.drawable.merchant_ciecle_icon_guanzhu3x:R.drawable.merchant_ciecle_icon_yiguanzhu3x);
    }


    //关注-取消关注商家
    public void guanzhu() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Status is re-read from the bound data, because attentionToNet updates it after
                // each successful request.
                isNoAttention = -1 ==  getData().getRelationStatus() ;
                if(isNoAttention){
                    attentionToNet("http://forum.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                }else {
                    IocContainer.getShare().get(IDialog.class).showDialog(context,"","是否要取消关注？","否","是",new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the dialog callback value -1 goes on to send the removal.
                            if(which == -1){
                                attentionToNet("http://forum.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            }
                        }
                    });
                }

            }
        });

    }

    //网络关注revise -1 , 取消关注 revise 0
    public void attentionToNet(String url, boolean remove, final int revise) {
        Net request = Net.url(url);
        if (remove) {
            request.param("remove_his", revise);
        }
        request.param("user_id", getData().getMerchantId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (revise == -1) {
                        // After a follow succeeds, the status becomes 0 (followed) locally,
                        // without reloading the page.
                        bindView(0);
                        getData().setRelationStatus(0);
                    } else {
                        bindView(-1);
                        getData().setRelationStatus(-1);
                    }
                }
            }
        });
    }


    /**
     * One circle opens that circle directly by fid and circleId; otherwise the merchant's list of
     * circles opens. Consultation shows ShopPopuView centred over the bottom bar.
     */
    @OnClick({R.id.shop_circle,R.id.guanzhu_layout,R.id.consultation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                 if(getData().getBusinessCircleNumber()==1){//进入帖子页面
                     UrlSchemeProxy.businessCircle(context).fid(getData().getFid()).circleId(getData().getCircleId()).go();
                 }else{//多帖子列表显示
                     UrlSchemeProxy.business_circle(context).userId(getData().getMerchantId()).go();
                 }
                break;
            case R.id.guanzhu_layout:
                guanzhu();
                break;
            case R.id.consultation:
                ShopPopuView popuView=new ShopPopuView(getContext(),getData());
                popuView.showAtLocation(bottomView, Gravity.CENTER, 0, 0);
                break;
        }
    }


    //tab切换后由handler更新列表显示
    Handler  handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                if(isHomeShow) {
                    listView.setAdapter(pageAdapter);
                    pageAdapter.refresh();
                    // The callback runs after each feed load. An empty first page or any failed
                    // load shows the plain empty state, while successful later pages leave
                    // isEmptyShow unchanged. The details web view and its padding are hidden on
                    // every load.
                    pageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            if(task.getResult().success()){
                                if(page == 1){
                                    if(task.getResult().getList() == null || task.getResult().getList().size() == 0){
                                        isEmptyShow = true;
                                    }else{
                                        isEmptyShow = false;
                                    }
                                }
                            }else{
                               isEmptyShow = true;
                            }
                            if(isEmptyShow){
                                showListEmptyView(false);
                            }else{
                                hideListEmptyView();
                            }
                            webView.setVisibility(View.GONE);
                            paddingView.setVisibility(View.GONE);
                        }
                    });

                } else{
                    // Without isHomeShow the feed is cleared rather than loaded, and the privacy
                    // message is shown in its place.
                    pageAdapter.clear();
                    showListEmptyView(true);

                }
            }else{
                listView.setAdapter(adapter);
                webView.setVisibility(View.VISIBLE);
                paddingView.setVisibility(View.VISIBLE);
                hideListEmptyView();
            }
            listView.setSelection(3);
        }
    };

    @Override
    public void onTabChange(int index) {
        // The tab index is passed as the message's what field, which the handler uses to choose
        // the tab.
        handler.sendEmptyMessageAtTime(index, 100);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The tab strip is pinned once it reports isOutParent, or once the first visible row is
        // past every header. With h headers, firstVisibleItem h gives h+1 > h and pins it, while
        // anything lower resets the strip into the list.
        if (tabs.isOutParent() || firstVisibleItem + 1 > listView.getHeaderViewsCount()) {
            tabs.tabsAddTo(tabsLayout);
        } else {
            tabs.resetTabs();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
    }

}
