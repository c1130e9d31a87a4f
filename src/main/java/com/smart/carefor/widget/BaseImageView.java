/*
 * Draws the picture clipped to a path that is rebuilt on every draw from the current size and
 * mShape. Then, when borderWidth is positive, it strokes a border along that same path. Subclasses
 * set mShape and the four corner radii directly. The setters shown here only change the border and
 * ask for a redraw.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a shape: 1 a rectangle with rounded corners (each corner its own
 * radius), 2 a circle; with an optional border.
 */
public class BaseImageView extends AppCompatImageView {

    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_CIRCLE = 2;

    protected int mShape = SHAPE_RECT;
    protected int borderColor;
    protected int borderWidth;
    protected int roundRadius;
    protected int leftTopRadius;
    protected int rightTopRadius;
    protected int rightBottomRadius;
    protected int leftBottomRadius;
    protected boolean onlyDrawBorder = true;

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /**
     * Any mShape other than SHAPE_CIRCLE gives the rounded rectangle, so SHAPE_RECT with all radii
     * zero clips to the plain view bounds.
     */
    private void buildPath() {
        clipPath.reset();
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        if (mShape == SHAPE_CIRCLE) {
            // The radius is half the shorter side, so a 200×120 view gets a circle of radius 60
            // centred at (100, 60).
            clipPath.addCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2, Path.Direction.CW);
        } else {
            // Path.addRoundRect takes an x and a y radius per corner, clockwise from the top left,
            // hence each corner radius appears twice.
            float[] radii = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            clipPath.addRoundRect(r, radii, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With zero width or height there is nothing to clip, so the picture is drawn as usual and
        // no border is drawn.
        if (getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        buildPath();
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring before the border keeps the stroke outside the clip. The stroke is centred on
        // the outline, so half its width lies over the picture.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
