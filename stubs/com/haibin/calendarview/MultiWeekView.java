// Working replacement of CalendarView's MultiWeekView: draws one week row of days through the hooks a
// subclass overrides (selected background, scheme mark, day text), with the paints and cell sizes they use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiWeekView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = text(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = text(Color.LTGRAY);
    protected final Paint mCurDayTextPaint = text(Color.RED);
    protected final Paint mSchemeTextPaint = text(Color.BLACK);
    protected final Paint mSelectTextPaint = text(Color.WHITE);
    protected final Paint mSchemePaint = fill(0xFF23C4A0);
    protected final Paint mSelectedPaint = fill(0xFF23C4A0);
    /** The seven days of the row and the days selected among them. */
    protected final List<Calendar> mItems = new ArrayList<>();
    protected final List<Calendar> mSelected = new ArrayList<>();
    private CalendarView owner;

    public MultiWeekView(Context context) {
        super(context);
    }

    /**
     * Colours and the 36px text size are fixed here; the library's views take them from the
     * calendar's attributes.
     */
    private static Paint text(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(36);
        return p;
    }

    private static Paint fill(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    /** Sets the row's days, the selected ones and the calendar whose range and intercept apply. */
    public void setup(CalendarView owner, List<Calendar> week, List<Calendar> selected) {
        this.owner = owner;
        mItems.clear();
        mItems.addAll(week);
        mSelected.clear();
        mSelected.addAll(selected);
        invalidate();
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    protected boolean isInRange(Calendar calendar) {
        return owner == null || owner.isInRange(calendar);
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return owner != null && owner.isIntercepted(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = i * mItemWidth;
            boolean scheme = c.getScheme() != null;
            boolean sel = mSelected.contains(c);
            if (sel) {
                boolean pre = i > 0 && mSelected.contains(mItems.get(i - 1));
                boolean next = i < mItems.size() - 1 && mSelected.contains(mItems.get(i + 1));
                if (onDrawSelected(canvas, c, x, scheme, pre, next) && scheme) onDrawScheme(canvas, c, x, true);
            } else if (scheme) {
                onDrawScheme(canvas, c, x, true);
            }
            onDrawText(canvas, c, x, scheme, sel);
        }
    }
}
