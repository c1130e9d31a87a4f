/*
 * Draws two line series over one shared grid, fills a fading colour area under each, and shows a
 * popup bubble with a point's value when that point is touched. Callers hand in lists through the
 * setters and then call fresh(). fresh() re-runs init(), which fills defaults and sizes the
 * coordinate arrays, and then requests a new layout. onMeasure() then runs initParams() to derive
 * the scales and paints. onDraw() draws the labels, the grid lines and the series, and recomputes
 * the point coordinates on every pass; onTouchEvent() hit-tests against the coordinates from the
 * last draw.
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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.smart.carefor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Values are placed using yLabel (default 0, 25, 50, 75, 100), while the text shown beside the
 * grid comes from yLabelValues; setyLabel() only changes yLabelValues.
 */
public class ChartDoulbeLin3View extends View {
    private Paint mDataLinePaint;
    private Paint mScaleLinePaint;
    private Paint mScaleValuePaint;
    private Paint mBackColorPaint;
    private Paint fillPaint1;
    private Paint fillPaint2;
    /**
     * 距离控件外层左，上，下，右的间距
     */
    private int margin = 40;
    /**
     * y轴坐标x的边距
     */
    private int marginX = 100;
    /**
     * x轴坐标y的边距
     */
    private int marginY = 20;

    /**
     * 图标题
     */
    private String title;

    /**
     * x坐标值
     */
    private List<String> xLabel = new ArrayList<>();
    /**
     * y坐标值
     */
    private List<String> yLabel = new ArrayList<>();
    /**
     * y坐标值刻度值
     */
    private List<String> yLabelValues = new ArrayList<>();

    /**
     * 数据坐标系的数据
     */
    private List<String> data1 = new ArrayList<>();
    /**
     * 数据坐标系数据各个顶点处对应的值
     */
    private List<String> dataValues1 = new ArrayList<>();

    /**
     * 数据坐标系的数据
     */
    private List<String> data2 = new ArrayList<>();
    /**
     * 数据坐标系数据各个顶点处对应的值
     */
    private List<String> dataValues2 = new ArrayList<>();

    /**
     * Pixel position of each point: [i][0] is x and [i][1] is y. The array length must equal the
     * matching data list's size, because drawing and touch both index it by that size.
     */
    private float[][] mDataCoords1;
    private float[][] mDataCoords2;

    private String[] mDataLineColors;

    /**
     * Indexes into mDataLineColors, used for both series' lines, fills and popup text.
     */
    private int colorInt1 = 0;
    private int colorInt2 = 1;
    /**
     * xScale is the width of one column per point, and yScale is the height of one grid row.
     */
    private float xScale;
    private float yScale;
    private float xLength;
    private float yLength;
    /**
     * Top-left corner of the grid, taken from marginX and marginY.
     */
    private float startPointX;
    private float startPointY;
    private float coordTextSize; //坐标系中的文字大小
    private PopupWindow mPopWin;
    /**
     * Scratch rectangle reused for text measurement, so that no object is allocated while drawing.
     */
    Rect bounds = new Rect();
    Path mShadowPath1 = new Path();
    Path mShadowPath2 = new Path();

    /**
     * Drawable resource for the popup background; 0 is swapped for the default shape in init().
     */
    private int id = 0;

    private boolean showLeft = true;


