/*
 * Tests one runtime permission at a time; when it is missing, starts the system request and
 * returns false at once. The user's answer comes later through the activity's
 * onRequestPermissionsResult, under the request code.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/** Checks runtime permissions and asks for the missing ones. */
public class PermissionChecker {
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isStoragePermissionOK() {
        // Request code 1 marks the storage request in onRequestPermissionsResult.
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
    }

    /** Asks for the camera (request code 100) when it is missing. */
    public boolean hasCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA, 100);
    }

    private boolean check(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true;
        // The request is asynchronous: the dialog shows after this returns, so callers act again
        // once the result arrives.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
