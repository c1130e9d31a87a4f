// A working replacement of PhotoView, written from the app's callers: an image view whose picture
// can be zoomed with two fingers (1x to 4x, around the fingers' focus), moved while zoomed, and
// reset by a double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final Matrix mZoom = new Matrix();
    private final ScaleGestureDetector mScale;
    private final GestureDetector mGestures;
    private final Matrix mBase = new Matrix();
    private ScaleType mFitted;
    private float mScaleNow = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScale = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Zoom is held between 1x and 4x; the library's default maximum is 3x.
                float factor = Math.max(1f, Math.min(4f, mScaleNow * d.getScaleFactor())) / mScaleNow;
                mScaleNow *= factor;
                mZoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScaleNow > 1f) {
                    // Panning is not held to the picture's edges, as it is in the library.
                    mZoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always resets to 1x; the library's steps through its medium and
                // maximum scales.
                mZoom.reset();
                mScaleNow = 1f;
                apply();
                return true;
            }
        });
    }

    /** Zoomed, the picture is drawn through its fitted matrix followed by the zoom. */
    private void apply() {
        if (mScaleNow <= 1f) {
            mZoom.reset();
            if (mFitted != null) {
                setScaleType(mFitted);
                mFitted = null;
            }
            return;
        }
        if (mFitted == null) {
            mFitted = getScaleType();
            mBase.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        Matrix m = new Matrix(mBase);
        m.postConcat(mZoom);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScale.onTouchEvent(event);
        mGestures.onTouchEvent(event);
        return true;
    }
}
