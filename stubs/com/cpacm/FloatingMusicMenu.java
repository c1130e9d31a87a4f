// Working replacement of the FloatingMusicMenu widget: a round music cover with a progress ring
// that turns while playing; a tap on the cover shows or hides the buttons placed inside it.
package com.cpacm;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class FloatingMusicMenu extends LinearLayout {

    private final ImageView cover;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ObjectAnimator rotation;
    private int progress;
    private boolean expanded;

    public FloatingMusicMenu(Context context) {
        this(context, null);
    }

    public FloatingMusicMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMusicMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, 0, new LayoutParams(size, size));
        cover.setOnClickListener(v -> setExpanded(!expanded));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#FF7A45"));
        rotation = ObjectAnimator.ofFloat(cover, "rotation", 0f, 360f);
        rotation.setDuration(10000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setExpanded(false);
    }

    public void setMusicCover(Bitmap bitmap) {
        cover.setImageBitmap(bitmap);
    }

    /** Progress of the track in percent, drawn as a ring around the cover. */
    public void setProgress(int percent) {
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void start() {
        if (!rotation.isStarted()) {
            rotation.start();
        } else if (rotation.isPaused()) {
            rotation.resume();
        }
    }

    public void stop() {
        if (rotation.isRunning()) {
            rotation.pause();
        }
    }

    public boolean isRotating() {
        return rotation.isStarted() && !rotation.isPaused();
    }

    public void collapseImmediately() {
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Buttons are shown or hidden at once, with no animation, unlike the library's menu, which
     * animates them in and out.
     */
    private void setExpanded(boolean expand) {
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != cover) {
                child.setVisibility(expand ? VISIBLE : GONE);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        RectF r = new RectF(cover.getLeft() + inset, cover.getTop() + inset, cover.getRight() - inset, cover.getBottom() - inset);
        canvas.drawArc(r, -90, 360f * progress / 100, false, ringPaint);
    }
}
