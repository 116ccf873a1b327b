package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;
import java.util.List;
import java.util.Random;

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
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.util.Utils;

/**
 * The launcher: a random cached "first_page" ad as an image or a muted video (or the default
 * artwork), a countdown with skip, then IndexTabActivity (GuideActivity on a first start when the
 * tab config asks for it).
 */
public class WelcomeActivity extends MagBaseActivity {
    /** Height/width of the ad picture variants, in the order the server lists them. */
    static final float[] FULL_RATES = {1.5f, 1.78f, 2.0f, 2.17f};
    static final float[] FRAMED_RATES = {1.25f, 1.48f, 1.67f, 1.81f};

    FrescoImageView imageBgV;
    TextView closeV;
    View testIconV;
    MagBizWebView webView;
    PLVideoTextureView videoView;
    ImageView voiceV;

    @Inject
    AppPreference appPreference;
    @Inject
    ConfigService configService;

    PicAd peacock;
    View preCloseV;
    boolean muted = true;
    EventBus bus;

    /** The picture (or video) variant whose height/width rate is nearest to rate; full: the ad fills the screen. */
    public static int getPicIndex(boolean full, float rate) {
        float[] rates = full ? FULL_RATES : FRAMED_RATES;
        int best = 0;
        for (int i = 1; i < rates.length; i++) {
            if (Math.abs(rates[i] - rate) < Math.abs(rates[best] - rate)) best = i;
        }
        return best;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        IUtil.init(this);
        imageBgV.setImageResource(R.color.white);
        Ioc.get(SiteConfig.class).refresh();
        RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();
        bus = Ioc.get(EventBus.class);
        bus.registerListener("index_fragment", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (preCloseV != null) onClick(preCloseV);
                return super.doInUI(event);
            }
        });
        configService.loadPage();
        List<PicAd> ads = configService.listAdFromCache("first_page");
        configService.loadAd("first_page", null);
        appPreference.load();
        if (TabConfig.getInstance().getShow_welcome() && !appPreference.hasShowGuide) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            countDown(ads);
        }
    }

    public void countDown(List<PicAd> list) {
        if (list == null || list.isEmpty()) {
            defaultAd(false);
            return;
        }
        peacock = list.get(new Random().nextInt(list.size()));
        if (System.currentTimeMillis() / 1000 > peacock.endTime) {
            defaultAd(true);
            return;
        }
        findViewById(R.id.ad).setVisibility(View.VISIBLE);
        if (peacock.getShowStyle() <= 1) {
            findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        }
        if (peacock.isVideAd()) {
            videoView.setVisibility(View.VISIBLE);
            imageBgV.setVisibility(View.GONE);
            int videoPosition = getPicIndex(true, 1.0f * IUtil.getDisplayHeight() / IUtil.getDisplayWidth());
            if (videoPosition < peacock.videos.size()) {
                VideoBean video = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", peacock.videos.get(videoPosition));
                if (video != null) {
                    if (new File(video.localPath).exists()) setVideo(video.localPath);
                    else Ioc.get(DhDB.class).delete(video);
                }
            }
        } else {
            videoView.setVisibility(View.GONE);
            imageBgV.setVisibility(View.VISIBLE);
            // After layout, so the view's size picks the picture variant.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    List<Pic> pics = peacock.pics;
                    if (pics == null || pics.isEmpty()) return;
                    int index = getPicIndex(peacock.getShowStyle() > 1, 1.0f * imageBgV.getHeight() / Math.max(1, imageBgV.getWidth()));
                    String url = API.fixUrl(pics.get(index < pics.size() ? index : 0).getUrl());
                    imageBgV.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                                    .setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(), IUtil.getDisplayHeight())).build())
                            .build());
                }
            });
        }
        timeWork(peacock.getDuration());
    }

    /** Plays the downloaded ad video muted; the voice button turns the sound on. */
    public void setVideo(String path) {
        int what = path.contains(".m3u8") ? 1 : path.endsWith(".flv") ? 3 : 2;
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        params.height = IUtil.getDisplayHeight();
        params.width = IUtil.getDisplayWidth();
        videoView.setLayoutParams(params);
        videoView.setAVOptions(Utils.createAVOptions(what));
        videoView.setDisplayAspectRatio(2);
        videoView.setLooping(false);
        videoView.setVideoPath(path);
        videoView.setVolume(0f, 0f);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    public void defaultAd(boolean show) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(show ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    /** Counts down from time seconds on the skip button, then skips. */
    public void timeWork(final int time) {
        ThreadWorker.execute(new Task(this) {
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < time; i++) {
                    transfer(time - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
            }

            public void doInUI(Object result, Integer transfer) {
                super.doInUI(result, transfer);
                if (transfer == 1) {
                    closeV.setText(result + "s跳过");
                } else if (!isFinishing()) {
                    onClick(closeV);
                }
            }
        });
    }

    public void onClick(View v) {
        if (OnClickUtil.isFastDoubleClick()) return;
        videoView.stopPlayback();
        preCloseV = v;
        // Without the index config there is no index to show: the index_fragment event retries this click.
        if (TextUtils.isEmpty(configService.loadPage("index_fragment"))) {
            Ioc.get(IDialog.class).showDialog(this, "提示", "网络不太好...", "取消", "再试试", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_NEGATIVE) finish();
                }
            });
            return;
        }
        Intent intent = new Intent(this, IndexTabActivity.class);
        if (v.getId() != R.id.close) {
            if (peacock == null) return;
            intent.putExtra("toUrl", peacock.link);
        }
        startActivity(intent);
        finish();
    }

    public void onVoice(View v) {
        muted = !muted;
        videoView.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        voiceV.setImageResource(muted ? R.drawable.welcome_voice_off : R.drawable.welcome_voice_on);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("index_fragment", getClass().getSimpleName());
    }
}
