/*
 * Takes a picked video file, shows its mini thumbnail, and uploads the video plus a JPEG of that
 * frame in one request. The returned video and thumbnail aids land in the VideoPic that getPic
 * returns. checkUploadVideoOk is true when no video is set or the current one finished uploading,
 * and setPic(null) clears both the record and the image.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;

import java.io.File;
import java.io.FileOutputStream;

/** Shows a picked video's first frame and uploads the video with that frame; getPic holds the aids. */
public class VideoUploadView extends ImageView {
    VideoPic pic;
    String uploadType;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public VideoPic getPic() {
        return pic;
    }

    public void setPic(VideoPic pic) {
        this.pic = pic;
        if (pic == null) setImageBitmap(null);
    }

    public boolean checkUploadVideoOk() {
        return pic == null || pic.isUpload;
    }

    public void displayVideo(File video) {
        // A new record is made per video and captured as current, so a slower earlier upload
        // writes its aids into its own record, not into the one now shown.
        final VideoPic current = new VideoPic();
        pic = current;
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        setImageBitmap(thumb);
        Net net = Net.url(API.basePre + "core/attachment/attachment/uploadVideo");
        net.param("type", uploadType);
        net.param("video", video);
        if (thumb != null) {
            // The thumbnail is written to the cache directory under the video's name plus .jpg, at
            // JPEG quality 90, and is sent only if writing it succeeds.
            File thumbFile = new File(FileUtil.getCacheDir(), video.getName() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(thumbFile)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
                net.param("thumb", thumbFile);
            } catch (Exception e) {
            }
        }
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    current.videoAid = SafeJsonUtil.getString(result.getData(), "video_aid");
                    current.thumbAid = SafeJsonUtil.getString(result.getData(), "thumb_aid");
                    // isUpload turns true only on a successful result; a failed upload leaves it
                    // false, so checkUploadVideoOk stays false.
                    current.isUpload = true;
                }
            }
        });
    }

    public static class VideoPic {
        public String videoAid;
        public String thumbAid;
        public boolean isUpload;
    }
}
