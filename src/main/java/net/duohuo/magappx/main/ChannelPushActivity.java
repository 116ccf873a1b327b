/*
 * Launch screen opened from a push notification. It turns the notification payload into a
 * navigation link, shows a timed splash ad and then hands off to IndexTabActivity. onMessage
 * parses the payload JSON. If the build is supported, it writes the resulting link and the raw
 * message into this activity's intent and may save a PushRecordBean. onCreate binds the views,
 * registers an event listener and calls init, which loads cached first_page ads and either opens
 * the guide or calls countDown. countDown shows a random ad as a video or an image, or a default
 * picture, and starts timeWork, whose background countdown updates the skip label and finally
 * calls onClick(closeV). onClick is the single exit; it prefers the pushed link over the ad link,
 * and it remembers its view in preCloseV so the index_fragment event can run the same exit again.
 */
package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.io.File;
import java.util.List;
import java.util.Random;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.MyPushIntentService;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import org.json.JSONObject;

public class ChannelPushActivity extends UmengNotifyClickActivity {


    /**
     * Filled by ProxyTool.inject in init; neither injected field can be used before init runs.
     */
    @Inject
    AppPreference appPreference;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @Inject
    ConfigService configService;
    /**
     * Optional binding, yet onCreate and countDown call it without a null check.
     */
    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;
    @BindView(R.id.voice)
    ImageView voiceV;
    @BindView(R.id.close)
    @ClickAlpha
    TextView closeV;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;


    /**
     * Ad chosen by countDown. It is assigned before the expiry check, so it stays set, and onClick
     * can still open its link, even when an expired ad falls back to the default picture.
     */
    PicAd peacock;


    /**
     * Last view passed to onClick; the index_fragment listener clicks it again.
     */
    View preCloseV;

    UserPreference preference;

    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        ButterKnife.bind(this);
        IUtil.init(this);

        initMaginTop();

        // Plain white placeholder until the ad or the default picture is loaded.
        imageBgV.setImageResource(R.color.white);
        Ioc.get(SiteConfig.class).refresh();

        // Copies the web view's user agent string into RequestInterceptor's static field so it is
        // available to that class.
        RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();

