/*
 * Draws a ring split into equal sectors, one per entry in colors. Each sector is filled with a
 * sweep gradient that runs from its colors entry to the otherColors entry at the same index.
 * onMeasure sets the center and the radius from the smaller side and builds the paints that onDraw
 * uses, so a measure pass must come before drawing. The sector at selectedNum is drawn as a wide
 * band that reaches the outer edge, and every other sector as a narrower band inset from it; white
 * wedges painted on top hollow out the middle. A stroked circle inside the ring carries a gradient
 * rotated according to selectedNum.
 */
package com.smart.carefor.smart_devices.body_fat_scale.circular;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.smart.carefor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形分离饼图
 */
public class CircularView extends View {

    /**
     * Inset in px. An unselected band starts rNum inside the outer edge, and the selected band's
     * inner edge sits 2*rNum + rWidth inside it.
     */
    private float rNum = 10;

    /**
     * Band thickness in px. With rNum = 10, an unselected band runs from RADIUS - 50 out to RADIUS
     * - 10, while the selected band runs from RADIUS - 60 to RADIUS.
     */
    private float rWidth = 40;

    private Paint piePaint;

    private Paint whitePaint;

    private Paint photoPaint;

    private Paint arcPaint;

    private float photoWidthDp = 19;

    private float photoHeightDp = 29;

    /**
     * Passed as inSampleSize when icon_arrow is decoded in onDraw, so the height that pulls the
     * inner circle inward is the downsampled height.
     */
    private int bitmapInSample = 3;

    private float arcWidth = 10;

    private int widthSize;

    private int heightSize;

    /**
     * Index into colors of the highlighted sector. A value outside 0..colors.size()-1 highlights
     * no sector, but the inner circle still rotates by it.
     */
    private int selectedNum = 0;

    /**
     * Start color of each sector's gradient, parsed at draw time. Its size sets the number of
     * sectors.
     */
    private List<String> colors;

    /**
     * End color of each sector's gradient. It needs at least as many entries as colors, because
     * onDraw reads it by the same index.
     */
    private List<String> otherColors;

    private float CENTER_X = 0;

    private float CENTER_Y = 0;

    private float RADIUS = 0;

    private float step = 0;

    private float mFloat = 0;

    private float[] pos = new float[2];

    private float[] tan = new float[2];

    public CircularView(Context context) {
        super(context);
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both lists are filled only in this constructor, and onDraw reads them in pairs, index by
        // index.
        otherColors=new ArrayList<>();
        otherColors.add("#00E7DD");
        otherColors.add("#33D38C");
        otherColors.add("#FDA649");
        otherColors.add("#00ABFE");

        colors=new ArrayList<>();
        colors.add("#00D6F7");
        colors.add("#38E1AC");
        colors.add("#FF9364");
        colors.add("#4177FF");
    }

    public CircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Raw spec sizes are used whatever the measure mode. For example, 1080 x 800 gives center
        // (540, 400) and RADIUS 400.
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        CENTER_X=widthSize/2f;
        CENTER_Y=heightSize/2f;

        //RADIUS的半径决定因素为控件宽高中较小的值
        if (widthSize >= heightSize) {
            RADIUS = heightSize / 2f;
        } else {
            RADIUS = widthSize / 2f;
        }

