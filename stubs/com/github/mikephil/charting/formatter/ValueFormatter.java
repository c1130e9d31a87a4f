// Working replacement of MPAndroidChart's ValueFormatter: turns axis and entry values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private static final DecimalFormat PLAIN = new DecimalFormat("0.##");

    /** Text of a plain value; the default drops trailing zeros (1.50 prints "1.5"). */
    public String getFormattedValue(float value) {
        // MPAndroidChart's default is String.valueOf(value), so 2 prints "2.0" there but "2" here.
        return PLAIN.format(value);
    }

    /** Text of a value on an axis; the default is the plain text. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The label an axis draws at a value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
