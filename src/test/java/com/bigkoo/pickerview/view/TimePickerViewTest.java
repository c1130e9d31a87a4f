/*
 * Builds a date-only TimePickerView with a latest allowed date, finds its wheels and confirm
 * button by walking the dialog's view tree, and checks two things: the wheels are bounded by the
 * range, and confirming a choice beyond the range reports the clamped date. The wheels are driven
 * directly through NumberPicker.setValue and the button by performClick, so no touch events are
 * needed.
 */
package com.bigkoo.pickerview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {

    /**
     * Depth-first with the parent before its children, so out holds the decor view first and the
     * wheels in layout order, which the indexes 1 and 2 below rely on.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void confirmReportsTheWheelDateKeptInsideTheRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        // GregorianCalendar months are zero-based: 1 is February and 2 is March, so the picker
        // opens on 15 Feb 2020 with 10 Mar 2020 as the latest date and no earliest date.
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> picked[0] = date)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(new GregorianCalendar(2020, 1, 15))
                .setRangDate(null, new GregorianCalendar(2020, 2, 10))
                .build();
        picker.show();
        List<View> views = new ArrayList<>();
        collect(picker.getDialog().getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        Button confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            // The confirm button is found by its label text.
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) confirm = (Button) v;
        }
        assertEquals(3, wheels.size());
        assertEquals(3, wheels.get(1).getMaxValue());  // no month after March 2020
        assertEquals(29, wheels.get(2).getMaxValue()); // February 2020 has 29 days

        // Wheel values are one-based here: 3 selects March and 25 selects day 25, a date past the
        // 10 March limit.
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(25);
        confirm.performClick();

        // 25 March lies beyond the range end, so the reported date is clamped to 10 March;
        // formatting uses the same default zone the calendar was built in, so the day does not
        // shift.
        assertEquals("2020-03-10", new SimpleDateFormat("yyyy-MM-dd").format(picked[0]));
        assertFalse(picker.isShowing());
    }
}
