/*
 * Lets a chat page take a photo with the camera or pick one from the album, crop it, show it in an
 * image view and upload it. getPicFromCamera or getPicFromPhoto starts the first activity and
 * stores in picTemp the path the cropped image will be written to. The host must then forward each
 * result to onActivityResult. That method chains a capture or pick into the crop page, and the
 * crop result into compression, display and uploadPic. picTemp is the only state carried between
 * these calls, so starting a second pick before the first crop returns overwrites the target path.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad {

    /**
     * Request codes given to startActivityForResult; onActivityResult tells the two flows apart by
     * them, so they must differ from the host's other request codes.
     */
    private final static int code_image_came = 0x1001;
    private static final int code_image_pick = 0x1002;


    Activity activity;
    String token;
    /**
     * Absolute path shared by the launch and result steps: the camera writes its photo here, the
     * crop page writes its output here in both flows, and the final compression reads it.
     */
    String picTemp;

    FileUploader fileUploader;


    boolean isUpload = false;

    private UploadCallback uploadCallback;
    public ChatPicUpLoad(Activity activity) {
        this.activity = activity;
    }

    public void getPicFromCamera() {
        PermissionChecker checker = new PermissionChecker(activity);
        // Without camera permission the method returns and no capture starts.
        if (!checker.hasCameraPermission(activity)) {
            return;
        }
        File outd = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!outd.exists()) {
            outd.mkdirs();
        }
        // The file name is fixed, so each capture overwrites the previous photo.
        File file = new File(outd, "default_image.jpg");
        // The authority must match a FileProvider declared for the app and the file must lie under
        // its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.jxlt.fileprovider", file);
        picTemp = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each camera app able to handle the intent is granted write access to the content URI,
        // since it has to save the photo through it.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, code_image_came);
    }

    public void getPicFromPhoto() {
        // Fresh timestamped path in the cache directory, used only as the crop output; the album
        // result supplies the source file.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, code_image_pick);//采用ForResult打开
    }


    /**
     * resultCode is not checked here: the pages that hold this pass on only the results that came
     * back OK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, ImageView headIcon) {
        if (requestCode == code_image_came) {
            // The crop reads and writes the same file, so the captured photo is replaced by its
            // cropped version.
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == code_image_pick) {
            try {
                // The album returns a JSON array of paths in the "result" extra and only the first
                // is cropped; null data, a missing extra or bad JSON throws, the exception is
                // caught, and no crop page opens.
                String string = data.getStringExtra("result");
                JSONArray jsonArray = new JSONArray(string);
                UrlSchemeProxy.image_zoom(activity).file(jsonArray.getString(0)).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }


        } else if (requestCode == IntentUtils.code_image_zoom) {
            // The file returned here, not picTemp, is the one decoded for display and uploaded;
            // the Fresco branch below still loads straight from picTemp.
            File file = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bitmap = PhotoUtil.getLocalImage(file, 200, 200);
            if (headIcon instanceof FrescoImageView) {
                ((FrescoImageView) headIcon).loadLocalImage(picTemp, R.color.image_def);
            } else {
                headIcon.setImageBitmap(bitmap);
            }
            // The upload starts after display, so the icon shows the local image even if the
            // upload later fails.
            uploadPic(file, 0);
        }
    }

    /**
     * Wraps the local path in a RichContent.Pic marked as not yet uploaded and hands it to the
     * uploader chosen by FileUploaderUtil.
     */
    private void uploadPic(File file, int type) {
        RichContent.Pic pic = new RichContent.Pic();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            // Both callbacks read uploadCallback when the upload finishes, so if none is set by
            // then the outcome is dropped.
            @Override
            public void sucess(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onFail();
                }
            }
        });
        pic.isUpload = false;
        pic.url = file.getAbsolutePath();
        FileUploader uploader = FileUploaderUtil.getFileUploader("1", pic);
        uploader.uploadPic(pic);

    }

    /**
     * Receives the uploaded Pic on success; onFail carries no detail about the failure.
     */
    public interface UploadCallback {
        void onSucess(RichContent.Pic pic);

        void onFail();
    }

    /**
     * May be set before or after the upload starts, as long as it is set before the upload
     * finishes.
     */
    public void setUploadCallBack(UploadCallback callback) {
        this.uploadCallback = callback;
    }
}
