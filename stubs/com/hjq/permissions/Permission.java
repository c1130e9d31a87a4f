// A working replacement of com.hjq.permissions.Permission: the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    /**
     * Only the permissions the app uses are defined here; the library defines many more, special
     * permissions among them.
     */
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /** Runtime permissions from Android 12 (API 31) on. */
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";
    /** A runtime permission from Android 13 (API 33) on. */
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}
