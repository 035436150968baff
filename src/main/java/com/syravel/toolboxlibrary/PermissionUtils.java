/*
 * A caller sets the request code and the listener, calls checkUsePermission, and passes the
 * activity's onRequestPermissionsResult on to afterRequestPermissionsResult. The listener then
 * gets OpenNeedPermission when every permission in the group is granted, and CloseNeedPermission
 * otherwise. When all are already granted, no system prompt appears and OpenNeedPermission is
 * called at once.
 */
package com.syravel.toolboxlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for a group of permissions under one request code and reports whether all were granted.
 */
public class PermissionUtils {
    /**
     * Permission group for the camera together with writing to storage.
     */
    public static final String[] CARMER = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] ALBUM = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Used for both the request and the result check, so results that come back under another code
     * are ignored.
     */
    private int requestCode;
    private AfterRequestPermissions afterRequestPermissions;

    public interface AfterRequestPermissions {
        void CloseNeedPermission(int requestCode);

        void OpenNeedPermission(int requestCode);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setAfterRequestPermissions(AfterRequestPermissions afterRequestPermissions) {
        this.afterRequestPermissions = afterRequestPermissions;
    }

    /**
     * Reports at once when all are granted, else asks; the answer comes back through
     * afterRequestPermissionsResult.
     */
    public void checkUsePermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole group is requested again, not only the missing permissions, and
                // context must be an Activity for this cast.
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return;
            }
        }
        // Every permission was already granted, so the listener is told without asking.
        afterRequestPermissions.OpenNeedPermission(requestCode);
    }

    public void afterRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results from other requests, or results when no listener is set, are ignored.
        if (requestCode != this.requestCode || afterRequestPermissions == null) {
            return;
        }
        // An empty result array, which happens when the request is interrupted, is treated as a
        // denial.
        for (int result : grantResults.length == 0 ? new int[]{PackageManager.PERMISSION_DENIED} : grantResults) {
            // One denial is enough to report the whole group as closed; for example, camera
            // granted but storage denied gives CloseNeedPermission.
            if (result != PackageManager.PERMISSION_GRANTED) {
                afterRequestPermissions.CloseNeedPermission(requestCode);
                return;
            }
        }
        afterRequestPermissions.OpenNeedPermission(requestCode);
    }
}
