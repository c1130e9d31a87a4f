// Plain stand-in of the Youzan shop SDK: event raised when the page shares a product.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent extends Event {
    public abstract void call(Context context, GoodsShareModel model);
}
