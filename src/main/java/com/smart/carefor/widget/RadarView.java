/*
 * Draws a radar chart on a custom view: five concentric rings, spokes from the centre, a filled
 * and outlined polygon for the values, and text labels at each vertex. Sizes and colours come from
 * XML attributes in init, while onSizeChanged sets the centre and radius that every drawing step
 * reads. The three setters store lists and request a redraw. onDraw then runs the steps in a fixed
 * order, each step reconfiguring the one shared Paint, and every vertex position comes from
 * getPoint, which spaces points evenly by the size of data.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    private Paint radarPaint;//雷达图画笔
    private int radarTextMargin;//雷达图文字距离
    private float radarValueSize;//雷达图数值文字大小
    private float radarDescSize;//雷达图描述文字大小
    private int lineColor;
    private int valueColor;
    /**
     * Value that maps to the outer ring; each data value is divided by it to get a fraction of the
     * radius.
     */
    private float maxValue;
    /**
     * Number of rings drawn by drawPolygon.
     */
    private int radarCount = 5;
    /**
     * Outer ring radius in pixels; it stays 0 until onSizeChanged runs, so nothing has size before
     * the first layout.
     */
    private float radius;
    private float radarX;//雷达图X坐标
    private float radarY;//雷达图Y坐标
    /**
     * The size of this list sets how many spokes and vertices exist; the label lists are read at
     * the same positions.
     */
    private List<Float> data = new ArrayList<>();//设置数据
    private List<String> dataSummary = new ArrayList<>();//设置雷达图区域描述数据
    private List<String> dataDesc = new ArrayList<>();//设置雷达图描述数据


    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        radarPaint = new Paint();
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        // Indexes 0 to 5 are positions in the RadarView styleable array, and each second argument
        // is the default when the attribute is unset: maxValue 100, margin 5dp, value text 15sp
        // and description text 8sp.
        maxValue = typedArray.getFloat(1, 100f);
        valueColor = typedArray.getColor(5, getResources().getColor(R.color.color885794F6));
        lineColor = typedArray.getColor(0, getResources().getColor(R.color.colorD4D9D9));
        radarTextMargin = typedArray.getDimensionPixelSize(3, UnitUtils.dip2px(context, 5));
        radarValueSize = typedArray.getDimension(4,UnitUtils.sp2px(context,15));
        radarDescSize = typedArray.getDimension(2,UnitUtils.sp2px(context,8));
        // Recycling releases the array once all values are read, so it must not be used after this
        // call.
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 600 by 400 view gives radius 120 and, with integer halving, a centre at (300,
        // 200).
        radius = Math.min(w, h) * 0.3f;//设置雷达图半径大小，是view长宽中最小一个的0.3
        radarX = w / 2;
        radarY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawLines reuses the colour and stroke style left by drawPolygon, and the
        // two text passes come last so labels sit on top of the filled area.
        drawPolygon(canvas);
        drawLines(canvas);
        drawValue(canvas);
        drawTextDesc(canvas);
        drawTextValue(canvas);
    }

    /**
     * 绘制雷达图区域名称描述
     */
    private void drawTextDesc(Canvas canvas) {
        radarPaint.setColor(getResources().getColor(R.color.color999999));
        radarPaint.setTextSize(radarDescSize);
        radarPaint.setStyle(Paint.Style.FILL);
        // Loops over data but reads dataDesc at each index, so dataDesc must have at least as many
        // entries as data or get throws.
        for (int i = 0; i < data.size(); i++) {
            int startX = getPoint(i).x;
            int startY = getPoint(i).y;
            float textLength = radarPaint.measureText(String.valueOf(dataDesc.get(i)));
            // Offsets assume six positions, clockwise from the top. Each label is first centred on
            // its text width, then 0 goes above the top vertex, 3 goes below the bottom one, 1 and
            // 2 move right by a third of the radius, and 4 and 5 move left by the same amount.
            if (i == 1) {
                startX = (int) (startX - textLength / 2 + radius / 3);
            } else if (i == 2) {
                startX = (int) (startX - textLength / 2 + radius / 3);
            } else if (i == 3) {
                startX = (int) (startX - textLength / 2);
                startY = (int) (startY + radarTextMargin + radarDescSize);
            } else if (i == 4) {
                startX = (int) (startX - textLength / 2 - radius / 3);
            } else if (i == 5) {
                startX = (int) (startX - textLength / 2 - radius / 3);
            } else if (i == 0) {
                startX = (int) (startX - textLength / 2);
                // The extra value-text height leaves room for the summary that drawTextValue
                // places just above the top vertex, beneath this label.
                startY = (int) (startY - radarTextMargin - radarValueSize);
            }
            canvas.drawText(String.valueOf(dataDesc.get(i)), startX, startY, radarPaint);
        }
    }

    /**
     * 绘制雷达图各顶点的评价文字
     */
    private void drawTextValue(Canvas canvas) {
        radarPaint.setColor(Color.WHITE);
        radarPaint.setTextSize(radarValueSize);
        radarPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSummary.size(); i++) {
            // The grade text picks the colour, and any other string gets the default colour;
            // either way the white set above is replaced.
            switch (dataSummary.get(i)) {
                case "优":
                    radarPaint.setColor(getResources().getColor(R.color.color5794F6));
                    break;
                case "良":
                    radarPaint.setColor(getResources().getColor(R.color.color22AF4D));
                    break;
                case "危":
                    radarPaint.setColor(getResources().getColor(R.color.colorD92C29));
                    break;
                default:
                    radarPaint.setColor(getResources().getColor(R.color.color333333));
                    break;
            }
            // Positions come from the size of data, not dataSummary, so both lists need matching
            // lengths for the labels to land on the vertices.
            int startX = getPoint(i).x;
            int startY = getPoint(i).y;
            float valueLength = radarPaint.measureText(String.valueOf(dataSummary.get(i)));
            if (i == 1) {
                startX = (int) (startX - valueLength / 2 + radius / 3);
                startY = (int) (startY + radarValueSize);
            } else if (i == 2) {
                startX = (int) (startX - valueLength / 2 + radius / 3);
                startY = (int) (startY + radarValueSize);
            } else if (i == 3) {
                startX = (int) (startX - valueLength / 2);
                // At the bottom vertex the value goes under the description: one margin, plus the
                // description height, plus its own height below the vertex.
                startY = (int) (startY + radarValueSize + radarTextMargin + radarDescSize);
            } else if (i == 4) {
                startX = (int) (startX - valueLength / 2 - radius / 3);
                startY = (int) (startY + radarValueSize);
            } else if (i == 5) {
                startX = (int) (startX - valueLength / 2 - radius / 3);
                startY = (int) (startY + radarValueSize);
            } else if (i == 0) {
                startX = (int) (startX - valueLength / 2);
                // The summary sits one margin above the top vertex, and the description sits one
                // value-text height above it.
                startY = (int) (startY - radarTextMargin);
            }
            canvas.drawText(String.valueOf(dataSummary.get(i)), startX, startY, radarPaint);
        }
    }

    /**
     * 绘制同心圆
     *
     * @param canvas
     */
    private void drawPolygon(Canvas canvas) {
        radarPaint.setColor(lineColor);
        radarPaint.setStyle(Paint.Style.STROKE);
        radarPaint.setAntiAlias(true);
        Path path = new Path();
        float r = radius;//现在的雷达图半径
        int count = radarCount;//雷达图层数
        // Adds rings from the outermost inward; with radarCount 5 and radius 120 the radii are
        // 120, 96, 72, 48 and 24.
        while (count > 0) {
            //雷达图每层的半径与最大半径成比例
            float per = count * 1.0f / radarCount;
            r = per * radius;
            path.addCircle(radarX, radarY, r, Path.Direction.CW);
            count--;
        }
        // All rings go into one path, so a single stroke call draws them.
        canvas.drawPath(path, radarPaint);
    }

    /**
     * 根据当前位置和半径，
     * 和该点与圆心的连线的夹角，计算该点坐标，
     * 其中默认半径为雷达半径，如果有参数则根据参数计算。
     *
     * @param position 位置
     * @return Point对象
     */
    private Point getPoint(int position) {
        // A rate of 1 places the point on the outer ring.
        return getPoint(position, 1);
    }

    private Point getPoint(int position, float radiusRate) {
        int x = 0;
        int y = 0;
        // The angle is in radians, one equal step per data item, and stays below 2π, so the first
        // test holds. That gives x = radarX + r·sin and y = radarY − r·cos, which puts position 0
        // straight above the centre with later positions going clockwise. Example: five items,
        // radius 100, position 1 gives angle ≈ 1.257, sin ≈ 0.951 and cos ≈ 0.309, so the point is
        // about 95 right of and 30 above the centre.
        float angle = (float) (Math.PI * 2 / data.size()) * position;
        if (angle >= 0 && angle <= 90) {
            x = (int) (radarX + radius * Math.sin(angle) * radiusRate);
            y = (int) (radarY - radius * Math.cos(angle) * radiusRate);
        } else if (angle > 90 && angle <= 180) {
            x = (int) (radarX + radius * Math.cos(angle) * radiusRate);
            y = (int) (radarY + radius * Math.sin(angle) * radiusRate);
        } else if (angle > 180 && angle <= 270) {
            x = (int) (radarX - radius * Math.sin(angle) * radiusRate);
            y = (int) (radarY + radius * Math.cos(angle) * radiusRate);
        } else if (angle > 270 && angle <= 360) {
            x = (int) (radarX - radius * Math.sin(angle) * radiusRate);
            y = (int) (radarY - radius * Math.cos(angle) * radiusRate);
        }
        Point point = new Point(x, y);
        return point;
    }

    /**
     * 绘制顶点到圆心的线
     *
     * @param canvas
     */
    private void drawLines(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            // Reset clears the previous spoke so each drawPath strokes only one line.
            path.reset();
            path.moveTo(radarX, radarY);
            path.lineTo(getPoint(i).x, getPoint(i).y);
            canvas.drawPath(path, radarPaint);
        }
    }

    /**
     * 绘制数据
     */
    private void drawValue(Canvas canvas) {
        // 设置颜色
        radarPaint.setColor(valueColor);
        radarPaint.setAntiAlias(true);
        radarPaint.setStyle(Paint.Style.FILL);
        // 绘制数据区域
        Path rect = new Path();
        for (int i = 0; i < data.size(); i++) {
            // Example: value 80 with maxValue 100 gives rate 0.8, which lands the vertex on the
            // second ring from the outside; values above maxValue reach past the outer ring.
            float value = data.get(i) / maxValue;//当前值的比例
            int x = getPoint(i, value).x;
            int y = getPoint(i, value).y;
            // The first vertex starts the path and the rest connect to it; close joins the last
            // vertex back to the first.
            if (i == 0) {
                rect.moveTo(x, y);
            } else {
                rect.lineTo(x, y);
            }
        }
        rect.close();
        canvas.drawPath(rect, radarPaint);
        //绘制区域轮廓
        radarPaint.setColor(getResources().getColor(R.color.color1D63D3));//蓝色
        // 设置反锯齿
        radarPaint.setAntiAlias(true);
        // The outline pass recomputes the same vertices and strokes them over the fill.
        radarPaint.setStyle(Paint.Style.STROKE);
        // 绘制轮廓
        Path rect1 = new Path();
        for (int i = 0; i < data.size(); i++) {
            float value = data.get(i) / maxValue;//当前值的比例
            int x = getPoint(i, value).x;
            int y = getPoint(i, value).y;
            if (i == 0) {
                rect1.moveTo(x, y);
            } else {
                rect1.lineTo(x, y);
            }
        }
        rect1.close();
        canvas.drawPath(rect1, radarPaint);
        //绘制线条上的小圆点
        // 设置颜色
        radarPaint.setColor(getResources().getColor(R.color.color1D63D3));//蓝色
        // 设置反锯齿
        radarPaint.setAntiAlias(true);
        radarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < data.size(); i++) {
            float value = data.get(i) / maxValue;//当前值的比例
            // The dot radius is a fixed 5 pixels and is not scaled by screen density.
            canvas.drawCircle(getPoint(i, value).x, getPoint(i, value).y, 5, radarPaint);
        }
    }

    //设置雷达图数据
    public void setData(List<Float> data) {
        // Keeps a reference to the caller's list, so later changes to it show on the next redraw;
        // postInvalidate requests that redraw and may be called off the UI thread.
        this.data = data;
        postInvalidate();
    }

    //设置雷达图描述数据
    public void setDataDesc(List<String> dataDesc) {
        // Entries are read by index alongside data, so this list must be at least as long as data.
        this.dataDesc = dataDesc;
        postInvalidate();
    }

    //设置雷达图区域描述数据
    public void setDataSummary(List<String> dataSummary) {
        // Each entry is drawn at the vertex with the same index, and its text chooses the colour.
        this.dataSummary = dataSummary;
        postInvalidate();
    }
}
