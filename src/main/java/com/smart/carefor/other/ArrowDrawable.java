/*
 * Draws a popup background: a filled rounded rectangle plus a triangle sticking out of one side,
 * both held in one Path. The path is rebuilt whenever the bounds change and simply filled in draw.
 * The Builder collects side, arrow position, shadow and colour, and apply hands a new drawable to
 * a view. getPadding tells the view how far to keep its content in from the shadow and the arrow.
 */
package com.smart.carefor.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * A rounded box with a small arrow on one side, for popups that point at what opened them.
 */
public final class ArrowDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Which side the arrow is on: Gravity.TOP, BOTTOM or LEFT. Any other value puts it on the
     * right.
     */
    private final int mOrientation;
    /**
     * Where along that side the tip sits; see along.
     */
    private final int mArrowGravity;
    private final int mArrowSize;
    private final int mRadius;
    private final int mShadowSize;

    private ArrowDrawable(Builder builder) {
        mOrientation = builder.mOrientation;
        mArrowGravity = builder.mArrowGravity;
        mArrowSize = builder.mArrowSize;
        mRadius = builder.mRadius;
        mShadowSize = builder.mShadowSize;
        mPaint.setColor(builder.mBackgroundColor);
        // With a shadow size of 0 the paint gets no shadow layer, and the box fills the full
        // bounds.
        if (mShadowSize > 0) {
            mPaint.setShadowLayer(mShadowSize, 0, 0, 0x33000000);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mPath.reset();
        // The box is inset by the shadow size on every side so the blur stays inside the bounds.
        // The arrow's side is then pulled in again by the arrow size to leave room for the
        // triangle.
        RectF box = new RectF(bounds.left + mShadowSize, bounds.top + mShadowSize,
                bounds.right - mShadowSize, bounds.bottom - mShadowSize);
        float tip;
        switch (mOrientation) {
            case Gravity.TOP:
                box.top += mArrowSize;
                tip = along(box.left, box.right);
                // Each triangle's half-base equals its height, the arrow size. Example at density
                // 2 (arrow 12, radius 8), bounds 200 by 100, no shadow, centred: box top becomes
                // 12 and tip x is 100, giving points (88,12), (100,0) and (112,12).
                mPath.moveTo(tip - mArrowSize, box.top);
                mPath.lineTo(tip, box.top - mArrowSize);
                mPath.lineTo(tip + mArrowSize, box.top);
                break;
            case Gravity.BOTTOM:
                box.bottom -= mArrowSize;
                tip = along(box.left, box.right);
                mPath.moveTo(tip - mArrowSize, box.bottom);
                mPath.lineTo(tip, box.bottom + mArrowSize);
                mPath.lineTo(tip + mArrowSize, box.bottom);
                break;
            case Gravity.LEFT:
                box.left += mArrowSize;
                tip = along(box.top, box.bottom);
                mPath.moveTo(box.left, tip - mArrowSize);
                mPath.lineTo(box.left - mArrowSize, tip);
                mPath.lineTo(box.left, tip + mArrowSize);
                break;
            default:
                box.right -= mArrowSize;
                tip = along(box.top, box.bottom);
                mPath.moveTo(box.right, tip - mArrowSize);
                mPath.lineTo(box.right + mArrowSize, tip);
                mPath.lineTo(box.right, tip + mArrowSize);
                break;
        }
        // Closing the triangle and adding the rounded box to the same path lets one drawPath fill
        // both, with the triangle's base lying on the box edge.
        mPath.close();
        mPath.addRoundRect(box, mRadius, mRadius, Path.Direction.CW);
    }

    /** Where the arrow sits along its side: start, centre or end. */
    private float along(float start, float end) {
        switch (mArrowGravity) {
            case Gravity.LEFT:
            case Gravity.TOP:
                // Start and end keep the tip off the rounded corner. With radius 8 and arrow 12
                // the tip is 20 from the start, so the base spans 8 to 32 and begins where the
                // corner's curve ends.
                return start + mRadius + mArrowSize;
            case Gravity.RIGHT:
            case Gravity.BOTTOM:
                return end - mRadius - mArrowSize;
            default:
                // Any other gravity, including the builder's CENTER default, centres the tip.
                return (start + end) / 2;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    /** Keeps the view's content clear of the shadow and the arrow. */
    @Override
    public boolean getPadding(Rect padding) {
        // Each side gets the shadow inset, and the arrow's side gets the arrow size on top,
        // matching the box built in onBoundsChange. Returning true tells the view this padding
        // applies.
        padding.set(mShadowSize, mShadowSize, mShadowSize, mShadowSize);
        switch (mOrientation) {
            case Gravity.TOP:
                padding.top += mArrowSize;
                break;
            case Gravity.BOTTOM:
                padding.bottom += mArrowSize;
                break;
            case Gravity.LEFT:
                padding.left += mArrowSize;
                break;
            default:
                padding.right += mArrowSize;
                break;
        }
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow and the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {

        private int mOrientation = Gravity.TOP;
        private int mArrowGravity = Gravity.CENTER;
        private int mArrowSize;
        private int mRadius;
        private int mShadowSize;
        private int mBackgroundColor = 0xFFFFFFFF;

        public Builder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Default sizes are given in dp and turned into pixels with the screen density. At
            // density 3 the arrow is 18 px and the radius 12; the int cast drops fractions.
            mArrowSize = (int) (6 * density);
            mRadius = (int) (4 * density);
        }

        public Builder setArrowOrientation(int orientation) {
            mOrientation = orientation;
            return this;
        }

        public Builder setArrowGravity(int gravity) {
            mArrowGravity = gravity;
            return this;
        }

        public Builder setShadowSize(int size) {
            mShadowSize = size;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        /** Sets the drawable as the view's background; shadows need software drawing. */
        public void apply(View view) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Each call builds a new drawable from the builder's current values, so one builder
            // can style several views.
            view.setBackground(new ArrowDrawable(this));
        }
    }
}
