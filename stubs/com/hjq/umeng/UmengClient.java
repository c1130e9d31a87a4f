// Plain stand-in of the template's umeng module: init lets the code run; every sign-in is cancelled.
package com.hjq.umeng;

import android.app.Activity;
import android.app.Application;

public final class UmengClient {
    private UmengClient() {
    }

    /**
     * Empty here; the module starts the Umeng SDK.
     */
    public static void init(Application application, boolean logEnable) {
    }

    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (listener != null) listener.onCancel(platform);
    }
}
