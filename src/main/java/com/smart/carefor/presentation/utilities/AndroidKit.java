/*
 * Every helper goes through App's context, so it works without an activity but needs the App
 * instance set up first. Preferences live in one private file named by PREFERENCES, and writes use
 * apply, which returns at once and saves in the background.
 */
package com.smart.carefor.presentation.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.smart.carefor.presentation.App;

/**
 * Short helpers over the app context: toasts, preferences, sizes and the version code.
 */
public class AndroidKit {

    private static final String PREFERENCES = "carefor";

    public static Context getContext() {
        return App.getInstance().getContext();
    }

    public static void toast(String text) {
        // A null text shows nothing.
        if (text != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // plus 0.5 is 26.75, which gives 26.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getVersionCode() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a package that could not be found.
            return 0;
        }
    }

    private static SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getPreference(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean getBoolPreference(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static int getIntPreference(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void setPreference(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void setPreference(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void setPreference(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
