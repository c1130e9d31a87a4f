/*
 * Draws a full-width track and a bar one page-slot wide, redrawing whenever callers pass the page
 * and scroll fraction. Call setNumber before slidingIndicatorShow, because visibility is worked
 * out from number there.
 */
package com.smart.carefor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator for a pager of cards: a track with one slot per page and a bar that follows
 * the page being scrolled.
 */
public class SlidingIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private float offset;

    public SlidingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFEEEEEE);
        barPaint.setColor(0xFF23C4A0);
    }

    /** How many pages there are. */
    public void setNumber(int number) {
        this.number = number;
    }

    /** Shows the indicator when there is more than one page. */
    public void slidingIndicatorShow() {
        setVisibility(number > 1 ? VISIBLE : GONE);
        invalidate();
    }

    /** Moves the bar to a page and the fraction scrolled past it. */
    public void setViewLayoutParams(int position, float positionOffset) {
        // For example, page 1 scrolled halfway gives 1.5; on a 300px view with 3 pages each slot
        // is 100, so the bar spans 150 to 250.
        offset = position + positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no pages nothing is drawn, which also keeps the slot division off a zero count.
        if (number <= 0) {
            return;
        }
        float slot = getWidth() / (float) number;
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        canvas.drawRect(offset * slot, 0, offset * slot + slot, getHeight(), barPaint);
    }
}
