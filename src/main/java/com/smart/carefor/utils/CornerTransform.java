/*
 * Glide calls transform for each image. The bitmap is centre-cropped, painted through a shader
 * into a pooled bitmap as a rounded rectangle, and any kept corners are repainted square over it.
 * The radius and the four flags make up its whole identity, and equals, hashCode and the disk key
 * all build on those five values.
 */
package com.smart.carefor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the bitmap and rounds its corners by the given radius in
 * pixels; setExceptCorner keeps the chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Call this before the transform is given to Glide: the flags take part in equals and
     * hashCode, so changing them later changes its cache identity.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        // Taken from Glide's pool to reuse memory; ARGB_8888 with alpha on lets the area outside
        // the rounded corners stay transparent.
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setHasAlpha(true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        float r = radius;
        // Each kept corner gets an r by r square drawn with the same shader, filling the
        // rounded-off area with image pixels. For example, radius 20 on a 200 by 100 image fills
        // 180–200 across and 80–100 down at the right-bottom corner.
        if (exceptLeftTop) canvas.drawRect(0, 0, r, r, paint);
        if (exceptRightTop) canvas.drawRect(w - r, 0, w, r, paint);
        if (exceptLeftBottom) canvas.drawRect(0, h - r, r, h, paint);
        if (exceptRightBottom) canvas.drawRect(w - r, h - r, w, h, paint);
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every value that changes the output is in the key, so a cached result for one radius or
        // corner mix isn't served for another.
        messageDigest.update(("CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) return false;
        CornerTransform t = (CornerTransform) o;
        return t.radius == radius && t.exceptLeftTop == exceptLeftTop && t.exceptRightTop == exceptRightTop
                && t.exceptLeftBottom == exceptLeftBottom && t.exceptRightBottom == exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return ("CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }
}
