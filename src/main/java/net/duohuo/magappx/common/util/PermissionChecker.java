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
        return check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Asks for the camera with request code 100 (the pages' onRequestPermissionsResult check it) when it is missing. */
    public boolean hasCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) return true;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
        return false;
    }

    private boolean check(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return false;
    }
}
