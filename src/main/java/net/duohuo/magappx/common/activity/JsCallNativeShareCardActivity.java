/*
 * Shows an invitation card built from intent extras, optionally overridden by a JSON share string,
 * with a QR code of linkUrl, and lets the user save or share a picture of that card. onCreate
 * fills the views, records the card box size once it is first laid out, and 500 ms later reveals
 * the share-platform box through mHandler. A click on a platform button renders the card box into
 * a bitmap with getScreen, shrinks it to 720 px wide when wider, and either saves it to the
 * gallery or passes it to ShareAction. The share callbacks store a success flag and a platform
 * name, which finish() returns to the caller in the result intent.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.JsShare;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.util.SwitchAnimationUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 页面类型:邀请
 */
@SchemeName("jsCallNativeShareCard")
public class JsCallNativeShareCardActivity extends MagBaseActivity implements UMShareListener {

    @Extra
    String mShareStr;
    @Extra
    String topicHeadBgUrl;
    @Extra(def = "hello")
    String linkUrl;
    @Extra(def = "分享")
    String naviTitle;
    @Extra(def = "我领到一个红包，你也快来领吧！")
    String tips;
    @Extra(def = "长按识别二维码，进入活动主页")
    String des;
    @BindString(com.umeng.R.string.app_name)
    String appName;
    @BindView(R.id.avatar)
    FrescoImageView avatarV;//头像
    @BindView(R.id.name)
    TextView nameV;//分享人昵称

    @BindView(R.id.tip)
    TextView tipV;//文字1
    @BindView(R.id.topic_headBg)
    FrescoImageView topicHeadBgV;//头图

    @BindView(R.id.qrcode)
    ImageView qrcodeV;
    @BindView(R.id.descerntips)
    TextView descerntipsV;//识别提示
    @Inject
    UserPreference preference;

    @BindView(R.id.share_card_box)
    LinearLayout shareCardBoxV;//存储截屏的容器
    @BindView(R.id.fromApp)
    TextView fromAppV;//上方来自App的应用名称

    @BindView(R.id.inviteBox)
    View inviteBoxV;//返回邀请的容器

    @BindView(R.id.qrcodeBox)
    View qrcodeBoxV;//返回文字和二维码的容器

    @BindView(R.id.rl_share_plat_box)
    View rlSharePlatBoxV;//分享平台box


    /**
     * Message code for the delayed reveal of the share-platform box, sent once from onCreate.
     */
    private final int VIEWVISIBLE = 1;

    /**
     * Stays false unless onResult runs. onError and onCancel set it back to false, so the last
     * callback decides what finish() reports.
     */
    private boolean shareSuccess = false;
    /**
     * Handles the delayed VIEWVISIBLE message. The animation is skipped when getActivity() returns
     * null at delivery time.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIEWVISIBLE:
                    //view渐显动画
                    if (getActivity() == null) return;
                    SwitchAnimationUtil.switchView(getActivity(), true, rlSharePlatBoxV, false);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Card box size in pixels, both 0 until the first global layout of shareCardBoxV; getScreen
     * uses them as the bitmap size.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * True until the first getScreen call, which is the only call that may clamp imageHeight to
     * the box's current height.
     */
    boolean isLoadFinished = true;

