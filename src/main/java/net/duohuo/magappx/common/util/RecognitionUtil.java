package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class RecognitionUtil {
    /** Asks the media scanner to add the file so the gallery shows it. */
    public static void scanSystemFile(Context context, String filePath) {
        // The file must already be written. Only the path's uri is broadcast.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }
}
