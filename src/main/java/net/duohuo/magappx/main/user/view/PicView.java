/*
 * Lets the user take a photo or pick one picture from an album screen, then sends it through a
 * zoom step or a compressor, shows it in this image view and uploads it as the avatar or the
 * background picture. Each capture or pick starts an activity for result. The hosting Activity
 * must forward that result to onActivityResult, which routes on the request code. pictemp carries
 * the cache-file path from the start call to the later result, so a capture or pick must come
 * before its result is handled. After a successful upload, the optional UploadSuccess listener is
 * told.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 *
 * 头像设置view，从相册选取或拍照
 *
 */
public class PicView extends FrescoImageView {
    /**
     * Absolute cache-file path set by the last getPicfromCamera or getPicFromPhoto call. The
     * camera writes to it and the zoom step writes its output there. It stays empty until one of
     * those calls runs.
     */
    String pictemp = "";
    private Activity mActivity;
    private UploadSuccess uploadSuccess;
    public PicView(Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the Activity is
        // used to start activities for result and to show toasts.
        mActivity = (Activity) context;
    }
    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    /**
     * 从相机获取
     */
    public void getPicfromCamera(int code) {
        PermissionChecker permissionChecker = new PermissionChecker(mActivity);
        // Without camera permission nothing is launched and pictemp keeps its earlier value.
        if( !permissionChecker.hasCameraPermission(mActivity)){
            return;
        }
        File dir = FileUtil.getCacheDir();
        //照相获取图片
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.jxlt.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // EXTRA_OUTPUT makes the camera app write the full image into the pictemp file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mActivity.startActivityForResult(intent, code);
    }

    /**
     * 选择本地图片获取
     */
    public void getPicFromPhoto(int code) {
        File dir = FileUtil.getCacheDir();
        // Only reserves the output path for the later zoom step; the album screen returns the path
        // of the picture it picked.
        pictemp = new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        // Asks the album screen for a single selection; its result comes back as a JSON array
        // string under the "result" extra.
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, code);
    }
    /**
     * 请在Activity里的OnActivityResult里调用此方法
     *
     */
    public void onActivityResult(int requestCode, Intent data) {
        //拍照
        if (requestCode == 4097) {
            // The captured file is zoomed in place, with source and output both pictemp and a
            // compress value of "30"; the zoom screen answers under code_image_zoom.
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            //从相册获取
        } else if (requestCode == 4098) {
            // Null data, malformed JSON or an empty array all end in the catch, and nothing
            // further happens.
            String result = data.getStringExtra("result");
            try {
                JSONArray strArr = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity).file(strArr.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // Runs PhotoUtil on pictemp with 200, 200 and 30, shows the file with the default
            // avatar as placeholder, and uploads it as type 1 (avatar).
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if(requestCode == IntentUtils.code_bg_came){
            // An empty pictemp means no capture path was ever set, so the user gets a toast and
            // nothing is compressed.
            if(StringUtils.isEmpty(pictemp)){
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e){
                showToast("拍照出现异常");
            }
        } else if(requestCode == IntentUtils.code_bg_pick){
            String result = data.getStringExtra("result");
            try {
                JSONArray strArr = new JSONArray(result);
                // An empty selection is ignored; otherwise only the first picked path is
                // compressed.
                if(strArr.length() == 0){
                    return;
                }
                compressPhotoBg(strArr.getString(0));
            } catch (Exception e) {
            }
        }
    }


    /**
     * 图片压缩，gif不压缩
     * @param absolutePath
     */
    public void compressPhotoBg(final String absolutePath){
        // Compression runs asynchronously. Only onSuccess continues the flow, showing the file
        // over a plain colour placeholder and uploading it as type 2 (background).
        Luban
                .with(mActivity)
                .load(absolutePath)                                   // 传入要压缩的图片
                .ignoreBy(100)    //  小于100KB不压缩
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for an empty path and for any .gif,
                        // compared case-insensitively, so "PHOTO.GIF" passes through unchanged.
                        return !(TextUtils.isEmpty(path) || (path.toLowerCase().endsWith(".gif")));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }
    //上传图片：1为头像，2为背景图
    private void uploadPic(final int code, File file) {
        // Code 1 uses the avatar endpoint and sends the file as "image"; any other code uses the
        // background endpoint and sends it as "file".
        Net request = Net.url(code==1?"http://mobile.forum.example/mag/user/v1/user/changUserHead":"http://mobile.forum.example/mag/user/v1/User/changeHeadpic");
        if(code==1){
            request.param("image", file);
        }else{
            request.param("file", file);
        }

        request.param("user_id", Ioc.get(UserPreference.class).getUserId());
        // The extra auth parameter is added only when the partner key string resource is
        // non-empty.
        if( !TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))){
            request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        request.upload(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                // Only on success: an avatar upload also sends the returned "data" string to
                // syncChatInfor as the new icon URL. Both types then notify the listener if one is
                // set.
                if (r.success()) {
                    if (code == 1) {
                        syncChatInfor(r.json().getString("data"));
                    }
                    if(uploadSuccess!=null){
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }
    /**
     * Pushes the new avatar URL to the chat user-info endpoint; the response is ignored.
     */
    private void syncChatInfor(String iconUrl){
        Net request = Net.url("http://mobile.forum.example/mag/easemob/ChatGroups/updateUserInfo");
        request.param("icon_url",iconUrl);
        request.get(new Task() {
            @Override
            public void onResult(Object result) {

            }
        });
    }
    public void showToast(String value){
        // A null message is dropped instead of being passed to Toast.
        if(value==null)return;
        Toast.makeText(mActivity, value, Toast.LENGTH_SHORT).show();
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    /**
     * Called after either picture type uploads successfully; it is set through setUploadSuccess
     * and may stay null.
     */
    public interface UploadSuccess{
        public void onPicSuccess();
    }
}