    private int displayWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_call_native_share_card);
        // Width available to the header image: display width minus 30 dp.
        displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(this, 30);
        int dp2 = IUtil.dip2px(this, 2);
        // A non-empty JSON share string overrides all five display fields, replacing the injected
        // values and their defaults with whatever the parsed JsShare holds.
        if (!TextUtils.isEmpty(mShareStr)) {
            JsShare share = JSON.parseObject(mShareStr, JsShare.class);
            tips = share.title;
            topicHeadBgUrl = share.pic;
            linkUrl = share.url;
            naviTitle = share.naviTitle;
            des = share.description;
        }
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_256x256);
        Bitmap qrBitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(this, 80), icon);

        setTitle(naviTitle);
        tipV.setText(tips);
        descerntipsV.setText(des);
        if (!TextUtils.isEmpty(topicHeadBgUrl)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topicHeadBgV.getLayoutParams();
            layoutParams.width = displayWidth;
            // Keeps a 420:315 ratio. For example, a displayWidth of 1050 gives 1050 * 315 / 420 =
            // 787, because integer division drops the .5.
            layoutParams.height = displayWidth * 315 / 420;
            topicHeadBgV.setLayoutParams(layoutParams);
            topicHeadBgV.loadView(topicHeadBgUrl, R.color.grey_bg);
        } else {
            topicHeadBgV.setVisibility(View.GONE);
        }
        qrcodeV.setImageBitmap(qrBitmap);
        fromAppV.setText(appName);

        avatarV.loadView(preference.getHead(), R.drawable.default_card_head);
        avatarV.asCircle(dp2);
        // Signed-in users see their own name on the card; otherwise a fixed anonymous label is
        // used.
        nameV.setText(UserApi.checkLogin() ? preference.getName() + " 的邀请" : "一个神秘 的邀请");
        getNavigator().hideAction();

        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the size is captured only once, from the first
                // completed layout. Later size changes are not recorded here.
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }
        });
        // Reveals the share-platform box half a second after creation through mHandler.
        mHandler.sendEmptyMessageDelayed(VIEWVISIBLE, 500);

    }

    /**
     * Scales both axes by 720 / width, so the result is 720 px wide with the aspect ratio kept.
     * For example, 1080 x 1620 becomes 720 x 1080. shareItemClick calls this only when the width
     * exceeds 720, so there it only shrinks.
     */
    public Bitmap setImgSize(Bitmap imgSrc) {
        //缩放图片
        int width = imgSrc.getWidth();
        int height = imgSrc.getHeight();
        //想要缩放的目标尺寸
        float wScale = 720f / width;

        Matrix matrix = new Matrix();
        matrix.postScale(wScale, wScale);
        //执行图片的缩放
        imgSrc = Bitmap.createBitmap(imgSrc, 0, 0, width, height, matrix, true);

        return imgSrc;
    }

    /**
     * 将分享卡片容器绘制为图片，内存不足时返回null
     *
     * @return 卡片图片
     */
    public Bitmap getScreen() {
        Bitmap bitmap;
        if (isLoadFinished) {
            // Only on the first call: if the box is now laid out and shorter than the recorded
            // height, the bitmap height is cut down to match it.
            if (shareCardBoxV.getHeight() != 0 && imageHeight > shareCardBoxV.getHeight()) {
                imageHeight = shareCardBoxV.getHeight();
            }
            isLoadFinished = false;
        }
        // Estimated bytes are the row size of a one-pixel-high ARGB_8888 bitmap of the same width
        // (4 bytes per pixel) times the height. For example, 1000 x 1500 gives 4000 * 1500 =
        // 6,000,000 bytes, which is compared with getAvailMemory.
        long size = Bitmap.createBitmap(imageWidth, 1, Bitmap.Config.ARGB_8888).getRowBytes() * imageHeight;
        if (size >= getAvailMemory()) {
            return null;
        }
        bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        c.drawColor(Color.WHITE);  /** 如果不设置canvas画布为白色，则生成透明 */

        // The box draws itself onto the imageWidth x imageHeight bitmap, and anything outside that
        // area is cut off.
        shareCardBoxV.draw(c);
        return bitmap;
    }

    /**
     * Returns the runtime's maximum heap size, not the amount currently free.
     */
    private long getAvailMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    /**
     * Handles all six buttons. Save writes the rendered card to the gallery. The other buttons
     * need their tag to be the name of a SHARE_MEDIA constant, since valueOf throws otherwise and
     * the catch ends the click with nothing shared. Any exception here is swallowed.
     */
    @OnClick({R.id.save,R.id.circle_friend,R.id.wx_friend,R.id.qq,R.id.qq_qzone,R.id.sina})
    public void shareItemClick(View v){
        try {
            JsShare share = new JsShare();
            Bitmap bitmap = getScreen();
            // The bitmap is null when getScreen declined because of the memory estimate.
            if(bitmap!=null&&bitmap.getWidth()>720){
                bitmap=setImgSize(bitmap);
            }
            if(v.getId()==R.id.save){
                saveImageToSysAlbum(bitmap);
                return;
            }
            share.mBitmap=bitmap;
            // type 1 selects the image-only share below, so the card picture is sent without a
            // link.
            share.type=1;
            share.platforms="ALL";

            SHARE_MEDIA platform = SHARE_MEDIA.valueOf((String) v.getTag());
            UMImage image;
            // With no bitmap and no pic or imageurl on the new JsShare, the app icon is shared
            // instead.
            if (share.mBitmap != null) {
                image = new UMImage(this, share.mBitmap);
            } else if (TextUtils.isEmpty(share.pic) && TextUtils.isEmpty(share.imageurl)) {
                image = new UMImage(this, R.drawable.icon_256x256);
            } else {
                image = new UMImage(this, share.type == 1 ? share.imageurl : share.pic);
            }
            if(share.type==1){
                new ShareAction(this)
                        .withMedia(image)
                        .setPlatform(platform)
                        .setCallback(this)
                        .share();
                return;
            }
            UMWeb web = new UMWeb(share.url);
            web.setThumb(image);
            if(TextUtils.isEmpty(share.description)){
                share.description="点击查看详情";
            }
            web.setDescription(share.description);
            web.setTitle(share.title);
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(platform)
                    .setCallback(this)
                    .share();
        }catch (Exception e){}
    }


    @Override
    public void onStart(SHARE_MEDIA platform) {
        try {
            if(this instanceof MagBaseActivity){
                ((MagBaseActivity)this).showProgress("分享中");
            }
        }catch (Exception e){}
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        try {
            if(this instanceof MagBaseActivity){
                ((MagBaseActivity)this).hideProgress();
            }
        }catch (Exception e){}

        // Reports the share to the server with the page title and link, and ignores the response.
        // This local name shadows the field, which is why the field is set through
        // this.shareSuccess below.
        Net shareSuccess = Net.url("http://mobile.forum.example/mag/user/v1/share/successCallBack");
        shareSuccess.param("title", naviTitle);
        shareSuccess.param("url",linkUrl);
        shareSuccess.get(new Task<Result>() {

            @Override
            public void onResult(Result result) {

            }
        });
        // The success flag and platform name are returned to the caller in finish as
        // shareResult and shareMedia.
        this.shareSuccess = true;
        mShareMedia = platform.toString();
    }

    @Override
    public void onError(SHARE_MEDIA platform,Throwable t) {
        try {
            if(this instanceof MagBaseActivity){
                ((MagBaseActivity)this).hideProgress();
            }
            shareSuccess = false;
            // On error the media field holds the throwable's message rather than a platform name.
            mShareMedia = t.getMessage();
        }catch (Exception e){}
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        try {
            if(this instanceof MagBaseActivity){
                ((MagBaseActivity)this).hideProgress();
            }
            shareSuccess = false;
            mShareMedia = platform.toString();
        }catch (Exception e){}
    }

    /**
     * 保存到系统相册中
     */
    private void saveImageToSysAlbum(Bitmap picBitmap) {

        // Without storage permission the method returns silently and nothing is saved.
        PermissionChecker checker = new PermissionChecker(Ioc.getCurrentActivity());
        boolean isOpen = checker.isStoragePermissionOK();
        if (!isOpen) {
            return;
        }

        // A null bitmap saves nothing and shows no toast.
        if (picBitmap != null) {
            try {
                String filePath = ImageUtil.saveImageToGallery(JsCallNativeShareCardActivity.this, picBitmap);
                // Scans the new file so the system gallery lists it, then shows the success toast.
                RecognitionUtil.scanSystemFile(JsCallNativeShareCardActivity.this, filePath);
                Toast.makeText(JsCallNativeShareCardActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String mShareMedia;
    @Override
    public void finish() {
        // The result is set on the launching intent before finishing, so the caller receives it.
        Intent intent=getIntent();
        // If no share callback ran, shareResult is false and shareMedia is null. The result code
        // is RESULT_OK in every case, so the caller must read shareResult.
        intent.putExtra("shareResult", shareSuccess);
        intent.putExtra("shareMedia", mShareMedia);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops a pending VIEWVISIBLE so it cannot fire after destruction.
        releaseHandler();
    }
    public void releaseHandler() {
        // The null check makes repeated calls harmless, because the handler is nulled after its
        // messages are cleared.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
