/*
 * Shows the share targets for a ShowDetail and sends a share through the Umeng ShareAction API.
 * The constructor inflates the layout and hides targets once. bindView then switches the share,
 * share-task award and red-packet views from the data and SiteConfig, and stores hasRedPacket.
 * Clicking a target calls share(), which builds a UMWeb from the detail's share data.
 * umShareListener shows and hides the host activity's progress. On success it reports the share to
 * the server, notifies callBack, may fire openTaskCallBack and may show a red-packet popup; host
 * code sets both callbacks, and either may be left null.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View  wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.share_item)
    View shareItem;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;
    @BindView(R.id.award_box)
    View awardBox;
    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.award_rule)
    TextView awardRuleV;
    @BindString(R.string.share_task_des)
    String shareTaskDes;
    @BindView(R.id.padding)
    View paddingV;
    /**
     * Set through setCallBack and may be null; this class only ever calls its onShareSuccess.
     */
    CallBack callBack;
    /**
     * Written by bindView and read by the success listener to decide on the red-packet popup; it
     * stays false until bindView has run.
     */
    private boolean hasRedPacket;


    public ShowDetailShareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout,null));
        // Target pruning runs once here rather than in bindView, so rebinding new data never
        // brings a hidden target back.
        setVisible();
    }

    // Hides share targets whose keys are not configured or whose app is not installed
    private void setVisible() {
        // A target is hidden when either of its two config strings is empty, so one missing key is
        // enough.
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) ||
            TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        // This check is independent of the key check: the pair is hidden when
        // AppUtil.uninstallSoftware returns false for the package, even if the keys are set.
        if (!AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) ||
            TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if (!AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) ||
            TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }
        // paddingV is shown only when all five targets are gone, for example when no platform keys
        // are configured.
        if (circleFriendView.getVisibility() == View.GONE && wxFriendView.getVisibility() == View.GONE &&
            qqView.getVisibility() == View.GONE && qqZoneView.getVisibility() == View.GONE &&
            sinaView.getVisibility() == View.GONE) {
            paddingV.setVisibility(View.VISIBLE);
        } else {
            paddingV.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ShowDetail data) {
        // When isOpenShare is false, the share row, title and icon are hidden.
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        // Only the exact string "1" enables the task, so null, "0" or any other value leaves
        // hasTask false.
        boolean hasTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(hasTask ? View.VISIBLE : View.GONE);
        // This overrides the title visibility set two lines above. With the task open, the title
        // is hidden even if sharing is open. With it closed, the title shows even when isOpenShare
        // is false.
        shareTitltView.setVisibility(hasTask ? View.GONE : View.VISIBLE);
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context,15), "#FF5A59");
        String red_packet_title = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(red_packet_title);

        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(),"has_red_packet");
        // The record label needs both the has_red_packet flag and a non-empty title, but the red
        // icon depends on the flag alone.
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(red_packet_title)? View.VISIBLE : View.GONE);
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        // The suffix is appended only when a rule link is configured, which is the link
        // awardRuleClick opens.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ?
                shareTaskDes : shareTaskDes + "，详细规则>");

    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // Opens the "link" value taken from the same red_packet JSON that bindView reads.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(),"link"));
    }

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
        // Repeats the install check from setVisible and returns silently when it fails, so no
        // share starts.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * Needs bound data with non-null share data, and a context that is an Activity because of the
     * cast below. If the context is not an Activity, the cast throws.
     */
    public void share(SHARE_MEDIA platform) {
        UMWeb web =  new UMWeb(getData().getSharedata().getLinkurl());
        String imageUrl = getData().getSharedata().getPicurl();
        // An empty picture URL falls back to the bundled app icon as the thumbnail.
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.icon_256x256) :
            new UMImage(getContext(), imageUrl));
        // An empty description is replaced with a fixed default text, because the card always
        // needs a description.
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());
        new ShareAction((Activity)getContext()).withMedia(web).setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * Every callback closes the progress dialog opened in onStart; only onResult does any more
     * work.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","开始");
            // Any exception from the progress call is swallowed, so a failing dialog never stops
            // the share.
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","成功");
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
            // Reports the shared title and link to the server; the response handler is empty, so
            // the result is ignored.
            Net request = Net.url("http://mobile.forum.example/mag/user/v1/share/successCallBack");
            request.param("title",getData().getSharedata().getTitle());
            request.param("url",getData().getSharedata().getLinkurl());
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result r) {

                }
            });
            if(callBack != null){
                callBack.onShareSuccess(share_media.toString());
            }

            // All four must hold: the platform passes ShareMediaUtil.isUmengMedia, a task callback
            // is set, the user is logged in, and the share task is enabled by the same "1" flag as
            // in bindView.
            if(ShareMediaUtil.isUmengMedia(share_media)&&openTaskCallBack!=null&&UserApi.checkLogin()
                    && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                openTaskCallBack.onOpenTaskCallBack();
            }
            // The popup appears only after a share to WEIXIN_CIRCLE, using the hasRedPacket value
            // from the last bindView, and only for a logged-in user.
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE && hasRedPacket && UserApi.checkLogin()) {
                RedPacketItem redPacket = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow(context, redPacket);
                redPacketPopupWindow.show((Activity) context);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx","失败："+throwable.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","取消");
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }
    };

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Of these four methods, this class calls only onShareSuccess, passing the platform's toString
     * value.
     */
    public interface CallBack{
        void onRefresh();

        void onShareSuccess(String platform);

        void onReport();

        void onCard();
    }

    public  interface OpenTaskCallBack{
        void onOpenTaskCallBack();
    }

    /**
     * May be null; when it is, the task step in onResult is skipped.
     */
    private OpenTaskCallBack openTaskCallBack;

    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }
}
