/*
 * Draws a single-series line chart with a fading filled area under the line, grid lines, column
 * labels along the bottom and optional value labels on the left, and pops up a point's text when
 * that point is touched. Callers fill the lists through the setters and then call fresh(). That
 * resets defaults and resizes the coordinate array, requests a layout so onMeasure recomputes
 * scales, paints and the fill shader in initParams, and schedules a redraw. Point coordinates are
 * recomputed on every draw, and touch hit-testing reads those same coordinates.
 */
package com.smart.carefor.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.smart.carefor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartLin3View extends View {

    private Paint mBackColorPaint;//背景色画笔
    private Paint mScaleLinePaint;//刻度线画笔
    private Paint mScaleValuePaint;//刻度值字体画笔

    private float startPointX;//图表起点坐标x
    private float startPointY;//图表起点坐标y
    private float xLength;//轴长度
    private float yLength;
    private int margin = 40;
    /**
     * Left edge of the plot in pixels; the y labels are drawn 80 pixels left of it.
     */
    private int marginX = 100;
    /**
     * Top edge of the plot in pixels; the top grid line sits here.
     */
    private int marginY = 20;


    /**
     * Width of one data column; each point and each x label is centered at (i + 0.5) * xScale from
     * the plot's left edge.
     */
    private float xScale;//刻度之间间距长度，用于确定直线位置
    /**
     * Height of one step; the plot spans four steps, from startPointY down to startPointY + 4 *
     * yScale.
     */
    private float yScale;

    private float coordTextSize;//坐标点字体大小

    private List<String> xLabel = new ArrayList<>();//X轴标注
    private List<String> yLabel = new ArrayList<>();//Y轴标注
    /**
     * Text drawn beside the grid lines; it is separate from yLabel, which only drives point
     * scaling.
     */
    private List<String> yLabelValues = new ArrayList<>();

    private List<String> data = new ArrayList<>();//数据
    /**
     * Popup text for each point, read with the same index as data, so it needs at least as many
     * entries.
     */
    private List<String> dataValues = new ArrayList<>();//实际数据
    private Paint mDataLinePaint;//数据线画笔
    /**
     * Rows are allocated in init from data.size(), so init must run again whenever data grows.
     */
    private float[][] mDataCoords;//数据点实际坐标，二维数组，数组中存放数据点对应的显示坐标，数组大小即为数据个数。

    private Paint fillPaint;
    private String title;

    /**
     * Index into mDataLineColors, which has four entries, so valid values are 0 to 3.
     */
    private int colorInt=0;

    private String[] mDataLineColors;//数据折线颜色数组，显示不同折线时从该数组中获取对应颜色
    Rect bounds = new Rect();// 画笔绘制区域


    public ChartLin3View(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Fills empty lists and the popup background with defaults, reallocates mDataCoords for the
     * current data size and creates fresh paints; their sizes, colors and the fill paint are only
     * set in initParams, which must run before any draw.
     */
    private void init() {
        setBackgroundColor(Color.WHITE);

        // setyLabel never replaces this list, so points always scale against the step between its
        // first two entries.
        if (yLabel.size()==0) {
            yLabel.add("0");
            yLabel.add("25");
            yLabel.add("50");
            yLabel.add("75");
            yLabel.add("100");
        }

        // A single zero point keeps data.size() above zero, because initParams divides by it.
        if (data.size()==0) {
            data.add("0");
        }
        if (id==0){
            id= R.drawable.shape_pop_bg_chart_0;
        }
        mDataCoords = new float[data.size()][2];
        mDataLineColors = new String[]{"#FF23C4A0","#FF579CF6", "#FFF09243","#FFAE7CFF" };

        mDataLinePaint = new Paint();
        mScaleLinePaint = new Paint();
        mScaleValuePaint = new Paint();
        mBackColorPaint = new Paint();

        mDataLinePaint.setAntiAlias(true);
        mScaleLinePaint.setAntiAlias(true);
        mScaleValuePaint.setAntiAlias(true);
        mBackColorPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Scales depend on the measured size, so they are recomputed on every measure pass.
        initParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawYAxisAndXScaleValue(canvas);
        drawXAxisAndYScaleValue(canvas);
        drawDataLines(canvas);
    }

    /**
     * Only draws the x labels, each centered under its column and placed just below the bottom
     * grid line, at 4.3 steps down.
     */
    private void drawYAxisAndXScaleValue(Canvas canvas) {
//        画X轴坐标值
        for (int i = 0; i < xLabel.size(); i++) {
            mScaleValuePaint.getTextBounds(xLabel.get(i), 0, xLabel.get(i).length(), bounds);
            canvas.drawText(xLabel.get(i), startPointX + (i+0.5f) * xScale-bounds.width()/2, startPointY + yScale*4.3f+ bounds.height(), mScaleValuePaint);
        }
    }


    /**
     * Draws grid lines at steps 0, 2 and 4 (top, middle and bottom); steps 1 and 3 are skipped.
     */
    private void drawXAxisAndYScaleValue(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            if (i==1||i==3){
                continue;
            }
            // Labels need exactly five values; index 4 - i puts the last value on the top line and
            // the first on the bottom, and adding half the text height roughly centers each
            // baseline on its line.
            if (yLabelValues.size()==5) {
                mScaleValuePaint.getTextBounds(yLabelValues.get(4-i), 0, yLabelValues.get(4-i).length(), bounds);
                if (showLeft){
                    canvas.drawText(yLabelValues.get(4-i), startPointX - 80, startPointY + yScale * i + bounds.height() / 2, mScaleValuePaint);
                }
            }
            canvas.drawLine(startPointX, startPointY + yScale * i, startPointX + xLength, startPointY + yScale * i, mScaleLinePaint);
        }
    }

    private void drawDataLines(Canvas canvas) {
        mShadowPath.reset();
        // The shape starts on the bottom line under the first point, climbs through every point,
        // drops to the bottom under the last point, then runs back along the bottom line before
        // closing.
        mShadowPath.moveTo(startPointX + ( 0.5f) * xScale, startPointY + 4 * yScale);
        getDataRoords();
        for (int i = 0; i < data.size(); i++) {
            mShadowPath.lineTo(mDataCoords[i][0], mDataCoords[i][1]);
            if (i == data.size() - 1) {
                mShadowPath.lineTo(mDataCoords[i][0], startPointY + yScale *4);
                mShadowPath.lineTo(startPointX, startPointY + yScale * 4);
                mShadowPath.close();   //使这些点构成封闭的多边形
            }
        }
        canvas.drawPath(mShadowPath, fillPaint);

        for (int i = 0; i < data.size(); i++) {
            if (i < data.size() - 1) {
                mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
                canvas.drawLine(mDataCoords[i][0], mDataCoords[i][1], mDataCoords[i + 1][0], mDataCoords[i + 1][1], mDataLinePaint);
            }
            // Each marker is a circle of radius yScale/8 in the line color with a white circle of
            // radius yScale/12 on top, which leaves a ring; the color is then restored for the
            // next segment.
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
            canvas.drawCircle(mDataCoords[i][0], mDataCoords[i][1], yScale/8, mDataLinePaint);
            mDataLinePaint.setColor(Color.WHITE);
            canvas.drawCircle(mDataCoords[i][0], mDataCoords[i][1], yScale/12, mDataLinePaint);
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
        }

    }


    private void drawTitle(Canvas canvas) {

        mDataLinePaint.getTextBounds(title, 0, title.length(), bounds);
        canvas.drawText(title, (getWidth()-bounds.width() )/ 2, startPointY + yLength+yScale, mDataLinePaint);
        canvas.drawLine((getWidth()-bounds.width() ) / 2- xScale/15, startPointY + yLength+yScale-bounds.height()/2 + coordTextSize/4, (getWidth()-bounds.width()) / 2- xScale/2, startPointY + yLength+yScale-bounds.height()/2 + coordTextSize/4, mDataLinePaint);
    }

    /**
     * A touch hits a point when it lies within half a column horizontally and half a step
     * vertically of it. The first hit opens that point's popup and consumes the event. This runs
     * for every touch action, so each move inside the box rebuilds the popup. Each point checked
     * before a hit calls hideDetails, and with no hit the event goes to View's default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float mTouchX = event.getX();
        float mTouchY = event.getY();
        for (int i = 0; i < data.size(); i++) {
            float roundX = mDataCoords[i][0];
            float roundY = mDataCoords[i][1];
            if (Math.abs(mTouchX - roundX) < xScale / 2 && Math.abs(mTouchY - roundY) < yScale / 2) {
                invalidate();
                showDetails(i);
                return true;
            } else {
                hideDetails();
                invalidate();
            }
        }
        return super.onTouchEvent(event);
    }

    private PopupWindow mPopWin;
    private void showDetails(final int i) {
        if (mPopWin != null) {
            mPopWin.dismiss();
        }
        TextView popText = new TextView(getContext());
        popText.setTextColor(Color.parseColor(mDataLineColors[colorInt]));
        popText.setBackgroundResource(id);
        popText.setPadding(20, 0, 20, 0);
        popText.setGravity(Gravity.CENTER);
        popText.setText(dataValues.get(i));
        mPopWin = new PopupWindow(popText, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWin.setFocusable(false);

        float offsetX=0;
        float offsetY=0;

        // Shifts the popup left by a rough text width: 15 pixels per character when colorInt is 0
        // and 30 otherwise. For example, "12.5" with colorInt 0 gives 4 * 30 / 2 = 60.
        if (colorInt==0) {
            offsetX=mDataCoords[i][0] - dataValues.get(i).length()*30 / 2;
        }else if (colorInt==1){
            offsetX=mDataCoords[i][0] - dataValues.get(i).length()*60 / 2;
        }else {
            offsetX=mDataCoords[i][0] - dataValues.get(i).length()*60 / 2;
        }
        // showAsDropDown measures from the view's bottom edge, so this negative offset lifts the
        // popup to the point's height and then 0.75 steps higher. With height 500, point y 230 and
        // yScale 105.37, offsetY = -(270 + 79.03), which is cast to -349.
        offsetY = -(getHeight() - mDataCoords[i][1]+(yScale *0.75f));
        mPopWin.showAsDropDown(this, (int)offsetX, (int)offsetY);
        mPopWin.update();
    }

    public void hideDetails() {
        if (mPopWin != null) {
            mPopWin.dismiss();
        }
    }

    private void initParams() {
        // The plot uses 90% of the padded size minus the fixed margins; a 1000 by 500 view with no
        // padding gives 810 by 432.
        int measuredWidth = (int) ((this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - marginX)*0.9);
        int measuredHeight = (int) ((this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - marginY)*0.9);
        // Dividing by 4.1 rather than 4 leaves room under the four plotted steps; 432 gives a
        // yScale of about 105.37.
        yScale = measuredHeight/ 4.1f;
        // Both operands are ints, so the result is truncated: 810 across 4 points gives 202, not
        // 202.5.
        xScale = measuredWidth / data.size();
        startPointX = marginX;
        startPointY = marginY;
        xLength = data.size() * xScale;// x轴总长
        yLength = 5*yScale;
        coordTextSize = yScale / 3;
        mBackColorPaint.setColor(0x11dede68);
        mScaleLinePaint.setStrokeWidth(yScale / 200);
        mScaleLinePaint.setColor(0xff999999);
        mScaleValuePaint.setColor(0xff999999);
        mScaleValuePaint.setTextSize(coordTextSize);
        mDataLinePaint.setStrokeWidth(yScale / 12);
        mDataLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mDataLinePaint.setTextSize(coordTextSize * 1.5f);


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setDither(true);
        fillPaint.setStrokeWidth(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics()));

        // The fill color is read only here, so a new colorInt reaches the fill after the next
        // measure, while lines and popup read it when they are drawn.
        fillPaint.setColor(Color.parseColor(mDataLineColors[colorInt]));

        // Vertical gradient from the full line color at the top of the view to the same color with
        // its alpha cleared at the bottom grid line, so the fill fades out downward.
        Shader mShader = new LinearGradient(0, 0, 0, startPointY + yScale * 4, fillPaint.getColor(),
                fillPaint.getColor() & 0x00ffffff, Shader.TileMode.REPEAT);
        fillPaint.setShader(mShader);
    }


    Path mShadowPath = new Path();
    /**
     * Column centers give x. y rises from the bottom grid line by one step per (yLabel[1] -
     * yLabel[0]) units. With the default labels, a value of 50 lands 50 / 25 = 2 steps up, on the
     * middle grid line, and 100 reaches the top. Every entry must parse as a float.
     */
    private void getDataRoords() {
        float datasX0 = startPointX + xScale * (0.5f);
        float datasY0 = startPointY + yLength - yScale;
        for (int i = 0; i < data.size(); i++) {
            mDataCoords[i][0] = datasX0 + xScale * i;
            mDataCoords[i][1] = datasY0 - yScale * (Float.parseFloat(data.get(i)) - Float.parseFloat(yLabel.get(0))) / (Float.parseFloat(yLabel.get(1)) - Float.parseFloat(yLabel.get(0)));
        }


    }


    private float format3Bit(float p){
        DecimalFormat decimalFormat= new DecimalFormat("###.000");
        String format = decimalFormat.format(p);
        if (format.startsWith(".")){
            format="0"+format;
        }
        return Float.parseFloat(format);
    }

    private String format3Bit(String p){
        if (TextUtils.isEmpty(p)){
            return "0.000";
        }
        float fl=Float.parseFloat(p);
        DecimalFormat decimalFormat= new DecimalFormat("###.000");
        String format = decimalFormat.format(fl);
        if (format.startsWith(".")){
            format="0"+format;
        }
        return format;
    }


    public void setxLabel(List<String> xLabel) {
        this.xLabel.clear();
        this.xLabel.addAll(xLabel);
    }


    /**
     * Only changes the displayed labels, and they appear only when exactly five are given.
     */
    public void setyLabel(List<String> yLabel) {
        this.yLabelValues.clear();
        this.yLabelValues.addAll(yLabel);
    }

    private int id;

    /**
     * Zero is replaced by the default background the next time init runs.
     */
    public void setPopBg(int id){
        this.id=id;
    }

    /**
     * Call fresh() afterwards, since mDataCoords and xScale only resize through init and the next
     * measure.
     */
    public void setData(List<String> data, List<String> dataValues) {
        this.data.clear();
        this.data.addAll(data);

        this.dataValues.clear();
        this.dataValues.addAll(dataValues);
    }

    private boolean showLeft=true;

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    /**
     * Hides only the left value labels; the grid lines are still drawn.
     */
    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Order matters: init resizes mDataCoords and recreates the paints, the layout pass styles
     * them again in initParams, and the redraw uses both.
     */
    public void fresh() {
        init();
        this.requestLayout();
        this.postInvalidate();
    }
}
