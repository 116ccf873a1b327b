/*
 * Tells whether a package is on the device by asking PackageManager for its info.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    /** Whether the app with this package is installed. */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            // A missing package throws NameNotFoundException, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
