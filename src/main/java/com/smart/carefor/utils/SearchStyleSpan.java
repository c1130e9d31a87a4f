/*
 * Applies a style span, then forces fake bold on the paint both when text is drawn and when it is
 * measured.
 */
package com.smart.carefor.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

/**
 * Style span for the searched part of a text: the given style, drawn bold by the paint.
 */
public class SearchStyleSpan extends StyleSpan {

    public SearchStyleSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        // Measuring with the same bold setting keeps the laid-out width equal to the wider drawn
        // text.
        paint.setFakeBoldText(true);
    }
}
