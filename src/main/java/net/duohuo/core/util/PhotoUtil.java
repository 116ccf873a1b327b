/*
 * Image helpers on local files: a GIF check by file header, a scaled decode that saves memory, an
 * in-place resize and recompress built on that decode, and a video thumbnail.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PhotoUtil {

    public static boolean isGifFile(File file) {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // Compares the first four bytes with the GIF signature. Shorter files and any read
            // error give false.
            return in.read(head) == 4 && new String(head, "ISO-8859-1").equals("GIF8");
        } catch (Exception e) {
            return false;
        }
    }

    /** The image scaled down to about width x height pixels. */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without building a
        // bitmap.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), o);
    }

    /** Scales the picture at path down and writes it back as a JPEG of the given quality. */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = getLocalImage(file, width, height);
        // An image that can't be decoded leaves the file untouched.
        if (bitmap == null) return file;
        // Overwrites the original file with the recompressed image; a write failure is only
        // logged.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            LogUtil.i("PhotoUtil", "zoom failed: " + e.getMessage());
        }
        return file;
    }

    public static Bitmap getVideoThumbnail(String path) {
        // MINI_KIND asks for the small thumbnail size; the platform gives null when it cannot make
        // one.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
