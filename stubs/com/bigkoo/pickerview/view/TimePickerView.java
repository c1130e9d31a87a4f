// Working replacement of PickerView's TimePickerView: a bottom dialog with one NumberPicker wheel per
// shown field (year, month, day, hour, minute, second), kept inside the range; "确定" reports the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder b;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /** Wheel values: year, month 1-12, day, hour, minute, second. */
    private final int[] values = new int[6];
    private final View confirm;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        Calendar start = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(b.context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setGravity(Gravity.CENTER);
        Button ok = new Button(b.context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        confirm = ok;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            NumberPicker w = new NumberPicker(b.context);
            w.setWrapSelectorWheel(b.cyclic);
            w.setOnValueChangedListener((p, o, n) -> refresh());
            wheels[i] = w;
            row.addView(w);
            TextView unit = new TextView(b.context);
            unit.setText(UNITS[i]);
            row.addView(unit);
        }
        root.addView(row);
        dialog.setContentView(root);
        Window win = dialog.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    private static int[] split(Calendar c) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        return v;
    }

    private int natural(int i, boolean max) {
        switch (i) {
            case 0: return max ? 2100 : 1900;
            case 1: return max ? 12 : 1;
            case 2:
                if (!max) return 1;
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return max ? 23 : 0;
            default: return max ? 59 : 0;
        }
    }

    /** Reads the wheels, bounds each field by the range where the fields above it sit on the range's
     * edge, clamps, and sets the wheels back. */
    private void refresh() {
        for (int i = 0; i < 6; i++) if (wheels[i] != null && wheels[i].getMaxValue() > 0) values[i] = wheels[i].getValue();
        int[] lo = b.startDate == null ? null : split(b.startDate);
        int[] hi = b.endDate == null ? null : split(b.endDate);
        boolean onLo = lo != null, onHi = hi != null;
        for (int i = 0; i < 6; i++) {
            int min = natural(i, false), max = natural(i, true);
            if (onLo) min = Math.max(min, lo[i]);
            if (onHi) max = Math.min(max, hi[i]);
            if (max < min) max = min;
            values[i] = Math.max(min, Math.min(max, values[i]));
            onLo = onLo && values[i] == lo[i];
            onHi = onHi && values[i] == hi[i];
            NumberPicker w = wheels[i];
            if (w != null) {
                w.setMinValue(Math.min(w.getMinValue(), min));
                w.setMaxValue(max);
                w.setMinValue(min);
                w.setValue(values[i]);
                w.setWrapSelectorWheel(b.cyclic);
            }
        }
    }

    /** The date the wheels show now. */
    public Calendar getSelected() {
        refresh();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c;
    }

    /** Reports the date the wheels show to the listener. */
    public void returnData() {
        if (b.listener != null) b.listener.onTimeSelect(getSelected().getTime(), confirm);
    }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }

    /**
     * Always a Dialog here; the library's picker is laid over the activity's decor view by
     * default, and its getDialog gives null unless it was set to show as a dialog.
     */
    public Dialog getDialog() { return dialog; }
}
