// A plain stand-in of the JPush push service's client API: no push server is reached; the
// registration id is a fixed local value so the app's upload of it can run.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static String getRegistrationID(Context context) {
        return "standin-" + context.getPackageName();
    }
}
