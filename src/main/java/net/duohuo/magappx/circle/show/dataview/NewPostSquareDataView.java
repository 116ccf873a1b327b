/*
 * Presents share buttons for a FriendDynamicBean and sends a web link card to the chosen platform
 * through the Umeng ShareAction API. The constructor inflates the layout and then, in setView(),
 * hides each platform's buttons when its app id or secret string is empty or
 * AppUtil.uninstallSoftware returns false for the package named in that check. Each button handler
 * calls share with a SHARE_MEDIA value, and share builds the card from the bound data.
 * umShareListener shows a progress indicator at start and hides it on result, error or cancel,
 * while the cancel button only notifies an optional CancelCallback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean>{
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;

    public NewPostSquareDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item,null));
        // Runs after the layout is set because it changes the visibility of the buttons in that
        // layout.
        setView();

    }
    private void setView(){
        // The circle_friend and wx_friend buttons share one condition, so they are always hidden
        // together; the same holds for qq and qq_qzone below.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))
                || !AppUtil.uninstallSoftware(getContext(),"com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))
                || !AppUtil.uninstallSoftware(getContext(),"com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);

        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        LogUtil.i("xsx","data: "+data.toString());
    }
 // 朋友圈分享
    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
  // 微信好友分享
    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }
    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }
    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }
    @OnClick(R.id.sina)
    public void shareSina(){
        // The package check is repeated at click time, so the click is ignored whenever it returns
        // false.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.cancel)
    public void cancelClick(){
        // Without a registered callback the cancel button does nothing.
        if(cancelCallback != null){
            cancelCallback.cancelListener();
        }
    }

    /**
     * Requires bound data and an Activity context: getData() supplies the link, thumbnail,
     * description and title, and the context is cast to Activity for ShareAction. An empty picture
     * url falls back to the bundled icon drawable, and an empty description falls back to a fixed
     * prompt text.
     */
    public void share(SHARE_MEDIA shareMedia){
        UMWeb web = new UMWeb(getData().getShareLinkurl());
        String shareImg = getData().getSharepicurl();
        if (TextUtils.isEmpty(shareImg)) {
            web.setThumb(new UMImage(getContext(), R.drawable.icon_256x256));
        }else{
            web.setThumb(new UMImage(getContext(),shareImg));
        }
        web.setDescription(TextUtils.isEmpty(getData().getShareDes())?"点击查看详情":getData().getShareDes());
        web.setTitle(getData().getShareTitle());
        new ShareAction((Activity) getContext())
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener).share();

    }

    /**
     * Progress is shown only when the context is a MagBaseActivity; any exception from showing or
     * hiding it is swallowed, so a failed progress dialog does not interrupt the share flow.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx","开始");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).showProgress("分享中");
                }
            }catch (Exception e){}


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx","成功");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){}

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.i("xsx","失败："+t.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){}


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx","取消");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){}
        }
    };

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Set through setCancelCallback and may stay null.
     */
    public CancelCallback cancelCallback;

    public interface CancelCallback {
        void cancelListener();
    }
}
