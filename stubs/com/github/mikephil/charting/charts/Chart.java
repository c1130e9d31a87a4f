// Working replacement of MPAndroidChart's chart base: axes, grid, labels, legend, description, tap
// highlight with marker, visible x window with drag, x/y animation; subclasses draw their data sets.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData> extends View {
    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only this axis's on/off and label switches are read here, to keep room at the right edge,
     * and that room is sized from the left axis's labels; its labels, grid and line are never
     * drawn, though MPAndroidChart shows a right axis by default.
     */
    private final YAxis axisRight = new YAxis();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private final float[] extra = new float[4];
    private MarkerView marker;
    private Highlight highlight;
    private Entry highlightEntry;
    private float visibleXMax = Float.NaN;
    private float windowStart = Float.NaN;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    /** Visible x window and y range of the last layout. */
    protected float vxMin, vxMax, yMin, yMax;
    private float downX, lastX;
    private boolean dragging;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        windowStart = Float.NaN;
        invalidate();
    }

    public T getData() { return data; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    /**
     * Pinch and double-tap zoom don't exist in this stub, so this switch and the double-tap one
     * below change nothing; MPAndroidChart zooms by both when they are on.
     */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setExtraTopOffset(float offset) { extra[1] = offset; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extra[0] = left;
        extra[1] = top;
        extra[2] = right;
        extra[3] = bottom;
    }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    /** Shows at most maxRange x units at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minRange, float maxRange) { visibleXMax = maxRange; }

    /**
     * Bar charts here never read phaseX, so the x half of this animation shows nothing, while
     * MPAndroidChart reveals the bars from left to right as it runs.
     */
    public void animateXY(int durationX, int durationY) {
        animatePhase(true, durationX);
        animatePhase(false, durationY);
    }

    private void animatePhase(final boolean x, int duration) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(an -> {
            if (x) phaseX = (float) an.getAnimatedValue(); else phaseY = (float) an.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    public Highlight getHighlighted() { return highlight; }

    public RectF getContentRect() { return content; }

    /** Pixel position of a value pair in the chart's last layout. */
    public MPPointF getPixelForValues(float x, float y) {
        float px = content.left + (x - vxMin) / (vxMax - vxMin) * content.width();
        float py = content.bottom - (y - yMin) / (yMax - yMin) * content.height();
        return new MPPointF(px, py);
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    /** Extra x room on each side of the data (half a bar for bar charts). */
    protected float xPadding() { return 0f; }

    /** Whether the y range always takes in zero (bars grow from zero). */
    protected boolean yFromZero() { return false; }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Entry e, DataSet<?> set);

    private void computeRanges(float[] b) {
        Float fx0 = xAxis.getAxisMinimumOrNull(), fx1 = xAxis.getAxisMaximumOrNull();
        float x0 = fx0 != null ? fx0 : b[0] - xPadding();
        float x1 = fx1 != null ? fx1 : b[1] + xPadding();
        if (x1 <= x0) { x0 -= 0.5f; x1 = x0 + 1f; }
        Float fy0 = axisLeft.getAxisMinimumOrNull(), fy1 = axisLeft.getAxisMaximumOrNull();
        float span = b[3] - b[2];
        float pad = span == 0 ? Math.max(1f, Math.abs(b[3]) * 0.1f) : span * 0.1f;
        yMin = fy0 != null ? fy0 : (yFromZero() ? Math.min(0f, b[2]) : b[2] - pad);
        yMax = fy1 != null ? fy1 : b[3] + pad;
        if (yMax <= yMin) yMax = yMin + 1f;
        vxMin = x0;
        vxMax = x1;
        if (!Float.isNaN(visibleXMax) && visibleXMax > 0 && x1 - x0 > visibleXMax) {
            if (Float.isNaN(windowStart)) windowStart = x0;
            windowStart = Math.max(x0, Math.min(windowStart, x1 - visibleXMax));
            vxMin = windowStart;
            vxMax = windowStart + visibleXMax;
        }
    }

    /** Label values of an axis over [min, max]. */
    private List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> out = new ArrayList<>();
        int n = axis.getLabelCount();
        float span = max - min;
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < n; i++) out.add(min + span * i / (n - 1));
            return out;
        }
        // A step of span / count, rounded to one significant digit; a digit above 5 becomes the next power of ten.
        double step = span / n;
        double mag = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.round(step / mag) * mag;
        if (Math.round(step / mag) > 5) step = 10 * mag;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        if (step <= 0 || Double.isNaN(step)) return out;
        double first = Math.ceil(min / step) * step;
        for (int k = 0; first + k * step <= max + step * 1e-4 && k < 100; k++) out.add((float) (first + k * step));
        return out;
    }

    private List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        // Form NONE leaves out the whole legend here; in MPAndroidChart it only drops the form and
        // still draws the labels.
        if (data == null || !legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) return items;
        for (DataSet<?> s : data.getDataSets()) {
            if (s.getLabel() == null || s.getLabel().isEmpty()) continue;
            items.add(new Object[]{s.getLabel(), s.getColor(), dp(legend.getFormSize()) + dp(4) + paint.measureText(s.getLabel())});
        }
        return items;
    }

    /** Rows of legend items for a width. */
    private List<List<Object[]>> legendRows(float width) {
        List<List<Object[]>> rows = new ArrayList<>();
        List<Object[]> row = null;
        float used = 0;
        for (Object[] it : legendItems()) {
            float w = (float) it[2] + dp(10);
            boolean newRow = row == null || legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && used + w > width);
            if (newRow) {
                row = new ArrayList<>();
                rows.add(row);
                used = 0;
            }
            row.add(it);
            used += w;
        }
        return rows;
    }

    private void computeContent() {
        float w = getWidth(), h = getHeight();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float labelW = 0;
        for (Float v : labelValues(axisLeft, yMin, yMax)) labelW = Math.max(labelW, paint.measureText(axisLeft.getFormattedLabel(v)));
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        float left = dp(extra[0]) + (leftLabels ? labelW + dp(8) : dp(4));
        float right = dp(extra[2]) + (rightLabels ? labelW + dp(8) : dp(4));
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xl = 0;
        for (Float v : labelValues(xAxis, vxMin, vxMax)) xl = Math.max(xl, paint.measureText(xAxis.getFormattedLabel(v)));
        double rad = Math.toRadians(xAxis.getLabelRotationAngle());
        float lineH = paint.getFontSpacing();
        float xLabelH = (float) (Math.abs(Math.sin(rad)) * xl + Math.abs(Math.cos(rad)) * lineH) + dp(xAxis.getYOffset());
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        XAxis.XAxisPosition pos = xAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        float t = dp(extra[1]) + (xLabels && top ? xLabelH : dp(4));
        float b = dp(extra[3]) + (xLabels && bottom ? xLabelH : dp(4));
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            paint.setTextSize(dp(legend.getTextSize()));
            float lh = legendRows(w).size() * (paint.getFontSpacing() + dp(4));
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) t += lh; else b += lh;
        }
        content.set(left, t, Math.max(left + 1, w - right), Math.max(t + 1, h - b));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] b = data == null ? null : data.getBounds();
        if (b == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges(b);
        computeContent();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (highlightEntry != null && highlight != null) {
            drawHighlight(canvas, highlightEntry, data.getDataSets().get(highlight.getDataSetIndex()));
        }
        canvas.restoreToCount(save);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextSize(dp(description.getTextSize()));
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()), getHeight() - dp(description.getYOffset()), paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (marker != null && highlightEntry != null) {
            MPPointF p = getPixelForValues(highlightEntry.getX(), highlightEntry.getY() * phaseY);
            marker.refreshContent(highlightEntry, highlight);
            marker.draw(canvas, p.x, p.y);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStrokeWidth(dp(1) / 2);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (Float v : labelValues(axisLeft, yMin, yMax)) {
                float py = getPixelForValues(vxMin, v).y;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    // Grid lines of both axes are always light grey here; MPAndroidChart draws
                    // them in the axis's grid color, which is grey by default.
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    paint.setColor(axisLeft.getTextColor());
                    canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(4), py + paint.getTextSize() / 3, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            }
        }
        if (!xAxis.isEnabled()) return;
        // BOTH_SIDED labels are drawn only along the bottom here, although computeContent keeps
        // room above as well, and the INSIDE positions put their labels outside the content edge;
        // MPAndroidChart draws BOTH_SIDED labels on both sides and INSIDE labels within the
        // content.
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? content.top : content.bottom;
        paint.setTextSize(dp(xAxis.getTextSize()));
        float angle = xAxis.getLabelRotationAngle();
        paint.setTextAlign(angle == 0 ? Paint.Align.CENTER : (angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT));
        for (Float v : labelValues(xAxis, vxMin, vxMax)) {
            float px = getPixelForValues(v, yMin).x;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (!xAxis.isDrawLabelsEnabled()) continue;
            paint.setColor(xAxis.getTextColor());
            // Rotated labels turn about their end (or start) at the tick, so they hang off the axis.
            float half = paint.getTextSize() / 2;
            float ay = top ? lineY - dp(xAxis.getYOffset()) - half : lineY + dp(xAxis.getYOffset()) + half;
            int save = canvas.save();
            canvas.rotate(angle, px, ay);
            canvas.drawText(xAxis.getFormattedLabel(v), px, ay + paint.getTextSize() / 3, paint);
            canvas.restoreToCount(save);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        boolean inside = legend.isDrawInsideEnabled();
        float areaL = inside ? content.left : 0, areaR = inside ? content.right : getWidth();
        List<List<Object[]>> rows = legendRows(areaR - areaL);
        float lineH = paint.getFontSpacing() + dp(4);
        float y;
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            y = (inside ? content.top : 0) + dp(legend.getYOffset());
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            y = (inside ? content.bottom : getHeight()) - rows.size() * lineH - dp(legend.getYOffset());
        } else {
            y = (getHeight() - rows.size() * lineH) / 2;
        }
        float form = dp(legend.getFormSize());
        for (List<Object[]> row : rows) {
            float rowW = 0;
            for (Object[] it : row) rowW += (float) it[2] + dp(10);
            float x;
            switch (legend.getHorizontalAlignment()) {
                case RIGHT: x = areaR - rowW - dp(legend.getXOffset()) + dp(10); break;
                case CENTER: x = areaL + (areaR - areaL - rowW) / 2; break;
                default: x = areaL + dp(legend.getXOffset());
            }
            float mid = y + lineH / 2;
            for (Object[] it : row) {
                paint.setColor((int) it[1]);
                switch (legend.getForm()) {
                    case LINE: canvas.drawRect(x, mid - dp(1.5f), x + form, mid + dp(1.5f), paint); break;
                    case CIRCLE: canvas.drawCircle(x + form / 2, mid, form / 2, paint); break;
                    case EMPTY: break;
                    default: canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint);
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText((String) it[0], x + form + dp(4), mid + paint.getTextSize() / 3, paint);
                x += (float) it[2] + dp(10);
            }
            y += lineH;
        }
    }

    /** The entry nearest to a pixel x (then y), as {dataSetIndex, entry}; null when none is highlightable. */
    private Object[] nearest(float px, float py) {
        Object[] best = null;
        float bestD = Float.MAX_VALUE;
        List<DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry e : sets.get(i).getEntries()) {
                MPPointF p = getPixelForValues(e.getX(), e.getY());
                float d = Math.abs(p.x - px) * 1000 + Math.abs(p.y - py);
                if (d < bestD) {
                    bestD = d;
                    best = new Object[]{i, e};
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (data == null || data.getBounds() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging && dragEnabled && !Float.isNaN(windowStart)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    windowStart -= (ev.getX() - lastX) / content.width() * (vxMax - vxMin);
                    invalidate();
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Object[] n = nearest(ev.getX(), ev.getY());
                    if (n == null || n[1] == highlightEntry) {
                        highlight = null;
                        highlightEntry = null;
                    } else {
                        highlightEntry = (Entry) n[1];
                        highlight = new Highlight(highlightEntry.getX(), highlightEntry.getY(), (int) n[0]);
                    }
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
