/*
 * A static gateway returning Glide's request manager for a context; the class cannot be
 * instantiated.
 */
package com.smart.carefor.http.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
