/*
 * Draws a single-series line chart with a gradient-shaded area under the line, five horizontal
 * grid lines with Y labels, X labels under each point, and a value popup when a point is touched.
 * Callers fill the lists through the setters and then call fresh(). fresh() reruns init, which
 * sizes mDataCoords and recreates the paints, and then triggers a new measure and draw. onMeasure
 * calls initParams, which derives the scales, origin and paint styles from the measured size and
 * the point count. onDraw computes each point's screen position into mDataCoords, and onTouchEvent
 * hit-tests against those same positions, so touches only work after a draw.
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

public class ChartView extends View {
	// 页边距
	private int margin = 40;
	// 屏幕Y轴留出的空间
	private int marginX = 100;
	// 屏幕X轴留出的空间
	private int marginY = 20;
	// X坐标数据
	private List<String> xLabel = new ArrayList<>();
	// Y坐标数据
	private List<String> yLabel = new ArrayList<>();
	/**
	 * When non-empty, these strings are drawn in place of yLabel text, but the numeric scale and
	 * the text measurement still come from yLabel.
	 */
	private List<String> yLabelValues = new ArrayList<>();
	// 数据
	private List<String> data = new ArrayList<>();
	/**
	 * Popup text for each point, padded by setData to the length of data with empty strings.
	 */
	private List<String> dataValues = new ArrayList<>();
	/**
	 * Index into mDataLineColors used for the line, the points, the fill and the popup text, so
	 * only 0 to 2 index it.
	 */
	private int colorInt = 0;
	// 数据0点坐标
	private float startPointX, startPointY;
	// x轴刻度间距,y轴刻度间距,x轴长度,y轴长度
	private float xScale, yScale;
	private float xLength, yLength;
	private float coordTextSize;
	Rect bounds = new Rect();
	// 折线颜色集合
	private String[] mDataLineColors;
	// 折线画笔
	private Paint mDataLinePaint;
	// 坐标轴画笔
	private Paint mScaleLinePaint;
	// 背景色画笔
	private Paint mBackColorPaint;
	// 坐标值画笔
	private Paint mScaleValuePaint;
	// 本组数据各点在屏幕上的坐标，用于提示框等处理
	private float[][] mDataCoords;
	// 标题
	private String title;
	/**
	 * A single popup is kept, and showDetails dismisses the previous one before creating another.
	 */
	private PopupWindow mPopWin;
	private Paint fillPaint;
	// 阴影部分
	Path mShadowPath = new Path();
	// 提示框背景
	private int id = 0;
	// 是否显示左边数据
	private boolean showLeft = true;

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Defaults are added only to empty lists, so values set earlier survive a rerun; the paints
	 * are rebuilt bare, so initParams must run again (via onMeasure) before they have widths,
	 * sizes or colours.
	 */
	private void init() {
		setBackgroundColor(Color.WHITE);
		// Only yLabel(0) and yLabel(1) feed the scale, so with these defaults one grid step equals
		// 25 data units.
		if (yLabel.size() == 0) {
			yLabel.add("0");
			yLabel.add("25");
			yLabel.add("50");
			yLabel.add("75");
			yLabel.add("100");
		}
		if (data.size() == 0) {
			data.add("0");
		}
		if (dataValues.size() == 0) {
			dataValues.add("0");
		}
		if (id == 0) {
			id = R.drawable.shape_pop_bg_chart_0;
		}

		// Must match data.size(), because the draw and touch loops index this array by data index.
		mDataCoords = new float[data.size()][2];
		mDataLineColors = new String[] { "#FF23C4A0", "#FF579CF6", "#FFF09243" };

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
		initParams();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 画Y坐标线和X坐标数值
		drawYAxisAndXScaleValue(canvas);
		// 画X坐标线和Y坐标数值
		drawXAxisAndYScaleValue(canvas);
		// 画数据线
		drawDataLines(canvas);
	}

	/**
	 * 画Y坐标线和X坐标数值
	 * 
	 * @param canvas
	 */
	private void drawYAxisAndXScaleValue(Canvas canvas) {
		// Label i is centred on column i's midpoint, startPointX + (i + 0.5) * xScale, directly
		// under point i, just below the bottom grid line at 4 * yScale.
		for (int i = 0; i < xLabel.size(); i++) {
			// 画X坐标刻度值
			mScaleValuePaint.getTextBounds(xLabel.get(i), 0, xLabel.get(i).length(), bounds);

			canvas.drawText(xLabel.get(i),
					startPointX + (0 + i + 0.5f) * xScale - bounds.width() / 2,
					startPointY + (4f + 0.3f) * yScale + bounds.height(),
					mScaleValuePaint);
		}
	}

	/**
	 * 画X坐标线和Y坐标数值
	 * 
	 * @param canvas
	 */
	private void drawXAxisAndYScaleValue(Canvas canvas) {
		// i = 0 is the top line, and labels are read in reverse so yLabel(4) sits at the top and
		// yLabel(0) at the bottom; five entries are required in whichever list is drawn.
		for (int i = 0; i < 5; i++) {
			// 画Y坐标值
			mScaleValuePaint.getTextBounds(yLabel.get(5 - 1 - i), 0, yLabel.get(5 - 1 - i).length(), bounds);
			if (showLeft) {
				if (yLabelValues.size() == 0) {
					canvas.drawText(yLabel.get(5 - 1 - i), startPointX - bounds.width() - margin, startPointY
							+ yScale * i + bounds.height() / 2, mScaleValuePaint);
				} else {
					canvas.drawText(yLabelValues.get(5 - 1 - i), startPointX - bounds.width() - margin, startPointY
							+ yScale * i + bounds.height() / 2, mScaleValuePaint);
				}
			}
			// 画X坐标线
			canvas.drawLine(startPointX, startPointY + yScale * i, startPointX + xLength, startPointY + yScale * i,
					mScaleLinePaint);
		}
	}

	/**
	 * 画数据线
	 * 
	 * @param canvas
	 */
	private void drawDataLines(Canvas canvas) {

		mShadowPath.reset();
		// Starts on the bottom grid line under the first point's x.
		mShadowPath.moveTo(startPointX + xScale * 0.5f, startPointY + yScale * 4f);
		// 求出本组数据各个点在屏幕上的坐标，存到数组中
		getDataRoords();
		for (int i = 0; i < data.size(); i++) {
			mShadowPath.lineTo(mDataCoords[i][0], mDataCoords[i][1]);
			if (i == (data.size() - 1)) {
				// After the last point the path drops to the bottom line and runs back along it,
				// so the filled region is bounded by the polyline and the bottom grid line.
				mShadowPath.lineTo(mDataCoords[i][0], startPointY + yScale * 4f);
				mShadowPath.lineTo(startPointX, startPointY + yScale * 4f);
				mShadowPath.close();
				break;
			}
		}
		// 为数据线最下沿和坐标原点所对线段区域填充颜色
		canvas.drawPath(mShadowPath, fillPaint);
		for (int i = 0; i < data.size(); i++) {
			if (i < data.size() - 1) {
				mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
				// 根据坐标值绘制线段
				canvas.drawLine(mDataCoords[i][0], mDataCoords[i][1], mDataCoords[i + 1][0], mDataCoords[i + 1][1],
						mDataLinePaint);
			}
			mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
			// 画数据点
			canvas.drawCircle(mDataCoords[i][0], mDataCoords[i][1], yScale / 8f, mDataLinePaint);
			mDataLinePaint.setColor(Color.WHITE);
			canvas.drawCircle(mDataCoords[i][0], mDataCoords[i][1], yScale / 12f, mDataLinePaint);
			mDataLinePaint.setColor(Color.parseColor(mDataLineColors[colorInt]));
		}
	}

	/**
	 * 画标题
	 * 
	 * @param canvas
	 */
	private void drawTitle(Canvas canvas) {
		mDataLinePaint.getTextBounds(title, 0, title.length(), bounds);
		canvas.drawText(title, (getWidth() - bounds.width()) / 2, startPointY + yLength + yScale, mDataLinePaint);
		canvas.drawLine((getWidth() - bounds.width()) / 2 - xScale / 15, startPointY + yLength + yScale
				- bounds.height() / 2 + coordTextSize / 4, (getWidth() - bounds.width()) / 2 - xScale / 2, startPointY
				+ yLength + yScale - bounds.height() / 2 + coordTextSize / 4, mDataLinePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		for (int i = 0; i < data.size(); i++) {
			float xi = mDataCoords[i][0];
			float yi = mDataCoords[i][1];
			// The hit box is half a column wide and half a grid step high on each side of a point;
			// each non-matching point before a hit dismisses the popup, and only a hit consumes
			// the event.
			if (Math.abs(x - xi) < xScale / 2 && Math.abs(y - yi) < yScale / 2) {
				// 找到与点击坐标对应的数据点坐标后显示相应提示
				showDetails(i);
				invalidate();
				return true;
			} else {
				hideDetails();
			}
		}
		invalidate();
		// A touch that misses every point falls through to the default View handling.
		return super.onTouchEvent(event);
	}

	/**
	 * 显示某点数据的具体信息
	 * 
	 * @param n
	 *            数据点下标
	 */
	private void showDetails(int n) {
		// n must index dataValues and mDataCoords, and offsets are measured from this view.
		if (n < 0 || n >= dataValues.size())
			return;
		if (n < mDataCoords.length) {
			if (mPopWin != null) {
				mPopWin.dismiss();
			}
			TextView tp = new TextView(getContext());
			tp.setTextColor(Color.parseColor(mDataLineColors[colorInt]));
			tp.setBackgroundResource(id);
			tp.setPadding(20, 0, 20, 0);
			tp.setGravity(Gravity.CENTER);
			tp.setText(dataValues.get(n));
			mPopWin = new PopupWindow(tp, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			mPopWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mPopWin.setFocusable(false);
			int affenX, affenY;
			if (colorInt == 0) {
				// Shifts the popup left by an estimated text width, length * 30 / 2 in integer
				// math: "12.5" with colour 0 moves it 60 px left, with other colours 120 px.
				affenX = (int) (mDataCoords[n][0] - (dataValues.get(n)).length() * 30 / 2);
			} else if (colorInt == 1) {
				affenX = (int) (mDataCoords[n][0] - (dataValues.get(n)).length() * 60 / 2);
			} else {
				affenX = (int) (mDataCoords[n][0] - (dataValues.get(n)).length() * 60 / 2);
			}

			// showAsDropDown anchors below the view's bottom edge, so this negative offset puts
			// the popup's top at the point's y minus 0.75 grid steps.
			affenY = -(int) (getHeight() - mDataCoords[n][1] + yScale * 0.75f);
			mPopWin.showAsDropDown(this, affenX, affenY);
			mPopWin.update();

		}
	}

	public void hideDetails() {
		if (mPopWin != null) {
			mPopWin.dismiss();
		}
	}

	/**
	 * 初始化各个参数
	 */
	private void initParams() {
		// 可用于绘图的宽度（取90%）
		int w = (int) (0.9 * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - marginX));
		// 可用于绘图的高度（取90%）
		int h = (int) (0.9 * (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - marginY));
		// y轴刻度间距
		yScale = h / 4.1f;
		// Integer division before widening: with w = 882 and 8 points, xScale is 110, not 110.25.
		xScale = w / data.size();
		startPointX = marginX;
		startPointY = marginY;
		// 根据刻度间距和刻度数目算出布局长度
		xLength = data.size() * xScale;
		// With startPointY this places the bottom grid line at startPointY + 4 * yScale, the
		// baseline used by getDataRoords.
		yLength = 5 * yScale;
		// 这里设置坐标值文字尺寸为y轴刻度间距的1/3
		coordTextSize = yScale / 3;

		// 背景色画笔
		mBackColorPaint.setColor(299818600);
		// 坐标轴画笔
		mScaleLinePaint.setStrokeWidth(yScale / 200);
		mScaleLinePaint.setColor(0xff999999);
		// 坐标值画笔
		mScaleValuePaint.setColor(0xff999999);
		mScaleValuePaint.setTextSize(coordTextSize);
		// 折线画笔
		mDataLinePaint.setStrokeWidth(yScale / 12);
		mDataLinePaint.setStrokeCap(Paint.Cap.ROUND);
		mDataLinePaint.setTextSize(coordTextSize * 3f / 2);

		// 填充
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		// Paint.Style.FILL 填充内部
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setStrokeJoin(Paint.Join.ROUND);
		fillPaint.setStrokeCap(Paint.Cap.ROUND);
		fillPaint.setDither(true);
		fillPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
				getResources().getDisplayMetrics()));
		fillPaint.setColor(Color.parseColor(mDataLineColors[colorInt]));// 填充颜色

		// 线性梯度
		// 由y轴起点坐标开始，到y轴终点坐标处起，使用从完全不透明一直到完全透明
		LinearGradient shader = new LinearGradient(0, 0, 0, startPointY + yScale * 4, fillPaint.getColor(),
				fillPaint.getColor() & 0x00ffffff, Shader.TileMode.REPEAT);
		fillPaint.setShader(shader);
	}

	/**
	 * 求出本组数据各个点在屏幕上的坐标
	 */
	private void getDataRoords() {
		// yBase holds the x of the first column centre and xBase the y of the bottom grid line.
		float yBase = startPointX + xScale * 0.5f;
		// 屏幕坐标原点的y坐标
		float xBase = startPointY + yLength - yScale;
		for (int i = 0; i < data.size(); i++) {
			// x 坐标
			mDataCoords[i][0] = yBase + xScale * (0 + i);
			// y 坐标
			float yValue = Float.parseFloat(data.get(i));
			float yLabelValue0 = Float.parseFloat(yLabel.get(0));
			float yLabelValueMax = Float.parseFloat(yLabel.get(1));
			// One grid step per (yLabel(1) - yLabel(0)) units: with defaults and yScale 127.3, a
			// value of 60 lies 2.4 steps, about 305.5 px, above the bottom; values beyond 100 go
			// above the top line, and every entry must parse as a float.
			mDataCoords[i][1] = xBase - yScale * (yValue - yLabelValue0) / (yLabelValueMax - yLabelValue0);
		}
	}

	/**
	 * 格式化3位小数
	 * 
	 * @param d
	 *            未格式化的float类型
	 * @return 已格式化的float类型
	 */
	private float format3Bit(float d) {
		// The pattern prints no integer digit for values below one, so ".5" is given a leading
		// zero before parsing.
		DecimalFormat df = new DecimalFormat("###.000");
		String retStr = df.format(d);
		if (retStr.startsWith(".")) {
			retStr = "0" + retStr;
		}
		return Float.parseFloat(retStr);
	}

	/**
	 * 格式化3位小数
	 * 
	 * @param str
	 *            未格式化的数值字符串
	 * @return 已格式化的字符串
	 */
	private String format3Bit(String str) {
		if (TextUtils.isEmpty(str)) {
			// Empty or null input formats as zero.
			return "0.000";
		}
		float d = Float.parseFloat(str);
		DecimalFormat df = new DecimalFormat("###.000");
		String retStr = df.format(d);
		if (retStr.startsWith(".")) {
			retStr = "0" + retStr;
		}
		return retStr;
	}

	public void setxLabel(List<String> xLabel) {
		this.xLabel.clear();
		this.xLabel.addAll(xLabel);
	}

	/**
	 * Fills yLabelValues, not yLabel, so these strings are display text only and the scale keeps
	 * yLabel's values.
	 */
	public void setyLabel(List<String> yLabel) {
		this.yLabelValues.clear();
		this.yLabelValues.addAll(yLabel);
	}

	public void setPopBg(int id) {
		this.id = id;
	}

	public void setData(List<String> data, List<String> dataValues) {
		this.data.clear();
		if (data != null) {
			this.data.addAll(data);
		}

		this.dataValues.clear();
		if (dataValues != null) {
			this.dataValues.addAll(dataValues);
		}
		// Padding guarantees showDetails can read a popup string for every point.
		while (this.dataValues.size() < this.data.size()) {
			this.dataValues.add("");
		}
	}

	public void setColorInt(int colorInt) {
		this.colorInt = colorInt;
	}

	public void setShowLeft(boolean showLeft) {
		this.showLeft = showLeft;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * init must come first so mDataCoords matches the new data; requestLayout then reruns
	 * onMeasure and initParams, and postInvalidate schedules the draw and may be called off the UI
	 * thread.
	 */
	public void fresh() {
		init();
		requestLayout();
		postInvalidate();
	}
}
