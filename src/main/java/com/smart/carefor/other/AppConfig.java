/*
 * Fixed build settings read through static getters, each returning a constant.
 */
package com.smart.carefor.other;

/**
 * Build-wide settings.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /** Logging (Timber, LogeUtils, toast origins) is on in this build. */
    public static boolean isLogEnable() {
        return true;
    }

    /** Prefix for image paths the server gives without a host. */
    public static String getIMGHostUrl() {
        // The trailing slash lets a relative path be appended straight after it.
        return "https://img.example/";
    }

    /** The one-tap login SDK's key; a placeholder, as the real key is not in the sources. */
    public static String getAUTH_SECRET() {
        return "YOUR_AUTH_SECRET";
    }
}
