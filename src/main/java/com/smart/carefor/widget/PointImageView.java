/*
 * Draws the ImageView's picture first. Then, when haveMessage is true, it draws a badge in the top
 * right corner chosen by pointMode. Badge sizes are in dp, scaled by the display density at draw
 * time. Each setter calls invalidate so the badge follows the new state. getBadgeText supplies the
 * count text and returns null whenever no count is shown.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon with a badge at its top right corner. Mode 1 shows no badge, 2 a red dot, 3 the message
 * count (99+ above 99); setHaveMesage switches the badge on or off.
 */
public class PointImageView extends AppCompatImageView {

    private int pointMode = 1;
    private boolean haveMessage;
    private int messageNum;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointImageView(Context context) {
        this(context, null);
    }

    public PointImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Badge colours and the 9sp text size are fixed once, at construction.
        dotPaint.setColor(Color.parseColor("#FF4D4F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPointMode(int mode) {
        pointMode = mode;
        invalidate();
    }

    public int getPointMode() {
        return pointMode;
    }

    public void setHaveMesage(boolean have) {
        haveMessage = have;
        invalidate();
    }

    public boolean isHaveMesage() {
        return haveMessage;
    }

    public void setMessageNum(int num) {
        messageNum = num;
        invalidate();
    }

    public int getMessageNum() {
        return messageNum;
    }

    /** The text the badge shows, or null when it shows none. */
    public String getBadgeText() {
        if (!haveMessage || pointMode != 3) {
            return null;
        }
        // Example: 150 gives "99+", 7 gives "7" and 0 gives "0".
        return messageNum > 99 ? "99+" : String.valueOf(messageNum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When haveMessage is false the badge is hidden whatever the mode.
        if (!haveMessage || pointMode == 1) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        if (pointMode == 2) {
            // A 4dp dot centred 4dp in from the top and right edges, so it touches both.
            canvas.drawCircle(getWidth() - 4 * d, 4 * d, 4 * d, dotPaint);
            return;
        }
        String text = getBadgeText();
        float r = 8 * d;
        canvas.drawCircle(getWidth() - r, r, r, dotPaint);
        // Subtracting half of descent plus ascent (ascent is negative) centres the text on the
        // circle. With ascent -10 and descent 3, the baseline sits 3.5 pixels below the centre.
        canvas.drawText(text, getWidth() - r, r - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
