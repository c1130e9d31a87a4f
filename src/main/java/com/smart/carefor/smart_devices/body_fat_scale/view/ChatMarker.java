/*
 * Chart popup that shows a highlighted entry's y value to one decimal place, followed by the unit
 * given at construction. The chart calls refreshContent with the touched entry, then getOffset to
 * place the popup.
 */
package com.smart.carefor.smart_devices.body_fat_scale.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.smart.carefor.R;

import java.text.DecimalFormat;

public class ChatMarker extends MarkerView {

    TextView mContentView;
    private DecimalFormat format;
    private ValueFormatter iAxisValueFormatter;
    String unit;

    public ChatMarker(Context context, ValueFormatter valueFormatter, String unit) {
        super(context, R.layout.chat_history_marker);
        iAxisValueFormatter = valueFormatter;
        mContentView = findViewById(R.id.content_view);
        // There is no required integer digit, so 72.456 prints as 72.5 but 0.5 prints as .5.
        format = new DecimalFormat("###.0");
        this.unit = unit;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Zero and every negative value print as 0.0 followed by the unit.
        if (e.getY() <= 0) {
            mContentView.setText("0.0" + unit);
        } else {
            mContentView.setText(format.format(e.getY()) + unit);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup right by an eighth of its width and up by its full height, so it sits
        // above the touched point.
        return new MPPointF(getWidth()/8, -getHeight());
    }
}
