/*
 * Resolves the app's cache, files and video folders, preferring external storage and falling back
 * to internal storage when external is unavailable. Also deletes files or whole folder trees.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

public class FileUtil {

    public static File getCacheDir() {
        Context c = Ioc.getApplicationContext();
        File dir = c.getExternalCacheDir();
        // getExternalCacheDir gives null when external storage is unavailable, so the internal
        // cache folder is used instead.
        return dir != null ? dir : c.getCacheDir();
    }

    public static File getExternalFilesDir() {
        return getExternalFilesDir(null);
    }

    public static File getExternalFilesDir(String type) {
        Context c = Ioc.getApplicationContext();
        File dir = c.getExternalFilesDir(type);
        // The fallback folder is not created here; with no type it is the internal files folder
        // itself.
        return dir != null ? dir : new File(c.getFilesDir(), type == null ? "" : type);
    }

    /** The root of the shared storage, where videos are saved. */
    public static File getVideoDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getDirVideo(String path) {
        return new File(getVideoDir(), path);
    }

    /** Deletes a file, or a directory with everything in it. */
    public static void deleteDir(File file) {
        File[] children = file.listFiles();
        // Children are deleted first, because File.delete removes only empty folders. listFiles
        // gives null for a plain file, and the results of delete are ignored.
        if (children != null) for (File f : children) deleteDir(f);
        file.delete();
    }

    public static void deleteFile(String path) {
        deleteDir(new File(path));
    }
}
