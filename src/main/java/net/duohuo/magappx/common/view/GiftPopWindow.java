/*
 * A bottom-anchored gift picker popup that loads the user's two balances and the available gift
 * list, splits the gifts into four-column grids of eight per page, and posts the chosen gift to a
 * recipient. When the user is logged in, the constructor fires a GET whose callback fills the
 * balance labels, builds one GridView per page inside the ViewPager, preselects the first gift and
 * wires the send button. Selection state lives in the gift fields plus prePosition and
 * preGridAdapter, and item clicks on any page update them. userGivingGift reads those fields and
 * is guarded by isclick. It posts the gift and, on success, shows a toast popup, lowers the
 * matching balance and notifies the listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.adapter.GiftViewPageAdapter;
import net.duohuo.magappx.common.adapter.GridViewAdpter;
import net.duohuo.magappx.common.dataview.model.GiftListItem;
import net.duohuo.magappx.main.login.UserApi;

public class GiftPopWindow extends PopupWindow {

    Activity mContext;
    List<GiftListItem> giftListItems ;
    LayoutInflater inflater;
    /**
     * Holds one GridView per page; it is cleared and refilled on each list load, then handed to
     * the pager adapter.
     */
    List<View> viewPagerList = new ArrayList<View>();
    /**
     * Adapter of the page that holds the current selection, so a click on another page can also
     * refresh the old page and clear its highlight.
     */
    private GridViewAdpter preGridAdapter;
    /**
     * Index of the selected gift in the full giftListItems list; it is -1 until the list loads.
     */
    private int prePosition = -1;
    String mToUserId = "";
    String giftId = "";
    String giftPrice = "";
    String giftRenqi = "";
    String giftPic = "";
    /**
     * Sent as source_type; values 3 and 4 also send ids as source_val.
     */
    int type = -1;
    String ids = "";
    TextView integralV;
    TextView beanIntegralV;
    /**
     * goldName and scoreNum are the score currency's name and balance, and jindou and jindouNum
     * are the same for the virtual currency; the names are also stripped from price strings when a
     * sent gift's cost is subtracted.
     */
    String goldName = "";
    String scoreNum = "";
    String giftName = "";
    String jindou = "";
    String jindouNum = "";
    /**
     * "1" charges the score balance; any other value charges the virtual balance.
     */
    String priceType = "";
    /**
     * 1 when a send may start; -1 while a send is in flight or its success toast is still open.
     */
    int isclick = 1;

    OnUserGivingGiftListener onUserGivingGiftListener;

    /**
     * mToUserId is the recipient; ids and type describe where the gift is sent from.
     */
    public GiftPopWindow(final Activity context,String mToUserId,String ids,int type) {
        super(LayoutInflater.from(context).inflate(R.layout.gift_pop_window_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.mToUserId = mToUserId;
        this.ids = ids;
        this.type = type;

        // Without a login the user is sent to log in and the constructor stops here, so no
        // listeners or request are set up; show also refuses to open in that state.
        if (!UserApi.checkLogin()) {
                UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {

                    }
                });
                return;
            }
        // Tapping the top area outside the panel closes the window.
        getContentView().findViewById(net.duohuo.core.R.id.top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final ViewPager viewPager = (ViewPager) getContentView().findViewById(R.id.view_page);
        final PageDotView dotV = (PageDotView) getContentView().findViewById(R.id.dots);
        final TextView goldNameV = (TextView) getContentView().findViewById(R.id.gold_name);
        final TextView beanNameV = (TextView) getContentView().findViewById(R.id.bean_name);
         integralV = (TextView) getContentView().findViewById(R.id.integral);
        beanIntegralV = (TextView) getContentView().findViewById(R.id.bean_integral);
        Net request   = Net.url("https://mobile.forum.example/mag/operative/v1/Gift/giftAllAvailableList");
        request.showProgress(false);
        // Caching is off, so the balances and list are fetched fresh each time the window is
        // built.
        request.cache(CachePolicy.POLICY_NOCACHE);
        request.get(new Task<Result>(){
            @Override
            public void onResult(Result result){
                if (result.success()) {
                    JSONObject score =  SafeJsonUtil.getJSONObject(result.json(),"score");
                    JSONObject virtual =  SafeJsonUtil.getJSONObject(result.json(),"virtual");
                    GiftPopWindow.this.goldName =  SafeJsonUtil.getString(score,"gold_name");
                    GiftPopWindow.this.scoreNum =  SafeJsonUtil.getString(score,"num");
                    GiftPopWindow.this.jindou =  SafeJsonUtil.getString(virtual,"gold_name");
                    GiftPopWindow.this.jindouNum =  SafeJsonUtil.getString(virtual,"num");
                    goldNameV.setText(goldName +": ");
                    integralV.setText(scoreNum);
                    beanNameV.setText(jindou +": ");
                    beanIntegralV.setText(jindouNum);
                    // The result's list is serialized back to a JSON string and parsed into
                    // GiftListItem objects.
                    giftListItems =  SafeJsonUtil.parseList(result.getList().toJSONString(),GiftListItem.class);
                    // This is a ceiling division by eight: 17 gifts give 17 / 8 = 2 full pages
                    // plus 1 for the remainder of 1, so 3 pages. An empty list gives 0 pages.
                    int pageCount = (int) Math.floor(giftListItems.size() / (4 * 2)) + (giftListItems.size() % (4 * 2) > 0 ? 1 : 0);
                    int num = 4 * 2;
                    viewPagerList.clear();
                    for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                        GridView gridView = (GridView) View.inflate(context,R.layout.gift_gidview,null);
                        gridView.setNumColumns(4);
                        gridView.setSelector(new ColorDrawable(0));
                        // Each page's adapter receives the full list, its own page index and the
                        // page size of 8.
                        GridViewAdpter gridViewAdpter = new GridViewAdpter(context, giftListItems, pageIndex, num);
                        gridView.setAdapter(gridViewAdpter);
                        viewPagerList.add(gridView);
                        // The tag lets the click listener fetch this page's adapter.
                        gridView.setTag(gridViewAdpter);
                        // Only page 0 preselects item 0 and seeds prePosition and preGridAdapter,
                        // so sending without touching the grid sends the first gift.
                        if (giftListItems.size() > 0) {
                            if(pageIndex == 0) {
                                giftListItems.get(0).setIsSelect(1);
                                GiftPopWindow.this.giftId = giftListItems.get(0).getId() + "";
                                GiftPopWindow.this.giftPic = giftListItems.get(0).getPic_tburl();
                                GiftPopWindow.this.giftPrice = giftListItems.get(0).getPrice_str();
                                GiftPopWindow.this.giftRenqi = giftListItems.get(0).getHot_str();
                                GiftPopWindow.this.giftName = giftListItems.get(0).getName();
                                prePosition = 0;
                                preGridAdapter = gridViewAdpter;
                                GiftPopWindow.this.priceType = giftListItems.get(0).getPrice_type();
                            }
                        }
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Grid positions are local to the page. Page 1, position 3 maps to
                                // 1 * 8 + 3 = 11 in the full list.
                                int rightPosition = viewPager.getCurrentItem() * num + position;
                                GiftPopWindow.this.giftId = giftListItems.get(rightPosition).getId() + "";
                                GiftPopWindow.this.giftPic = giftListItems.get(rightPosition).getPic_tburl();
                                GiftPopWindow.this.giftPrice = giftListItems.get(rightPosition).getPrice_str();
                                GiftPopWindow.this.giftRenqi = giftListItems.get(rightPosition).getHot_str();
                                GiftPopWindow.this.giftName = giftListItems.get(rightPosition).getName();
                                GiftPopWindow.this.priceType = giftListItems.get(rightPosition).getPrice_type();
                                giftListItems.get(rightPosition).setIsSelect(1);
                                // The old item is unmarked only when it differs, so tapping the
                                // selected gift again keeps it selected.
                                if (-1 != prePosition && rightPosition != prePosition) {
                                    giftListItems.get(prePosition).setIsSelect(-1);
                                }
                                prePosition = rightPosition;
                                GridViewAdpter adpter = (GridViewAdpter) gridView.getTag();
                                adpter.notifyDataSetChanged();
                                // When the selection moves to another page, both adapters are
                                // refreshed; within one page, only a single refresh happens.
                                if (null != preGridAdapter && preGridAdapter != adpter) {
                                    preGridAdapter.notifyDataSetChanged();

                                }
                                preGridAdapter = adpter;
                            }
                        });
                    }
                    GiftViewPageAdapter adapter = new GiftViewPageAdapter(viewPagerList);
                    viewPager.setAdapter(adapter);
                    // The dot indicator is rebuilt for the new page count and hidden when there
                    // are fewer than two pages.
                    dotV.removeAllViews();
                    dotV.setDotSize(IUtil.dip2px(context, 1));
                    dotV.setCheckBg(R.drawable.dot_page_light_f,R.drawable.gift_dot_normal );
                    dotV.bindPgeView(viewPager, pageCount);
                    dotV.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);

                    // The send button gets its listener only after a successful load.
                    getContentView().findViewById(R.id.giving_gifts).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            userGivingGift();
                        }
                    });

                }
            }
        });

    }

    /**
     * Sends one unit of the gift chosen by the last selection to mToUserId.
     */
    public void userGivingGift(){
        // A second tap is ignored until the previous send fails or its toast closes.
        if(isclick !=1 ){
                 return;
             }
            isclick = -1;
            // Carries the gift's display data to the toast and the listener, captured when the
            // send starts.
            final  JSONObject object = new JSONObject();
             object.put("gift_pic",giftPic);
             object.put("gift_renqi",giftRenqi);
             object.put("gift_jifen",giftPrice);
             object.put("gift_name",giftName);
             object.put("gift_id",giftId);

             Net request = Net.url("https://mobile.forum.example/mag/operative/v1/Gift/userGivingGift");
             request.param("to_user_id",mToUserId);
             request.param("gift_id",giftId);
             request.param("num",1);
             request.param("source_type",type);
             if (type == 3 || type== 4 ) {
                 request.param("source_val", ids);
             }
             request.showProgress(false);
             request.post(new Task<Result>() {
                 @Override
                 public void onResult(Result result){
                     if (result.success()) {
                          final JSONObject data = result.getData();
                          GiftToastPopWindow toastPopWindow = new GiftToastPopWindow(mContext, object);
                          toastPopWindow.show(mContext);
                          // Deducts the price locally. For example, with priceType "1", giftPrice
                          // "10" followed by goldName, and scoreNum "50", the currency name is
                          // removed and the label shows 40, which becomes scoreNum. The virtual
                          // branch uses Double, so "12.5" minus "2.5" shows "10.0".
                          if(!TextUtils.isEmpty(giftPrice)){
                              String temp = giftPrice;
                              // Any parse failure is swallowed here, which leaves that balance
                              // label unchanged.
                              try{
                                 if("1".equals(priceType)){
                                     if(giftPrice.contains(goldName)){
                                         temp= giftPrice.replace(goldName,"");
                                     }
                                     integralV.setText(""+(new Integer(scoreNum) - new Integer(temp)));
                                     scoreNum = integralV.getText().toString();
                                 }else{
                                     if(giftPrice.contains(jindou)){
                                         temp= giftPrice.replace(jindou,"");
                                     }
                                     beanIntegralV.setText(""+(new Double(jindouNum) - new Double(temp)));
                                     jindouNum = beanIntegralV.getText().toString();
                                 }
                                }catch (Exception e){

                                 }
                          }


                          // Sending is re-enabled only when the success toast closes.
                          toastPopWindow.setOnDismissListener(new OnDismissListener(){
                              @Override
                              public void onDismiss(){
                                  isclick = 1 ;
                              }
                          });
                          // The listener receives the gift display object first, then the server's
                          // data object.
                          if(onUserGivingGiftListener!=null){
                                 onUserGivingGiftListener.onUserGivingGiftListener(object);
                                 onUserGivingGiftListener.onGivingGiftListener(data);
                          }
                     }else{
                       // On failure, sending is re-enabled right away.
                       isclick = 1 ;
                     }
                 }
             });
    }
    public void setOnUserGivingGiftListener(OnUserGivingGiftListener onUserGivingGiftListener){
             this.onUserGivingGiftListener = onUserGivingGiftListener;
    }

    /**
     * Callbacks made after each successful send, in the order the methods are declared.
     */
    public  interface  OnUserGivingGiftListener{
          void onUserGivingGiftListener(JSONObject giftObject);
          void onGivingGiftListener(JSONObject data);
    }

    /**
     * Opens at the bottom of the activity's decor view, but does nothing while the user is not
     * logged in.
     */
    public void show(Activity context) {
        if (!UserApi.checkLogin()) {
            return;
        }
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Dismissal is skipped while mContext is null; otherwise it goes through superDismiss to the
     * PopupWindow implementation.
     */
    @Override
    public void dismiss(){
       if(mContext==null){
           return;
       }
     superDismiss();
    }
    private void superDismiss(){
        super.dismiss();
    }

}
