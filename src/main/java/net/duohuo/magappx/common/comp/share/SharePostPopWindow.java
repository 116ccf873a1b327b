/*
 * Shows a popup that shares a post's link to one of several platforms through the Umeng social
 * library's ShareAction. The constructor inflates the layout, binds it, and shows or hides each
 * platform button according to the ShareConfig flags. If there is no share data, it hides the
 * whole box instead. Each platform click funnels into share(SHARE_MEDIA), which builds a web card
 * from shareConfig.getShare() and reports progress through umShareListener to the hosting
 * MagBaseActivity. show() centers and fades the popup in, and a tap on the background or the close
 * icon dismisses it.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow {


    /**
     * Used both to load the thumbnail and as the Activity that ShareAction runs on and that shows
     * the progress indicator.
     */
    Context mContext;
    private ShareConfig shareConfig;


    public SharePostPopWindow(Context context, final ShareConfig shareConfig) {
        // The content spans the display width and fills the parent's height, so the layout's own
        // background acts as a full-screen scrim.
        super(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        // Binding must come first, because the loops below read the WeiXinVs, qqVs and sinaV
        // fields that it fills.
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.shareConfig = shareConfig;
        // Both WeChat buttons follow isHasWxConfig together, both QQ buttons follow isHasQQConfig,
        // and the Sina button follows isHasSinaConfig.
        if (shareConfig != null && shareConfig.getShare() != null) {
            for (int i = 0; i < WeiXinVs.length; i++) {
                WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig() ? View.VISIBLE : View.GONE);
            }
            for (int i = 0; i < qqVs.length; i++) {
                qqVs[i].setVisibility(shareConfig.isHasQQConfig() ? View.VISIBLE : View.GONE);
            }
            sinaV.setVisibility(shareConfig.isHasSinaConfig() ? View.VISIBLE : View.GONE);
        } else {
            // Without a share payload, the view with id box is hidden if the layout has one; null
            // is checked because findViewById may return nothing.
            View box = getContentView().findViewById(R.id.box);
            if (box != null) {
                box.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A "mod" of exactly "1" hides the title, divider and icon strip. Any other value, or a
     * missing key, leaves them as they are.
     */
    public void setConfig(JSONObject config) {
        if ("1".equals(SafeJsonUtil.getString(config, "mod"))) {
            getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line).setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
        }
        // "msg" replaces the content text only when it is non-empty, so an empty or missing
        // message keeps the layout's default text.
        if (!TextUtils.isEmpty(SafeJsonUtil.getString(config, "msg"))) {
            TextView content = (TextView) getContentView().findViewById(R.id.content);
            content.setText(SafeJsonUtil.getString(config, "msg"));
        }
    }


    @BindView(R.id.sina)
    View sinaV;
    @BindViews({R.id.circle_friend, R.id.wx_friend})
    View[] WeiXinVs;
    @BindViews({R.id.qq, R.id.qq_qzone})
    View[] qqVs;

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        share(SHARE_MEDIA.SINA);
    }

    /**
     * Shows a progress indicator on start and hides it on result, error or cancel. The instanceof
     * check limits this to MagBaseActivity hosts, and any exception from the host is swallowed so
     * a share callback never crashes.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity)mContext).showProgress("分享中");
                }
            } catch (Exception e) {}

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity)mContext).hideProgress();
                }
            } catch (Exception e) {}
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity)mContext).hideProgress();
                }
            } catch (Exception e) { }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity)mContext).hideProgress();
                }
            } catch (Exception e) {}
        }
    };

    /**
     * Requires a non-null shareConfig and getShare(), and an Activity as mContext because of the
     * cast. The card links to share.url and carries share.title as its title. Its thumbnail is the
     * bundled 256x256 icon when share.pic is empty, and the remote pic otherwise.
     */
    public void share(SHARE_MEDIA share_media) {

        UMWeb web = new UMWeb(shareConfig.getShare().url);
        UMImage thumb = TextUtils.isEmpty(shareConfig.getShare().pic) ? new UMImage(mContext, R.drawable.icon_256x256) : new UMImage(mContext, shareConfig.getShare().pic);
        web.setThumb(thumb);
        web.setDescription(TextUtils.isEmpty("") ? "点击查看详情" : "");
        web.setTitle(shareConfig.getShare().title);
        new ShareAction((Activity) mContext)
                .withMedia(web)//分享内容
                .setPlatform(share_media)//分享平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public void show(Activity act) {
        // Anchored to the decor view at CENTER with zero offsets, the popup is placed on the
        // activity's whole window.
        this.showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Fades the root layout from transparent to opaque over 200 ms each time the popup is
        // shown.
        ObjectAnimator oa = ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200);
        oa.start();
    }

    /**
     * The background layout and the close icon both route here, so a tap outside the share buttons
     * or on close dismisses the popup.
     */
    @OnClick({R.id.layout, R.id.iv_close})
    public void sharePostBgClick() {
        dismiss();
    }

}
