/*
 * Drives a CalendarView with real touch events on May 2024 and checks the order of the select,
 * intercept and month-change callbacks, and which day stays selected. Every callback writes to one
 * list, so the expected string fixes the order of the calls as well as the calls themselves.
 */
package com.haibin.calendarview;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    /** Taps a day of May 2024 (1 May is a Wednesday) in a 700x650 grid: 50 px header, 100 px cells. */
    private static void tapMay(CalendarView view, int day) {
        // i is the cell index counted from the grid's first cell, with the offset 3 putting 1 May
        // in the fourth column. For day 15, i is 17: column 3 and row 2, which gives x 350 and y
        // 50+200+50 = 300.
        int i = 3 + day - 1;
        float x = (i % 7) * 100 + 50, y = 50 + (i / 7) * 100 + 50;
        long t = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the view sees a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapReportsTheDayUnlessInterceptedAndArrowsSwitchMonths() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication());
        // Only layout is run here, with no measure; the tap coordinates assume this 700x650 size.
        view.layout(0, 0, 700, 650);
        List<String> events = new ArrayList<>();
        view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                events.add((isClick ? "click " : "set ") + calendar);
            }
        });
        view.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Only days after 20 May 2024 are refused. Day 25 meets that test and goes to
                // onCalendarInterceptClick; day 15 does not and reaches onCalendarSelect.
                return calendar.getYear() == 2024 && calendar.getMonth() == 5 && calendar.getDay() > 20;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                events.add("refused " + calendar);
            }
        });
        view.setOnMonthChangeListener((year, month) -> events.add("month " + year + "-" + month));

        // Scrolling to 1 May selects it in code, which gives a "set" event with isClick false and
        // a month event for 2024-5.
        view.scrollToCalendar(2024, 5, 1);
        tapMay(view, 15);
        tapMay(view, 25);
        view.scrollToNext();

        assertEquals("[set 20240501, month 2024-5, click 20240515, refused 20240525, month 2024-6]", events.toString());
        // The refused tap leaves the selection alone, so 15 May is still selected after moving on
        // to June.
        assertEquals("20240515", view.getSelectedCalendar().toString());
    }
}
