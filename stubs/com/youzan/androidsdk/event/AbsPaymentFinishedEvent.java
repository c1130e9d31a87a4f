// Plain stand-in of the Youzan shop SDK: event raised when a payment finished (never raised: nothing is paid).
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent extends Event {
    public abstract void call(Context context, TradePayFinishedModel model);
}
