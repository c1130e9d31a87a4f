/*
 * Passes info messages straight to Android's Log under the caller's tag.
 */
package com.smart.carefor.presentation.push;

import android.util.Log;

/**
 * Logging for push and device messages.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
