/*
 * Shows the head of a paid text item: its title, the author's name and avatar, a rich-text page in
 * a web view and, when the item is not bought, a purchase bar with a price text. Taps on the
 * author go to the user's home page. A tap on buy first makes sure the user is logged in, and then
 * either opens a column link or calls the buy-content API. After a login or a successful content
 * purchase the host is told through BuyRefreshCallback so it can reload the data. The callback
 * must be set before a user who is not logged in taps buy.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject>{
    @BindView(R.id.webview)
    MagWebView webView;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.buy_layout)
    View buyLayoutV;

    @BindView(R.id.buy_des)
    TextView buyDesV;

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so the attributes of its root are not resolved
        // against a container; the @BindView fields are used straight after this call.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head,null));
        webView.isNestedScrolling(false);
    }

    /**
     * The host's callback, run after a login from the buy button or after a content purchase
     * succeeds.
     */
    BuyRefreshCallback buySucessCallback;

    public void setBuyRefreshCallback(BuyRefreshCallback callback){
        buySucessCallback = callback;
    }

    @Override
    public void bindView(JSONObject data) {

        // Dotted keys such as user.name read fields of the nested user object in the bound JSON.
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
        headV.loadView(SafeJsonUtil.getString(data,"user.head"), R.color.image_def,true);

        // The current params are taken before the branch and written back after the load. Only the
        // bought case changes their height.
        ViewGroup.LayoutParams params = webView.getLayoutParams();

        int hasBuy = SafeJsonUtil.getInteger(data,"has_buy");
        // A has_buy of -1 is treated as not bought: the purchase bar is shown and the web view
        // keeps the height from its layout. Any other value, for example 1, hides the bar and lets
        // the web view grow to fit its content.
        if(hasBuy == -1){
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else{
            buyLayoutV.setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        webView.loadFromNet(SafeJsonUtil.getString(data,"richtext_url"));
        // The params are set again so that the changed height takes effect, because editing the
        // params object alone does not request a new layout.
        webView.setLayoutParams(params);
    }

    @OnClick({R.id.name,R.id.head})
    public void toUserHome(){
        // The user id comes from user.user_id of the same data that filled the name and avatar.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy(){
        // A user who is not logged in is sent to log in first. After login the host only
        // refreshes, so the user must tap buy again to make the purchase.
        if(!UserApi.checkLogin()){
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        }else{
            // buy_type chooses the path: "column" opens a link and "content" buys the item at
            // once. Any other value, or a missing one, does nothing.
            String type = SafeJsonUtil.getString(getData(),"buy_type");
            if("column".equals(type)){
                //专栏
                 if(!TextUtils.isEmpty(get("column_link").toString())){
                     UrlScheme.toUrl(getContext(),get("column_link").toString());
                 }
            }else if("content".equals(type)){
                //内容
                Net request = Net.url(API.SpecialColumn.buyContent);
                // The item's id from the bound data is the only parameter sent with the purchase
                // request.
                request.param("id",SafeJsonUtil.getString(getData(), "id"));
                request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            if(buySucessCallback!=null){
                                buySucessCallback.onRefresh();
                            }
                        }else if("200001".equals(result.code())){
                            //需要充值
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示",
                                    "当前余额不足，充值后才能继续购买，是否去充值？",
                                    "取消", "充值",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int index) {
                                            // Index -1 is handled as the recharge choice and opens
                                            // the recharge URL. Any other index, such as the
                                            // cancel button, does nothing here.
                                            if(index == -1){
                                                //充值
                                                UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                            }
                                        }
                                    });
                        }
                    }
                });
            }


        }
    }
    /**
     * Implemented by the host so it can reload this view's data after a login or a purchase.
     */
    public interface BuyRefreshCallback{
        void onRefresh();
    }
}
