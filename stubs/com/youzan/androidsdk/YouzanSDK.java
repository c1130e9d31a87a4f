// Plain stand-in of the Youzan shop SDK: no shop account is ever signed in; init marks it ready.
package com.youzan.androidsdk;

import android.content.Context;

public final class YouzanSDK {
    private static boolean ready;

    private YouzanSDK() {
    }

    /**
     * The arguments are ignored here and only the ready flag is set, whereas the Youzan SDK's init
     * sets up its shop client with them.
     */
    public static void init(Context context, String clientId, String appKey) {
        ready = true;
    }

    public static boolean isReady() { return ready; }

    /** Nothing is signed in, so there is nothing to sign out. */
    public static void userLogout(Context context) {
    }
}
