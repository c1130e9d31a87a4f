// Plain stand-in of the Youzan shop SDK: event raised when the page's state changed.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent extends Event {
    public abstract void call(Context context);
}