        bus = Ioc.get(EventBus.class);
        // Registered under this class's simple name; onDestroy must unregister with the same pair
        // of keys. When the event arrives after an exit attempt, onClick runs again with the same
        // view, for example an exit that stopped because the page config was empty.
        bus.registerListener("index_fragment", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (preCloseV != null) {
                    onClick(preCloseV);
                }
                return super.doInUI(event);
            }
        });
        // Called last, after views are bound and the listener is registered, because init can
        // finish the activity or start the countdown, which uses those views.
        init();
    }

    @Override
    public void onMessage(Intent intent) {
        // The "body" extra holds JSON whose body object carries title, text and an extra object
        // with the routing fields read below.
        super.onMessage(intent);
        String msgText = intent.getStringExtra("body");
        com.alibaba.fastjson.JSONObject msg = JSON.parseObject(msgText);
        com.alibaba.fastjson.JSONObject body = msg.getJSONObject("body");
        com.alibaba.fastjson.JSONObject extra = body.getJSONObject("extra");
        try {
            String supportversion = extra.getString("supportversion");
            // A message that asks for a newer build than this app's build_version string is
            // ignored completely: no link is stored and no history record is saved.
            if (!TextUtils.isEmpty(supportversion) && MyPushIntentService.getBuildVersion(supportversion)
                    > MyPushIntentService.getBuildVersion(getResources().getString(R.string.build_version))) {
                return;
            }
            String link = extra.getString("link");
            // The codes applaud, comment and at replace the pushed link with an in-app
            // NotifyActivity scheme URL carrying the code and a fixed title; any other code keeps
            // the link from extra.
            if (extra.containsKey("code")) {
                if ("applaud".equals(SafeJsonUtil.getString(extra, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=" + "点赞";
                } else if ("comment".equals(SafeJsonUtil.getString(extra, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=" + "评论";
                } else if ("at".equals(SafeJsonUtil.getString(extra, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=" + "@我的";
                }
            }
            if (!TextUtils.isEmpty(link)) {
                // setIntent makes the link and raw message visible to onClick through getIntent().
                intent.putExtra("link", link);
                intent.putExtra("ummessage", msgText);
                setIntent(intent);
            }
            // fastjson's getIntValue returns 0 for a missing key, so only an explicit 1 saves the
            // record. The record is saved even when link is empty.
            if (extra.getIntValue("addToHistory") == 1) {
                DhDB dhDB = Ioc.get(DhDB.class);
                PushRecordBean pushRecordBean = new PushRecordBean();
                pushRecordBean.setTitle(body.getString("title"));
                pushRecordBean.setLink(link);
                pushRecordBean.setText(body.getString("text"));
                pushRecordBean.setTimestamp(System.currentTimeMillis());
                dhDB.save(pushRecordBean);
            }
        } catch (Exception e) {
        }
    }

    public void init() {
        Ioc.get(ConfigService.class).loadPage();
        ProxyTool.inject(this);

        //加载广告
        List<PicAd> ads = configService.listAdFromCache("first_page");
        configService.loadAd("first_page", null);

        appPreference.load();

        PushAgent pushAgent = PushAgent.getInstance(this);
        // The weather tag is added only when the preference is on; the callback ignores the
        // result.
        if (appPreference.weatherPush) {
            pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }


        //是否显示引导页
        if (TabConfig.getInstance().getShow_welcome()) {
            // The guide opens only when the welcome page is enabled and has not yet been shown.
            // This activity then finishes without any countdown.
            if (!appPreference.hasShowGuide) {
                startActivity(new Intent(this, GuideActivity.class));
                finish();
            } else {
                countDown(ads);
            }
        } else {
            countDown(ads);
        }
    }

    private void initMaginTop() {
        // On KitKat the status bar becomes translucent, so the voice icon is pushed down by the
        // status bar height plus 20dp and gets a 20dp right margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            RelativeLayout.LayoutParams voiceParams = (RelativeLayout.LayoutParams) voiceV.getLayoutParams();
            voiceParams.setMargins(0, IUtil.dip2px(this, 20) + IUtil.getStatusHeight(), IUtil.dip2px(this, 20), 0);
        }

        // On Lollipop and later the translucent flag is replaced by a transparent, window-drawn
        // status bar with the layout extending behind it. The KitKat margin still applies here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00000000"));
        }
    }

    public void countDown(List<PicAd> list) {
        getWindow().setBackgroundDrawableResource(R.color.white);

        // With no cached ads the default picture is shown with the skip button hidden.
        if (list == null || list.size() <= 0) {
            defaultAd(false);
            return;
        }

        // Uniform index in [0, size); with 3 ads it is 0, 1 or 2.
        int ind = new Random().nextInt(list.size());
        if (ind > -1) {
            peacock = list.get(ind);
            // ad already expired
            if (System.currentTimeMillis() / 1000 > list.get(ind).endTime) {
                defaultAd(true);
                return;
            }

            if (peacock.getShowStyle() <= 1) {
                findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo); //默认竖图
            }
            // A video plays only if the remote video for this screen ratio was downloaded earlier
            // and recorded in DhDB. A record whose file is gone is deleted and nothing plays, but
            // the countdown still runs.
            if (peacock.isVideAd()) {
                videoView.setVisibility(View.VISIBLE);
                imageBgV.setVisibility(View.GONE);
                // Height over width; for example, 1920 / 1080 gives about 1.78, which selects the
                // video variant index.
                int videoPosition = WelcomeActivity.getPicIndex(true, 1.0f * IUtil.getDisplayHeight() / IUtil.getDisplayWidth());
                if (videoPosition < peacock.videos.size()) {
                    VideoBean url = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", peacock.videos.get(videoPosition));
                    if (url != null) {
                        if (new File(url.localPath).exists()) {
                            setVideo(url.localPath);
                        } else {
                            Ioc.get(DhDB.class).delete(url);
                        }
                    }
                }
            } else {
                videoView.setVisibility(View.GONE);
                imageBgV.setVisibility(View.VISIBLE);

                // Waiting 500 ms lets imageBgV be laid out, so its measured width and height give
                // a real aspect ratio.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int imgWidth = imageBgV.getWidth();
                        int imgHeight = imageBgV.getHeight();
                        float rate = 1.0f * imgHeight / imgWidth;

                        List<Pic> picList = peacock.pics;
                        int imagePosition = WelcomeActivity.getPicIndex(peacock.getShowStyle() > 1, rate);

                        if (picList != null && picList.size() > 0) {

                            // Uses the picture at the ratio index, or the first one when the index
                            // is out of range, decoded at about the screen size with a 4000 pixel
                            // cap.
                            ImageRequest imagerquest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(picList.size() > imagePosition ? picList.get(imagePosition).getUrl() : picList.get(0).getUrl())))
                                    .setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(), IUtil.getDisplayHeight(), 4000f))
                                    .build();
                            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                            controllerBuilder.setAutoPlayAnimations(true);
                            controllerBuilder.setImageRequest(imagerquest);
                            imageBgV.setController(controllerBuilder.build());

                        }
                    }
                }, 500);
            }
            // The countdown length comes from the ad for both video and image ads.
            timeWork(peacock.getDuration());
        } else {
            defaultAd(true);
        }
    }

    public void setVideo(String url) {
        // The player type follows the extension: .m3u8 gives 1, .mp4 gives 2, .flv gives 3.
        // Otherwise it is 1 if ".m3u8" appears anywhere (for example "a.m3u8?t=1"), else 2. A null
        // url gives 2.
        int what = (url != null) ? 1 : 2;
        if (url != null) {
            if (url.endsWith(".m3u8")) {
                what = 1;
            } else if (url.endsWith(".mp4")) {
                what = 2;
            } else if (url.endsWith(".flv")) {
                what = 3;
            } else {
                if (url.indexOf(".m3u8") != -1) {
                    what = 1;
                } else {
                    what = 2;
                }
            }
        }

        // Full-screen size, aspect mode 2, muted and played once; the voice icon is shown so the
        // user can notice the sound is off.
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.height = IUtil.getDisplayHeight();
        layoutParams.width = IUtil.getDisplayWidth();
        videoView.setLayoutParams(layoutParams);

        videoView.setAVOptions(Utils.createAVOptions(what));
        videoView.setDisplayAspectRatio(2);
        videoView.setLooping(false);
        videoView.setVideoPath(url);
        videoView.setVolume(0.0f, 0.0f);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * show decides whether the skip button is visible; the default screen always counts down 2
     * seconds.
     */
    public void defaultAd(boolean show) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(show ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    public void timeWork(final int time) {
        // The background loop posts the remaining seconds with transfer code 1 once per second;
        // for time 3 the label shows 3, 2, then 1. A time of 0 or less skips the loop.
        ThreadWorker.execute(new Task(this) {
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < time; i++) {
                    transfer(time - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            public void doInUI(Object result, Integer transfer) {
                super.doInUI(result, transfer);
                if (transfer == 1) {
                    closeV.setText(result + "s" + "跳过");
                } else {
                    // Any transfer other than 1 ends the countdown. The isFinishing check stops a
                    // second navigation after a tap has already closed the screen.
                    if (!isFinishing())
                        onClick(closeV);
                }
            }
        });
    }


    @OnClick({R.id.bg, R.id.close, R.id.videoView, R.id.ad})
    public void onClick(View v) {
        // A fast repeat tap is ignored. Every other path stops video playback first, including the
        // early return for missing config.
        if (OnClickUtil.isFastDoubleClick())
            return;

        videoView.stopPlayback();

        // Saved before the config check, so the index_fragment event can repeat this exact exit.
        preCloseV = v;


        // An empty index_fragment page means the app cannot open its main tabs yet. The error is
        // reported, and the dialog's negative button closes the screen, while the other button
        // leaves it open for another tap or the event.
        if (TextUtils.isEmpty(configService.loadPage("index_fragment"))) {
            try {
                MobclickAgent.reportError(this, new Exception("channel_peizhi_loading_err"));
            } catch (Exception e) {
                MobclickAgent.reportError(this, new Exception("channel_guide_self_err"));
            }
            Ioc.get(IDialog.class).showDialog(this, "提示", "网络不太好...", "取消", "再试试", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
            return;
        }

        // A pushed link wins over the tapped view: any exit opens it, then reports the click by
        // rebuilding a UMessage from the raw JSON.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("link"))) {
            Intent intent = new Intent(this, IndexTabActivity.class);
            intent.putExtra("toUrl", getIntent().getStringExtra("link"));
            startActivity(intent);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))) {
                //聚合后台push点击上报
                try {
                    UTrack.getInstance(this.getApplicationContext()).trackMsgClick(new UMessage(new JSONObject(getIntent().getStringExtra("ummessage"))));
                } catch (Exception e) {
                }
            }
            finish();
            return;
        }
        // Without a pushed link, close opens the main tabs. The ad areas open them with the ad
        // link only when peacock is set; otherwise the tap does nothing.
        switch (v.getId()) {
            case R.id.close:
                startActivity(new Intent(this, IndexTabActivity.class));
                finish();
                break;
            case R.id.bg:
            case R.id.videoView:
            case R.id.ad:
                if (peacock != null) {
                    Intent intent = new Intent(this, IndexTabActivity.class);
                    intent.putExtra("toUrl", peacock.link);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MsgLog.log("channelPushActivity onresume");
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same pair of keys as the registration in onCreate, so the listener stops
        // replaying clicks on a destroyed activity.
        bus.unregisterListener("index_fragment", this.getClass().getSimpleName());
    }
}
