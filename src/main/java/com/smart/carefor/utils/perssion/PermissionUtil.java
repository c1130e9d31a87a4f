/*
 * Wraps Android runtime permission checks and requests behind an API 23 guard, so callers need no
 * version check of their own. Below API 23, permissions are granted at install time, so checks
 * report granted and requests do nothing. getDeniedPermissions returns an array that can be passed
 * straight to requestPermissions, but only after a null check.
 */
package com.smart.carefor.utils.perssion;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionUtil {

    /**
     *  检查是否拥有指定的权限
     *
     * @param permission 检查的权限
     * @return false 代表没有该权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Context.checkSelfPermission exists only from API 23, so this guard also avoids calling a
        // missing method on older devices.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限
                return false;
            }
        }
        return true;
    }

    /**
     *  申请权限
     *
     * @param activity activity
     * @param permission Manifest.permission.CAMERA
     * @param permissionRequestCode int code = 100
     */
    public static void requestPermissions(Activity activity, String[] permission, int permissionRequestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Returns at once; the outcome arrives later in the activity's
            // onRequestPermissionsResult with this request code.
            activity.requestPermissions(permission, permissionRequestCode);
        }
    }

    /**
     * 获取没有被允许的权限
     *
     * @param permissions    权限列表
     * @return 权限列表
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> deniedPermissions = new ArrayList<>();
            // A null permissions array throws NullPointerException here on API 23 and above, while
            // older versions return null without reading it.
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.size() > 0) {
                return deniedPermissions.toArray(new String[deniedPermissions.size()]);
            }
        }
        // Returns null, never an empty array, when everything is granted and on any device below
        // API 23. For example, {CAMERA, RECORD_AUDIO} with only CAMERA granted gives
        // {RECORD_AUDIO}, and with both granted gives null.
        return null;
    }
}
