/*
 * Saves a bitmap as a JPEG at full quality into the public pictures folder, named by the current
 * time in milliseconds.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /** Writes the bitmap as a JPEG into the shared pictures folder and returns its path. */
    public static String saveImageToGallery(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The stream is closed even when compress throws. An IOException from opening or
            // closing reaches the caller.
            out.close();
        }
        return file.getAbsolutePath();
    }
}
