// Plain stand-in of the Youzan shop SDK: event raised when the page asks to choose a file.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent extends Event {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