    public ChartDoulbeLin3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.WHITE);
        // Defaults are added only to empty lists. The "0" entries keep data1.size() above zero, so
        // the division in initParams() is safe and the coordinate arrays hold at least one row.
        if (yLabel.size() == 0) {
            yLabel.add("0");
            yLabel.add("25");
            yLabel.add("50");
            yLabel.add("75");
            yLabel.add("100");
        }
        if (data1.size() == 0) {
            data1.add("0");
        }

        if (data2.size() == 0) {
            data2.add("0");
        }

        if (id == 0) {
            id=R.drawable.shape_pop_bg_chart_0;
        }

        // Rebuilt on every fresh(), so that the array lengths follow the current data lists.
        mDataCoords1 = new float[data1.size()][2];
        mDataCoords2 = new float[data2.size()][2];


        mDataLineColors = new String[]{"#FF23C4A0", "#FF579CF6", "#FFF09243"};  //实线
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
        // initParams() runs after super, because it needs the measured width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //x轴刻度值
        drawYAxisAndXScaleValue(canvas);
        //y轴刻度值及横线
        drawXAxisAndYScaleValue(canvas);

        drawDataLines(canvas);

    }

    /**
     * Each x label is centred in its column and drawn below the baseline. For example, with
     * startPointX 100, xScale 100 and a 20px-wide label at i=0, the text starts at x = 100 + 50 -
     * 10 = 140.
     */
    private void drawYAxisAndXScaleValue(Canvas canvas) {
        //x轴坐标尺值
        for (int i = 0; i < xLabel.size(); i++) {
            mScaleValuePaint.getTextBounds(xLabel.get(i), 0, xLabel.get(i).length(), bounds);
            canvas.drawText(xLabel.get(i),
                    startPointX + (i + 0.5f) * xScale - bounds.width() / 2,
                    startPointY + yScale * 4.3f + bounds.height(),
                    mScaleValuePaint);
        }
    }

    private void drawXAxisAndYScaleValue(Canvas canvas) {
        //y轴坐标尺值
        if (yLabelValues.size() < 5) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            // Only rows 0, 2 and 4 are drawn: the top line, the middle line and the baseline at
            // 4*yScale.
            if(i==1||i==3){
                continue;
            }
            // Vertical centring uses the bounds of the yLabel text, but the text drawn is
            // yLabelValues. Row i shows entry 4-i, so the top row shows the largest label.
            mScaleValuePaint.getTextBounds(yLabel.get(4 - i), 0, yLabel.get(4 - i).length(), bounds);
            if (showLeft) {
                // Labels sit a fixed 80px left of the grid, whatever the text width.
                canvas.drawText(yLabelValues.get(4 - i),
                        startPointX - 80,
                        startPointY + yScale * i + bounds.height() / 2,
                        mScaleValuePaint);
            }
            canvas.drawLine(startPointX, startPointY + yScale * i, startPointX + xLength, startPointY + i * yScale, mScaleLinePaint);
        }

    }

    private void drawDataLines(Canvas canvas) {
        // The paths are reused, so they are reset first. Each one starts on the baseline below the
        // first point's column centre.
        mShadowPath1.reset();
        mShadowPath2.reset();
        mShadowPath1.moveTo(startPointX + xScale * 0.5f, startPointY + yScale * 4);
        mShadowPath2.moveTo(startPointX + xScale * 0.5f, startPointY + yScale * 4);
        // The coordinates must be recomputed before the paths are walked, because the paths read
        // them.
        getDataRoords();
        for (int i = 0; i < data1.size(); i++) {
            mShadowPath1.lineTo(mDataCoords1[i][0], mDataCoords1[i][1]);
            if (i == data1.size() - 1) {
                // After the last point, the outline drops to the baseline and runs back to the
                // grid's left edge. close() then turns it into the area under the line.
                mShadowPath1.lineTo(mDataCoords1[i][0], startPointY + yScale * 4);
                mShadowPath1.lineTo(startPointX, startPointY + yScale * 4);
                mShadowPath1.close();
            }
        }
        for (int i = 0; i < data2.size(); i++) {
            mShadowPath2.lineTo(mDataCoords2[i][0], mDataCoords2[i][1]);
            if (i == data2.size() - 1) {
                mShadowPath2.lineTo(mDataCoords2[i][0], startPointY + yScale * 4);
                mShadowPath2.lineTo(startPointX, startPointY + yScale * 4);
                mShadowPath2.close();
            }
        }

        // The fills are drawn before the lines and dots, so the lines stay on top of the shaded
        // areas.
        canvas.drawPath(mShadowPath1, fillPaint1);
        canvas.drawPath(mShadowPath2, fillPaint2);

        //连线，并在数据点上绘制一个同心圆（彩色大圆，白色小圆）
        for (int i = 0; i < data1.size(); i++) {
            if (i < data1.size() - 1) {
                mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt1]));
                canvas.drawLine(mDataCoords1[i][0], mDataCoords1[i][1], mDataCoords1[i + 1][0], mDataCoords1[i + 1][1], mDataLinePaint);
            }

            //绘制同心圆
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt1]));
            // Each point is a coloured dot of radius yScale/8 with a white dot of radius yScale/12
            // on top, which leaves a coloured ring.
            canvas.drawCircle(mDataCoords1[i][0], mDataCoords1[i][1], yScale / 8f, mDataLinePaint);
            mDataLinePaint.setColor(Color.WHITE);
            canvas.drawCircle(mDataCoords1[i][0], mDataCoords1[i][1], yScale / 12f, mDataLinePaint);
            //每次绘制点结束后颜色要改回来，不然文字和线条都是白色的
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt1]));
        }


        for (int i = 0; i < data2.size(); i++) {
            if (i < data2.size() - 1) {
                mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt2]));
                canvas.drawLine(mDataCoords2[i][0], mDataCoords2[i][1], mDataCoords2[i + 1][0], mDataCoords2[i + 1][1], mDataLinePaint);
            }

            //绘制同心圆
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt2]));
            canvas.drawCircle(mDataCoords2[i][0], mDataCoords2[i][1], yScale / 8f, mDataLinePaint);
            mDataLinePaint.setColor(Color.WHITE);
            canvas.drawCircle(mDataCoords2[i][0], mDataCoords2[i][1], yScale / 12f, mDataLinePaint);
            //每次绘制点结束后颜色要改回来，不然文字和线条都是白色的
            mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt2]));
        }

    }

    /**
     * 绘制标题
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {

        mDataLinePaint.getTextBounds(title, 0, title.length(), bounds);
        canvas.drawText(title,
                (getWidth() - bounds.width()) / 2,
                startPointY + yLength + yScale,
                mDataLinePaint);

        canvas.drawLine((getWidth() - bounds.width()) / 2 - xScale / 15,
                startPointY + yLength + yScale - bounds.height() / 2 + coordTextSize / 4,
                (getWidth() - bounds.width()) / 2 - xScale / 2,
                startPointY + yLength + yScale - bounds.height() / 2 + coordTextSize / 4,
                mDataLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        //判断touch的位置是否是数据点
        for (int i = 0; i < data1.size(); i++) {
            float xDataC = mDataCoords1[i][0];
            float yDataC = mDataCoords1[i][1];
            // The hit box is half a column wide and half a row high on each side of the point.
            // Series 1 is checked first, so where the two overlap, series 1 wins. A miss hides any
            // open popup.
            if (Math.abs(x - xDataC) < xScale / 2 && Math.abs(y - yDataC) < yScale / 2) {
                invalidate();
                showDetails(1, i);
                return true;
            } else {
                hideDetails();
                invalidate();
            }
        }
        for (int i = 0; i < data2.size(); i++) {
            float xDataC = mDataCoords2[i][0];
            float yDataC = mDataCoords2[i][1];
            if (Math.abs(x - xDataC) < xScale / 2 && Math.abs(y - yDataC) < yScale / 2) {
                invalidate();
                showDetails(2, i);
                return true;
            } else {
                hideDetails();
                invalidate();
            }
        }
        // Touches that hit no point fall through to View's own handling.
        return super.onTouchEvent(event);
    }

    /**
     * 显示详细信息的paopao
     *
     * @param index0 数据线序号（1或2）
     * @param index  数据点下标
     */
    private void showDetails(int index0, int index) {
        // Only one bubble is shown at a time, so the previous one is dismissed first.
        if (mPopWin != null) {
            mPopWin.dismiss();
        }

        //每个Item形成的View
        TextView mText;

        mText = new TextView(getContext());
        if (index0 == 1) {
            mText.setTextColor(Color.parseColor(mDataLineColors[colorInt1]));
        } else {
            mText.setTextColor(Color.parseColor(mDataLineColors[colorInt2]));
        }
        // Uses the resource set by setPopBg(), or the default chosen in init().
        mText.setBackgroundResource(id);
        mText.setPadding(20, 0, 20, 0);
        mText.setGravity(Gravity.CENTER);
        if (index0 == 1) {
            mText.setText(dataValues1.get(index));
        } else {
            mText.setText(dataValues2.get(index));
        }

        //显示一个气泡出来
        mPopWin = new PopupWindow(mText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so the bubble doesn't take focus from the rest of the screen.
        mPopWin.setFocusable(false);

        if (index0 == 1) {
            int px;
            int py;
            if (colorInt1 == 0) {
                // showAsDropDown() measures from the view's bottom-left corner, so the offset
                // -(height - y + 0.75*yScale) puts the bubble's top 0.75 rows above the point. For
                // the first colour, x moves left by 15px per character. For a 4-character value at
                // x=300, that gives 300 - 60 = 240; the other colours move 30px per character and
                // give 180.
                px = (int) (mDataCoords1[index][0] - 30 * dataValues1.get(index).length() / 2);
                py = -(int) (this.getHeight() - mDataCoords1[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px, py);  //设置在ChartView中显示
            } else if (colorInt1 == 1) {
                px = (int) (mDataCoords1[index][0] - 30 * 2 * dataValues1.get(index).length() / 2);
                py = -(int) (this.getHeight() - mDataCoords1[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px, py);  //设置在ChartView中显示
            } else {
                px = (int) (mDataCoords1[index][0] - 30 * 2 * dataValues1.get(index).length() / 2);
                py = -(int) (this.getHeight() - mDataCoords1[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px, py);  //设置在ChartView中显示
            }
        } else {
            int px2;
            int py2;
            if (colorInt2 == 0) {
                px2 = (int) (mDataCoords2[index][0] - 30 * dataValues2.get(index).length() / 2);
                py2 = -(int) (this.getHeight() - mDataCoords2[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px2, py2);  //设置在ChartView中显示
            } else if (colorInt2 == 1) {
                px2 = (int) (mDataCoords2[index][0] - 30 * 2 * dataValues2.get(index).length() / 2);
                py2 = -(int) (this.getHeight() - mDataCoords2[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px2, py2);  //设置在ChartView中显示
            } else {
                px2 = (int) (mDataCoords2[index][0] - 30 * 2 * dataValues2.get(index).length() / 2);
                py2 = -(int) (this.getHeight() - mDataCoords2[index][1] + yScale * 0.75f);
                mPopWin.showAsDropDown(this, px2, py2);  //设置在ChartView中显示
            }
        }

        mPopWin.update();
    }

    public void hideDetails() {
        if (mPopWin != null) {
            mPopWin.dismiss();
        }
    }

    /**
     * 初始化各项控件的大小等数据
     */
    private void initParams() {
        // The area left after padding and margins is shrunk to 90%, which leaves room on the right
        // and bottom.
        int width = (int) (((getMeasuredWidth()
                - getPaddingLeft()
                - getPaddingRight() - marginX) * 0.9));
        int height = (int) (((getMeasuredHeight()
                - getPaddingTop()
                - getPaddingBottom() - marginY) * 0.9));

        // 4.1 rows fit the four grid rows, with space below for the x labels drawn at 4.3 rows.
        yScale = height / 4.1f;
        // int divided by int, so the column width is truncated. For example, 900 / 7 gives 128
        // rather than 128.57.
        xScale = width / data1.size();

        startPointX = marginX;
        startPointY = marginY;
        xLength = data1.size() * xScale;
        // yLength is five rows, so startPointY + yLength - yScale is the baseline at row 4.
        yLength = 5 * yScale;

        coordTextSize = yScale / 3;


        mBackColorPaint.setColor(0x11DEDE68);

        mScaleLinePaint.setStrokeWidth(yScale / 200);
        mScaleLinePaint.setColor(0xFF999999);

        //设置刻度值文字颜色和大小
        mScaleValuePaint.setColor(0xFF999999);
        mScaleValuePaint.setTextSize(coordTextSize);

        mDataLinePaint.setStrokeWidth(yScale / 12);
        mDataLinePaint.setStrokeCap(Paint.Cap.ROUND);

        //设置标题的字体大小
        mDataLinePaint.setTextSize(coordTextSize * 1.5f);
        //曲线下面阴影，渐变实现
        fillPaint1 = new Paint();
        fillPaint1.setAntiAlias(true);
        fillPaint1.setStyle(Paint.Style.FILL);
        fillPaint1.setStrokeJoin(Paint.Join.ROUND);
        //设置了StrokeCap为ROUND或SQUARE时，线的长度会被延长2
        fillPaint1.setStrokeCap(Paint.Cap.ROUND);
        fillPaint1.setDither(true);
        // Unit 1 is density-independent pixels, so this is 4dp.
        fillPaint1.setStrokeWidth(TypedValue.applyDimension(1, 4, getResources().getDisplayMetrics()));
        fillPaint1.setColor(Color.parseColor(mDataLineColors[colorInt1]));
        //设置渐变
        LinearGradient shader = new LinearGradient(0, 0, 0, startPointY + yScale*4,
                fillPaint1.getColor(), fillPaint1.getColor() & 0xffffff, Shader.TileMode.REPEAT);
        fillPaint1.setShader(shader);


        fillPaint2 = new Paint();
        fillPaint2.setAntiAlias(true);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setStrokeJoin(Paint.Join.ROUND);
        //设置了StrokeCap为ROUND或SQUARE时，线的长度会被延长2
        fillPaint2.setStrokeCap(Paint.Cap.ROUND);
        fillPaint2.setDither(true);
        fillPaint2.setStrokeWidth(TypedValue.applyDimension(1, 4, getResources().getDisplayMetrics()));
        fillPaint2.setColor(Color.parseColor(mDataLineColors[colorInt2]));
        //设置渐变
        LinearGradient shader2 = new LinearGradient(0, 0, 0, startPointY + yScale*4,
                fillPaint2.getColor(), fillPaint2.getColor() & 0xffffff, Shader.TileMode.REPEAT);
        fillPaint2.setShader(shader2);
    }


    /**
     * 数据坐标系没项数据的坐标值
     */
    private void getDataRoords() {
        float baseX = startPointX + xScale * 0.5f;
        // Value yLabel[0] sits on the baseline, and each step of yLabel[1] - yLabel[0] raises a
        // point one row. With the defaults 0 and 25, a value of 50 lands 2*yScale above the
        // baseline.
        float baseY = startPointY + yLength - yScale;
        for (int i = 0; i < data1.size(); i++) {

            mDataCoords1[i][0] = baseX + i * xScale;
            mDataCoords1[i][1] = baseY - yScale * (Float.parseFloat(data1.get(i)) - Float.parseFloat(yLabel.get(0))) / (Float.parseFloat(yLabel.get(1)) - Float.parseFloat(yLabel.get(0)));

        }

        for (int i = 0; i < data2.size(); i++) {

            // Series 2 uses the same column positions, and xScale is derived from data1's size
            // alone.
            mDataCoords2[i][0] = baseX + i * xScale;
            mDataCoords2[i][1] = baseY - yScale * (Float.parseFloat(data2.get(i)) - Float.parseFloat(yLabel.get(0))) / (Float.parseFloat(yLabel.get(1)) - Float.parseFloat(yLabel.get(0)));

        }


    }

    private float format3Bit(float v) {
        DecimalFormat decimalFormat = new DecimalFormat("###.000");//构造方法的字符格式这里如果小数不足3位,会以0补足.
        String p = decimalFormat.format(v);//format 返回的是字符串
        if (p.startsWith(".")) {
            p = "0" + p;
        }
        return Float.parseFloat(p);

    }

    private String format3Bit(String v) {

        if (TextUtils.isEmpty(v)) {
            return "0.000";
        }

        float f = Float.parseFloat(v);

        DecimalFormat decimalFormat = new DecimalFormat("###.000");//构造方法的字符格式这里如果小数不足3位,会以0补足.
        String p = decimalFormat.format(f);//format 返回的是字符串
        if (p.startsWith(".")) {
            p = "0" + p;
        }

        return p;

    }

    /**
     * Copies the list, so later changes to the caller's list don't reach the chart.
     */
    public void setxLabel(List<String> xLabel) {
        this.xLabel.clear();
        this.xLabel.addAll(xLabel);
    }

    /**
     * Sets only the displayed y texts; the placement scale stays yLabel.
     */
    public void setyLabel(List<String> yLabel) {
        this.yLabelValues.clear();
        this.yLabelValues.addAll(yLabel);
    }

    public void setPopBg(int id){
        this.id = id;
    }

    /**
     * Sizes take effect only after fresh(), which rebuilds the coordinate arrays. Each dataValues
     * list is read by the same index as its data list when a point is touched.
     */
    public void setData(List<String> data1, List<String> dataValues1, List<String> data2, List<String> dataValues2) {
        this.data1.clear();
        this.data1.addAll(data1);
        this.dataValues1.clear();
        this.dataValues1.addAll(dataValues1);
        this.data2.clear();
        this.data2.addAll(data2);
        this.dataValues2.clear();
        this.dataValues2.addAll(dataValues2);
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * requestLayout() leads back to onMeasure() and initParams(), which re-derive the scales for
     * the new point count. postInvalidate() allows the call from threads other than the UI thread.
     */
    public void fresh() {
        init();
        requestLayout();
        postInvalidate();
    }
}
