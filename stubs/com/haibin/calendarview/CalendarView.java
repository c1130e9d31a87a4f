// Working replacement of CalendarView's CalendarView: a month grid (weekday header row, six week rows,
// weeks from Sunday) that marks scheme days, greys intercepted and other-month days, reports taps and
// month/year switches to its listeners, and shows a 12-month grid for a year on request.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2100;

    private int year, month;
    private Calendar selected;
    private boolean yearMode;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        year = selected.getYear();
        month = selected.getMonth();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static int daysIn(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    /** The 42 days the grid shows for the current month, flagged and with their schemes. */
    private List<Calendar> gridDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> out = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            d.setCurrentMonth(d.getMonth() == month);
            d.setCurrentDay(d.getYear() == today.get(java.util.Calendar.YEAR)
                    && c.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
            Calendar s = schemes.get(d.toString());
            if (s != null) {
                d.setScheme(s.getScheme());
                d.setSchemeColor(s.getSchemeColor());
            }
            out.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    /** Range selection is asked for; each tapped day is still reported through onCalendarSelect. */
    public void setSelectRangeMode() {
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        invalidate();
    }

    public Calendar getSelectedCalendar() { return selected; }

    public boolean isInRange(Calendar c) { return c.getYear() >= MIN_YEAR && c.getYear() <= MAX_YEAR; }

    public boolean isIntercepted(Calendar c) {
        return interceptListener != null && interceptListener.onCalendarIntercept(c);
    }

    private void showMonth(int y, int m) {
        yearMode = false;
        boolean yearChanged = y != year;
        boolean changed = yearChanged || m != month;
        year = y;
        month = m;
        invalidate();
        if (yearChanged && yearListener != null) yearListener.onYearChange(y);
        if (changed && monthListener != null) monthListener.onMonthChange(y, m);
    }

    /** Selects a day (reported as not clicked) and shows its month; an invalid day is ignored. */
    public void scrollToCalendar(int y, int m, int d) {
        if (y < MIN_YEAR || y > MAX_YEAR || m < 1 || m > 12 || d < 1 || d > daysIn(y, m)) return;
        selected = day(y, m, d);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
        showMonth(y, m);
    }

    /** The previous month, or the previous year while the year grid shows. */
    public void scrollToPre() {
        if (yearMode) {
            year--;
            invalidate();
            if (yearListener != null) yearListener.onYearChange(year);
        } else {
            showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
        }
    }

    public void scrollToNext() {
        if (yearMode) {
            year++;
            invalidate();
            if (yearListener != null) yearListener.onYearChange(year);
        } else {
            showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
        }
    }

    /** Shows the twelve months of a year; tapping one shows that month. */
    public void showYearSelectLayout(int y) {
        yearMode = true;
        year = y;
        invalidate();
    }

    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; }

    /** Without a fixed height the grid takes 13/14 of its width: square day cells under a half-row header. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        // The library sets each week row's height from a layout attribute. This stub instead works
        // the height out from the view's width.
        int h = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : w * 13 / 14;
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) h = Math.min(h, MeasureSpec.getSize(heightSpec));
        setMeasuredDimension(w, h);
    }

    /** Height of the weekday header: half a week row. */
    private float headerHeight() { return getHeight() / 13f; }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // The library's year view draws each month as a small grid of its days. This stub draws
        // only the twelve month labels.
        if (yearMode) {
            float cw = w / 3, ch = getHeight() / 4f;
            paint.setTextSize(ch / 4);
            for (int i = 0; i < 12; i++) {
                paint.setColor(i + 1 == month ? 0xFF23C4A0 : Color.BLACK);
                canvas.drawText((i + 1) + "月", (i % 3) * cw + cw / 2, (i / 3) * ch + ch / 2, paint);
            }
            return;
        }
        float cw = w / 7, h0 = headerHeight(), rh = (getHeight() - h0) / 6;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(Math.min(cw, rh) / 3);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], i * cw + cw / 2, h0 / 2 + paint.getTextSize() / 3, paint);
        List<Calendar> days = gridDays();
        float r = Math.min(cw, rh) * 0.4f;
        for (int i = 0; i < days.size(); i++) {
            Calendar d = days.get(i);
            float cx = (i % 7) * cw + cw / 2, cy = h0 + (i / 7) * rh + rh / 2;
            boolean isSel = d.equals(selected);
            boolean enabled = d.isCurrentMonth() && isInRange(d) && !isIntercepted(d);
            if (isSel) {
                paint.setColor(0xFF23C4A0);
                canvas.drawCircle(cx, cy, r, paint);
            } else if (d.getScheme() != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r / 8);
                paint.setColor(d.getSchemeColor());
                canvas.drawCircle(cx, cy, r, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(isSel ? Color.WHITE : d.isCurrentDay() ? Color.RED : enabled ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(d.getDay()), cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (ev.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(ev);
        performClick();
        if (yearMode) {
            int col = (int) (ev.getX() / (getWidth() / 3f)), row = (int) (ev.getY() / (getHeight() / 4f));
            showMonth(year, Math.max(0, Math.min(11, row * 3 + col)) + 1);
            return true;
        }
        float h0 = headerHeight();
        if (ev.getY() < h0) return true;
        int col = Math.min(6, (int) (ev.getX() / (getWidth() / 7f)));
        int row = Math.min(5, (int) ((ev.getY() - h0) / ((getHeight() - h0) / 6f)));
        Calendar d = gridDays().get(row * 7 + col);
        if (isIntercepted(d)) {
            interceptListener.onCalendarInterceptClick(d, true);
            return true;
        }
        if (!isInRange(d)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(d);
            return true;
        }
        selected = d;
        invalidate();
        if (!d.isCurrentMonth()) showMonth(d.getYear(), d.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(d, true);
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
