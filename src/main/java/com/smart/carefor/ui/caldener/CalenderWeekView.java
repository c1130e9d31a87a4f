/*
 * Draws one cell of a multi-select week row. Selected days get a filled circle, and rectangles
 * join neighbouring selected days into one band. Days with a scheme get a stroked ring, and the
 * day number is drawn in a paint chosen from selection, scheme, today and range state.
 * onPreviewHook runs before the draw callbacks and sets the shared radius and the stroke style
 * that they read.
 */
package com.smart.carefor.ui.caldener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiWeekView;

public class CalenderWeekView extends MultiWeekView {
    private int mRadius;

    public CalenderWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // The division runs first, so the result is truncated. For a 100x84 cell, min is 84, 84/5
        // is 16, and 16*2 gives a radius of 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // When both neighbours are selected, a full-width rectangle links them with no circle.
        // When only the left one is, a half rectangle from the left edge reaches the centre and
        // the circle rounds off the band's right end.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, (cy - mRadius), (x + mItemWidth), (cy + mRadius), mSelectedPaint);
            } else {
                canvas.drawRect(x, (cy - mRadius), cx, (cy + mRadius), mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {//左边没有选择
            if (isSelectedNext) {
                // Only the right neighbour is selected here, so the half rectangle runs from the
                // centre to the right edge and the circle below caps the band's left end.
                canvas.drawRect(cx, (cy - mRadius), (x + mItemWidth), (cy + mRadius), mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The ring reuses the radius from onPreviewHook and is only outlined, because the scheme
        // paint was switched to STROKE there.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        // A day outside the range, or one that onCalendarIntercept claims, falls back to the
        // other-month paint below, unless it is today.
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // The paint precedence is: today first, then scheme paint for an in-range, enabled day
            // of the current month, else the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }


    }
}
