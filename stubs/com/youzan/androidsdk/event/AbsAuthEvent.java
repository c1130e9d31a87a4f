// Plain stand-in of the Youzan shop SDK: event raised when the page asks for a shop login.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent extends Event {
    public abstract void call(Context context, boolean needLogin);
}
