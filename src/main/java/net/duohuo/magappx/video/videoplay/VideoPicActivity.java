/*
 * Plays one video full screen from the url extra, with urlPic as an optional cover, either as a
 * plain viewer or, when isDelete is "1", as a delete-confirmation screen that returns RESULT_OK to
 * its caller. onCreate does the setup: it styles the status bar, may show a login hint, starts
 * VideoPicView, starts it again when playback ends, and sets up the navigator's delete action.
 * Tapping the view closes the screen, and onDestroy releases the player. downloadVideo saves the
 * url into DCIM/Camera under the app's video directory and then asks the media scanner to index
 * the file.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {
    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    @Extra
    String url;

    @Extra(def = "")
    String urlPic;

    /**
     * Only the exact string "1" turns on delete mode. Null or any other value means plain viewing,
     * with a black status bar and a hidden navigator.
     */
    @Extra
    String isDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // On API 19 and 20 the status bar is only made translucent. From API 21 that flag is
        // cleared again and replaced by a full-screen layout under a status bar painted black.
        if(!"1".equals(isDelete)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(Color.parseColor("#000000"));//状态栏设为黑色
            }
        }




        // The hint is only shown. Playback below still starts whether or not the user is logged in
        // or the site setting allows large pictures.
        boolean login = UserApi.checkLogin() || SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if (!login){
            LoginHintUtil.showLoginHint(getActivity());
        }

        // A null urlPic and an empty urlPic both reach downVideo as "".
        if(!TextUtils.isEmpty(urlPic)){
            videoPicView.downVideo(url,urlPic);
        }else{
            videoPicView.downVideo(url,"");
        }
        // When playback ends, downVideo is called again with the same url and no cover.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {

                videoPicView.downVideo(url,"");
            }
        });

        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button sets RESULT_OK and closes the screen, with no data
                // intent. Any other button leaves the screen open.
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int buttonId) {
                        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        // Returning true consumes the long press, so no click, and so no finish, follows it.
        return true;
    }

    private Call call;
    private  int percent;

    private String videoName;
    /**
     * Without storage permission the method returns silently, with no toast.
     */
    private void downloadVideo(){
        PermissionChecker mPermissionChecker = new PermissionChecker(Ioc.getCurrentActivity());

        boolean storage_ok = mPermissionChecker.isStoragePermissionOK();
        if(!storage_ok){
            return;
        }

        File sdPath = FileUtil.getVideoDir();

        String ossname;
        // The file name is the MD5 of the url. If encoding throws, the last 10 characters of the
        // url are used instead.
        try {
            ossname = MD5Encoder.encode(url);
        } catch (Exception e) {
            String suffix = url.substring(url.length() - 10, url.length());
            ossname = suffix;
        }
        File pathDCIM = new File(sdPath + "/DCIM/Camera");
        if (!pathDCIM.exists()) {
            pathDCIM.mkdirs();
        }

        // The path is, for example, <video dir>/DCIM/Camera/VIDEO_<md5>.mp4, so the same url maps
        // to the same file each time.
        videoName = pathDCIM + "/VIDEO_" + ossname + ".mp4";
        File file = new File(videoName);
        // An existing file counts as already saved, so no download and no media scan happen.
        if (file.exists()) {
            showToast("保存成功");
        }else {

            Net net = Net.url(url);
            net.showProgress(false);
            // The progress display is off. On result the toast is shown and the saved file is
            // passed to scanFile.
            net.download(videoName, new Task() {
                @Override
                public void onResult(Object result) {

                    showToast("保存成功");
                    scanFile(getActivity(), videoName);
                }
            });
        }



    }



    /**
     * Returns if the path does not exist. Otherwise it broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE
     * with the file's URI so the media store indexes the file.
     */
    private static void scanFile(Context context, String imgPath) {
        File file = new File(imgPath);
        if (!file.exists()) {
            return;
        }

        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(imgPath));
        scannerIntent.setData(contentUri);
        context.sendBroadcast(scannerIntent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPicView.onRelease();
    }
}