        // Paints are recreated on each measure pass, and onDraw relies on them existing.
        initPaint();
    }

    private void initPaint(){
        // piePaint gets a new shader for each sector in onDraw. whitePaint keeps the default fill
        // style, so its wedges cover the colored wedges drawn before them.
        piePaint = new Paint();
        piePaint.setStrokeWidth(4);
        piePaint.setAntiAlias(true);//抗锯齿

        whitePaint=new Paint();
        whitePaint.setStrokeWidth(2);
        whitePaint.setColor(Color.parseColor("#FFFFFF"));
        whitePaint.setAntiAlias(true);//抗锯齿

        photoPaint=new Paint();
        photoPaint.setStrokeWidth(4);
        photoPaint.setAntiAlias(true);//抗锯齿;

        arcPaint=new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.parseColor("#000000"));
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw( Canvas canvas) {
        // step below uses integer division, so four colors give 90 degrees. Sector i covers i*step
        // to (i+1)*step, measured clockwise from the positive x-axis as drawArc measures it.
        super.onDraw(canvas);

        //计算扇形步数
        step = 360/colors.size();

        //设置位图采样率
        BitmapFactory.Options opts=new BitmapFactory.Options();
        opts.inSampleSize=bitmapInSample;

        //创建图片
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.icon_arrow,opts);

        float start = 0;
        float end = 0;

        //绘制圆形切图
        for (int i = 0; i < colors.size(); i++) {
            start = i * step;
            end = (i + 1) * step;

            // Gradient stops are fractions of a full turn. With step 90, sector 1 (start 90, end
            // 180) places its start color at 0.25 and its end color at 0.75.
            SweepGradient sweepGradient=new SweepGradient(CENTER_X,CENTER_Y,new int[]{
                    Color.parseColor(colors.get(i)), Color.parseColor(otherColors.get(i))
            },new float[]{start/360,(end+start)/360});

            piePaint.setShader(sweepGradient);

            // Selected sector: a full-radius colored wedge, then a white wedge smaller by 2*rNum +
            // rWidth on each side. This leaves a colored band 60 px wide at the rim.
            if (i == selectedNum) {
                canvas.drawArc(CENTER_X - RADIUS, CENTER_Y - RADIUS, CENTER_X + RADIUS, CENTER_Y + RADIUS, start, step, true, piePaint);

                canvas.drawArc(CENTER_X - RADIUS+2*rNum+rWidth, CENTER_Y - RADIUS+2*rNum+rWidth, CENTER_X + RADIUS-2*rNum-rWidth, CENTER_Y + RADIUS-2*rNum-rWidth, start, step, true, whitePaint);
            } else {
                // Unselected sector: a white wedge first clears the full radius, the colored wedge
                // inset by rNum goes over it, and a white wedge inset by rNum + rWidth hollows it
                // out. Changing this order would leave the sector solid.
                canvas.drawArc(CENTER_X - RADIUS, CENTER_Y - RADIUS, CENTER_X + RADIUS, CENTER_Y + RADIUS, start, step, true, whitePaint);

                //物理大圆和镂空区域中间的小圆
                canvas.drawArc(CENTER_X - RADIUS+rNum, CENTER_Y - RADIUS+rNum, CENTER_X + RADIUS-rNum, CENTER_Y + RADIUS-rNum, start, step, true, piePaint);

                //物理大圆和镂空区域外面的一圈白色圆
                canvas.drawArc(CENTER_X - RADIUS+rNum+rWidth, CENTER_Y - RADIUS+rNum+rWidth, CENTER_X + RADIUS-rNum-rWidth, CENTER_Y + RADIUS-rNum-rWidth, start, step, true, whitePaint);
            }
        }

        //绘制光圈
        int[] arcColors=new int[]{Color.WHITE,Color.parseColor("#23C4A0")};
        // White holds for the first two thirds of the turn, then blends to the second color by the
        // end.
        float[] positions=new float[]{0.66F,1};
        SweepGradient sgr=new SweepGradient(CENTER_X,CENTER_Y,arcColors,positions);
        Matrix matrix=new Matrix();
        // The gradient's last stop lands at selectedNum*90 + 83 degrees, which falls inside the
        // selected sector when there are four 90-degree sectors.
        matrix.setRotate(selectedNum*90+83,CENTER_X,CENTER_Y);
        sgr.setLocalMatrix(matrix);
        arcPaint.setShader(sgr);
        // The decoded icon is used here only for its height. Together with rNum and 8 more px,
        // that height sets how far the circle sits inside the rim.
        canvas.drawCircle(CENTER_X,CENTER_Y,RADIUS-bitmap.getHeight()-rNum-8,arcPaint);
    }

    /**
     * dp转化成为px
     */
    private float dpToPx(float values,Context context){
        // Adds 0.5 so that a later int cast rounds to the nearest pixel. At density 1.5, 19 dp
        // gives 28.5 + 0.5 = 29.
        float scale =context.getResources().getDisplayMetrics().density;
        return values*scale+0.5f;
    }

    /**
     * px转化成为dp
     */
    private float pxToDp(float values,Context context){
        float scale=context.getResources().getDisplayMetrics().density;
        return (values-0.5f)/scale;
    }

    /**设置当前被选中栏目*/
    public void setSelectedNum(int selectedNum){
        // Takes effect when the view next draws.
        this.selectedNum=selectedNum;
    }

    private PointF getPosition(PointF centerPoint, float radius, float angle) {
        // Returns a point on a circle, with the angle in degrees. In screen coordinates, 0 lies to
        // the right of center and 90 lies below it.
        return new PointF((float) (centerPoint.x + radius * Math.cos(Math.toRadians(angle))), (float) (centerPoint.y + radius * Math
                .sin(Math.toRadians(angle))));
    }

    private Bitmap changeBitmapSize(){
        // Scales the arrow drawable to photoWidthDp x photoHeightDp converted to px, which is 38 x
        // 58 px at density 2. Each axis gets its own factor, so the aspect ratio is not kept.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.e("width","width:"+width);
        Log.e("height","height:"+height);
        int xSize = (int) dpToPx(photoWidthDp,getContext());
        int ySize = (int) dpToPx(photoHeightDp,getContext());
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) xSize / width);
        float scaleHeight = ((float) ySize / height);
        matrix.postScale(scaleWidht, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int newWidth = newbm.getWidth();
        int newHeight=newbm.getHeight();
        Log.e("newWidth","newWidth"+newWidth);
        Log.e("newHeight","newHeight"+newHeight);
        return newbm;
    }
}
