// A plain stand-in of the OPPO push SDK's logger, which the app uses only to log: it writes to
// android.util.Log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
