/*
 * Loads a url into an image view cropped to a circle, with Glide bound to the given context's
 * lifecycle.
 */
package com.smart.carefor.presentation.utilities;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide shortcuts.
 */
public class GlideHelper {

    public static void displayCircleImage(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
}
