/*
 * Draws a single-series line chart on a white background, with five horizontal grid lines, Y-axis
 * labels, column-centred X labels, a gradient-filled area under the line, and ring markers at each
 * point that show a popup value when touched. Callers pass lists through the setters and then call
 * fresh(). fresh() re-runs init() to resize the coordinate array, requests a layout so
 * onMeasure/initParams recompute scales and paints, and then redraws. onDraw draws the labels and
 * grid first and the data last, so the line sits on top. The touch handling reuses the point
 * coordinates computed during the last draw.
 */
package com.smart.carefor.widget.chart;

import android.app.ActionBar;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.smart.carefor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RiskChartView extends View {
    //marginY是指整个画图区域的上下边距之和，marginX是指整个画图区域的左右边距之和
    private int marginX = 130;
    private int marginY = 20;

    //坐标轴
    private float startPointX;
    private float startPointY;//坐标轴起始点
    private float xLength;
    private float yLength;//坐标轴长度

    /**
     * xScale is the width of one data column, and each point is drawn at its column centre; yScale
     * is the gap between two grid lines.
     */
    private float xScale;
    private float yScale;//各个数据之间的间距
    private float coordTextSize;//字体大小

    /**
     * yLabel supplies the value-to-pixel mapping in getDataRoords, and only init fills it (0 to
     * 100 in steps of 25). yLabelValues only replaces the text drawn on the axis, so it needs at
     * least five entries when it is set.
     */
    private List<String> xLabel = new ArrayList<>();//X轴文字
    private List<String> yLabel = new ArrayList<>();//Y轴刻度
    private List<String> yLabelValues = new ArrayList<>();//Y轴刻度
    private PopupWindow mPopWin;
    private List<String> data = new ArrayList<>();//数据

    private String title; // 标题
    //坐标轴画笔和折线画笔
    private Paint mDataLinePaint;
    private Paint mScaleLinePaint;
    private Paint mScaleValuePaint;
    private Paint mBackColorPaint;
    private Paint fillPaint;

    /**
     * Holds one pixel {x, y} pair per data entry. It is sized in init(), so data must not grow
     * without a following fresh().
     */
    private float[][] mDataCoords;
    /**
     * colorInt indexes this array for the line, fill and popup text, so it must stay between 0 and
     * 2.
     */
    private String[] mDataLineColors;
    private int colorInt = 0;
    /**
     * A scratch rectangle reused by every getTextBounds call, so text measuring allocates nothing
     * while drawing.
     */
    Rect bounds = new Rect();
    Path mShadowPath = new Path();
    private List<String> dataValues = new ArrayList<>();
    /**
     * Drawable resource for the popup background; 0 means the default, which init() applies.
     */
    private int id = 0;
    private boolean showLeft=true;
    public RiskChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from the constructor and again from fresh(). Defaults are only filled into lists that
     * are empty, and the paints are recreated each time.
     */
    private void init() {
        //设置画布背景白色
        setBackgroundColor(Color.WHITE);
        //初始化Y轴刻度
        if (yLabel.size() == 0) {
            yLabel.add("0");
            yLabel.add("25");
            yLabel.add("50");
            yLabel.add("75");
            yLabel.add("100");
        }

        //如果没有数据则初始化1个
        if (data.size() == 0) {
            data.add("0");
        }
        if (id == 0) {
            id = R.drawable.shape_pop_bg_chart_0;
        }

        // Reallocated on every init(), so it always matches the data size as of the last fresh().
        mDataCoords = new float[data.size()][2];

        mDataLineColors = new String[]{"#FF23C4A0", "#FF579CF6", "#FFF09243"};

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
        // initParams reads getMeasuredWidth/Height, which are only valid after super.onMeasure has
        // stored them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //初始化坐标轴参数
        initParams();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制X轴文字
        drawYAxisAndXScaleValue(canvas);
        //绘制X轴刻度和Y轴文字
        drawXAxisAndYScaleValue(canvas);
        //绘制数据折线
        drawDataLines(canvas);
    }

    //绘制X轴文字
    private void drawYAxisAndXScaleValue(Canvas canvas) {
        //note;在文本的获取矩形的时候，通过getTextBounds()方法，它是基于文本对象来获取矩形的，但获取的矩形其实就是文本所占的矩形大小。
        for (int i = 0; i < xLabel.size(); i++) {
            mScaleValuePaint.getTextBounds(xLabel.get(i), 0, xLabel.get(i).length(), bounds);
            // Centres each label in its column and puts it just below the bottom grid line (4 *
            // yScale). For example, with startPointX 130, xScale 100 and a 40 px wide label at i =
            // 1, the text starts at 130 + 150 - 20 = 260.
            canvas.drawText(xLabel.get(i), startPointX + (i + 0.5f) * xScale - bounds.width()/2, startPointY+yScale*4.3f+bounds.height(), mScaleValuePaint);//vertical = 4.3f
        }
    }

    //绘制X轴刻度和Y轴文字
    private void drawXAxisAndYScaleValue(Canvas canvas) {
        // Five rows run from the top (i = 0, value label index 4) down to the baseline (i = 4,
        // index 0). Both label lists therefore need at least five entries.
        for (int i = 0; i < 5; i++) {
            //绘制Y轴刻度值
            if (showLeft){
                if (yLabelValues.size() == 0) {
                    mScaleValuePaint.getTextBounds(yLabel.get(4 - i), 0, yLabel.get(4 - i).length(), bounds);
                    canvas.drawText(yLabel.get(4 - i), startPointX - bounds.width(), startPointY + yScale * (i ) + bounds.height() / 2, mScaleValuePaint);
                } else {
                    mScaleValuePaint.getTextBounds(yLabelValues.get(4 - i), 0, yLabelValues.get(4 - i).length(), bounds);
                    // Custom labels are right-aligned 50 px further right than the defaults, which
                    // lines them up with where the grid lines start.
                    canvas.drawText(yLabelValues.get(4 - i), startPointX - bounds.width() + 50, startPointY + yScale * (i ) + bounds.height() / 2, mScaleValuePaint);
                }
            }

            //绘制和X轴平行的横线
            canvas.drawLine(startPointX + 50, startPointY + yScale * (i ), startPointX + xLength, startPointY + yScale * (i ), mScaleLinePaint);
        }
    }

    //绘制数据折线
    private void drawDataLines(Canvas canvas) {
        // 路径
        mShadowPath.reset();
        //moveTo:所画路径从该点开始
        mShadowPath.moveTo(startPointX+xScale *0.5f, startPointY + yScale * 4);

        //获取要展示数据的坐标点
        getDataRoords();
        // Builds the fill outline: it starts on the baseline under the first point, passes through
        // every point, and on the last point drops back to the baseline.
        for (int i = 0; i < data.size(); i++) {
            //绘制数据点位置
            mShadowPath.lineTo((float) mDataCoords[i][0], (float) mDataCoords[i][1]);

            if (i == data.size() - 1) {
                mShadowPath.lineTo((float) mDataCoords[i][0], startPointY + yScale * 4);
                // Closes along the baseline to startPointX rather than back to the first point's
                // x, so the filled area also covers the strip left of the first point.
                mShadowPath.lineTo(startPointX , startPointY + yScale * 4);
                mShadowPath.close();
            }
        }
        //用渐变画笔填充折线下方区域
        canvas.drawPath(mShadowPath, fillPaint);

        //利用画布对象画出折线
        for (int i = 0; i < data.size(); i++) {
            // A segment joins each point to the next one, so n points give n - 1 segments.
            if (i < data.size() - 1) {
                mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
                //绘制线条
                canvas.drawLine(mDataCoords[i][0], mDataCoords[i][1], mDataCoords[i + 1][0], mDataCoords[i + 1][1],
                        mDataLinePaint);
            }

            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
            // The coloured circle of radius yScale/8, overdrawn by a white one of radius
            // yScale/12, leaves a ring. The colour is then restored for the next segment.
            canvas.drawCircle((float) mDataCoords[i][0], (float) mDataCoords[i][1], yScale / 8, mDataLinePaint);

            mDataLinePaint.setColor(Color.WHITE);
            canvas.drawCircle((float) mDataCoords[i][0], (float) mDataCoords[i][1], yScale / 12, mDataLinePaint);
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));

        }
    }

    //绘制标题文字
    private void drawTitle(Canvas canvas) {
        //计算标题的矩形
        mDataLinePaint.getTextBounds(title, 0, title.length(), bounds);
        //居中绘制标题

        canvas.drawText(title, (getWidth() - bounds.width()) / 2, startPointY + yLength + yScale, mDataLinePaint);
        //绘制标题前面的图示线条
        canvas.drawLine((getWidth() - bounds.width()) / 2 - xScale / 15, startPointY + yLength + yScale - bounds.height() / 2 + coordTextSize / 4,
                (getWidth() - bounds.width()) / 2 - xScale / 2, startPointY + yLength + yScale - bounds.height() / 2 + coordTextSize / 4, mDataLinePaint);
    }

    /**
     * Hit-tests each data point in turn; the first hit shows its popup and consumes the event. Any
     * other touch falls through to the default View handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();
        for (int i = 0; i < data.size(); i++) {
            float x = (float) mDataCoords[i][0];
            float y = (float) mDataCoords[i][1];

            // The hit box is half a column wide and half a grid row high on each side of the
            // point.
            if (Math.abs(ex - x) < xScale / 2 && Math.abs(ey - y) < yScale / 2) {
                invalidate();
                showDetails(i);
                return true;
            } else {
                // Runs for every point that misses before a hit, or for all points when nothing is
                // hit, which closes any open popup.
                hideDetails();
                invalidate();
            }
        }
        return super.onTouchEvent(event);
    }

    //popWindow显示详情数据
    private void showDetails(int i) {

        // Only one popup exists at a time; the previous one is dismissed before a new one is made.
        if (mPopWin != null) {
            mPopWin.dismiss();
        }
        //创建显示数值的文本视图
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.parseColor(mDataLineColors[colorInt]));
        tv.setBackgroundResource(id);

        tv.setPadding(20, 0, 20, 0);
        tv.setGravity(Gravity.CENTER);
        // dataValues supplies the popup text and needs an entry for every index of data.
        tv.setText(dataValues.get(i));

        mPopWin = new PopupWindow(tv, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

        //设置透明背景
        mPopWin.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //设置是否获得焦点，默认为false
        mPopWin.setFocusable(false);
        int x = 0;
        // Shifts the popup left by about half its text width. For example, "12.5" (4 chars) is
        // shifted 60 px when colorInt is 0 and 120 px otherwise.
        if (colorInt == 0) {
            x = (int) (mDataCoords[i][0] - (dataValues.get(i).length() * 30 / 2));
        } else if (colorInt == 1) {
            x = (int) (mDataCoords[i][0] - (dataValues.get(i).length() * 60 / 2));
        } else {
            x = (int) (mDataCoords[i][0] - (dataValues.get(i).length() * 60 / 2));
        }

        // showAsDropDown places the popup below the view's bottom, so a negative offset lifts it.
        // For example, with height 600, point y 200 and yScale 100, the offset is -475, and the
        // popup top sits 75 px above the point.
        int y = (int) (-(getHeight() -
                mDataCoords[i][1] + yScale * 0.75f));
        mPopWin.showAsDropDown(this, x, y);
        mPopWin.update();
    }

    //隐藏popWindow详情数据
    public void hideDetails() {
        if (mPopWin != null) {
            mPopWin.dismiss();
        }
    }

    //初始化坐标轴参数
    private void initParams() {

        // Ten percent of the space left after padding and margins is kept spare.
        int w = (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()-marginX) * 0.9);
        int h = (int) ((getMeasuredHeight() - getPaddingTop() - getPaddingBottom()-marginY) * 0.9);

        yScale = h / 4.1f;
        // w and data.size() are both ints, so this is integer division. For example, 900 / 7 gives
        // 128, not 128.57. An empty data list here would throw, which is why init() seeds one "0"
        // entry.
        xScale = w / data.size();//这里需要把marginX除去，这样才能得到精确的值
        startPointX = marginX;
        startPointY = marginY;

        xLength = data.size() * xScale;
        // Four grid rows span 4 * yScale; the extra row is where getDataRoords measures its
        // baseline from (yLength - yScale).
        yLength = yScale * 5;

        coordTextSize = yScale / 3;

        mBackColorPaint.setColor(0x11dede68);//通过Color.argb()方式和16进制一样，但是他可以调节透明度
        mScaleLinePaint.setStrokeWidth(yScale / 200);
        mScaleLinePaint.setColor(0xff999999);

        mScaleValuePaint.setColor(0xff999999);
        mScaleValuePaint.setTextSize(coordTextSize);

        mDataLinePaint.setStrokeWidth(yScale / 12);
        mDataLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mDataLinePaint.setTextSize(coordTextSize * 1.5f);

        // Recreated on every measure, so a colorInt change only reaches the fill after a relayout.
        // The gradient runs from opaque at the top to the same colour with zero alpha at the
        // baseline.
        fillPaint = new Paint();
        //设置填充相关的画笔属性
        //抗锯齿
        fillPaint.setAntiAlias(true);
        //设置为填充模式
        fillPaint.setStyle(Paint.Style.FILL);

        //设置拐角相关的画笔属性
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        //设置笔刷样式
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        //防止抖动处理
        fillPaint.setDither(true);

        // 设置画笔宽度
        fillPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));

        // 设置画笔颜色
        fillPaint.setColor(Color.parseColor(mDataLineColors[colorInt]));

        //该方法确定渐变色，并设置渐变起始点和密度
        fillPaint.setShader(new LinearGradient(0, 0, 0, startPointY + yScale * 4,
                fillPaint.getColor(), fillPaint.getColor() & 0x00ffffff, Shader.TileMode.REPEAT));
    }


    //获取要展示数据的坐标点
    private void getDataRoords() {
        //数据线的坐标点在X轴上从坐标轴起始点开始，相差xScale/2的像素值
        float startPointListX = startPointX + xScale * 0.5f;
        //数据线的坐标点在Y轴上从大的坐标轴起始点开始
        float StartPointListY = startPointY + yLength - yScale;

        // Maps a value linearly, taking the first yLabel step as one yScale. For example, with the
        // defaults 0 and 25 and startPointY 20, yScale 100, value 50 gives 20 + 400 - 100 * 50 /
        // 25 = 220, two rows above the baseline.
        for (int i = 0; i < data.size(); i++) {
            mDataCoords[i][0] = startPointListX + i * xScale;
            //需要减去yValue之后是因为Y类则描述的数值都是从下往上走的，而Y值越大，就应该越小，而且数值都必须减去起始的startY
            mDataCoords[i][1] = (StartPointListY - yScale * (Float.parseFloat(data.get(i)) - Float.parseFloat(yLabel.get(0))) /
                    (Float.parseFloat(yLabel.get(1)) - Float.parseFloat(yLabel.get(0))));
        }
    }

    private float format3Bit(float f) {
        // The pattern needs no integer digits but exactly three decimals, so 0.5 formats as
        // ".500"; the prefix below turns it into "0.500".
        DecimalFormat decimalFormat = new DecimalFormat("###.000");
        String p = decimalFormat.format(f);

        if (p.startsWith(".")) {
            p = "0" + p;
        }
        return Float.parseFloat(p);
    }

    private String format3Bit(String d) {

        // Null or empty input returns "0.000" without parsing.
        if (TextUtils.isEmpty(d)) {
            return "0.000";
        }

        float f = Float.parseFloat(d);
        DecimalFormat decimalFormat = new DecimalFormat("###.000");
        String p = decimalFormat.format(f);

        if (p.startsWith(".")) {
            p = "0" + p;
        }
        return p;

    }

    //获得X轴数据
    public void setxLabel(List<String> xLabels) {
        this.xLabel.clear();
        this.xLabel.addAll(xLabels);
    }

    //获得Y轴数据
    public void setyLabel(List<String> yList) {
        // Only the displayed Y labels change; point positions still follow the default yLabel
        // scale.
        this.yLabelValues.clear();
        this.yLabelValues.addAll(yList);
    }

    //设置弹窗背景
    public void setPopBg(int id) {
        // Passing 0 followed by fresh() brings back the default background.
        this.id = id;
    }

    //获得数据折线的数据
    public void setData(List<String> dataList, List<String> dataValue) {
        // Both lists are copied into the view's own lists; call fresh() afterwards so mDataCoords
        // and xScale match the new size.
        this.data.clear();
        this.data.addAll(dataList);

        this.dataValues.clear();
        this.dataValues.addAll(dataValue);
    }

    /**
     * Takes effect for the line and popup on the next draw, but for the fill only after the next
     * measure.
     */
    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    //设置标题
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * init() resizes the arrays, requestLayout leads to onMeasure and recomputes the scales, and
     * postInvalidate redraws; it can be called from any thread.
     */
    public void fresh() {
        init();
        requestLayout();
        postInvalidate();
    }

}
