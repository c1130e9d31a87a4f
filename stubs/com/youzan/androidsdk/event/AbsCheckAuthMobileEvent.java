// Plain stand-in of the Youzan shop SDK: event raised when the page checks the signed-in phone number.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsCheckAuthMobileEvent extends Event {
    public void call(Context context) { }
}
