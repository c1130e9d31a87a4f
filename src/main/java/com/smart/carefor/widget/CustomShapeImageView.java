/*
 * Reads rounded-rectangle image options from XML into fields inherited from BaseImageView: shape,
 * border color and width, a shared corner radius, per-corner radii and a border-only flag. Both
 * constructors that take attributes share this parsing, while the context-only constructor skips
 * it and keeps the values BaseImageView sets.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.smart.carefor.R;

/**
 * 矩形圆角图片
 */
public class CustomShapeImageView extends BaseImageView {

    public CustomShapeImageView(Context context) {
        super(context);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructor(context, attrs);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sharedConstructor(context, attrs);
    }

    /**
     * Attributes are read by their position in the CustomShapeImageView styleable array, so these
     * indices must match its declared order. Each corner radius defaults to -1 as an "unset"
     * marker and then inherits roundRadius: setting only roundRadius to 8px rounds all four
     * corners by 8px, while an explicit corner value overrides it.
     */
    private void sharedConstructor(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomShapeImageView);
        // 形状
        mShape = a.getInt(8, 1);
        // 边框颜色
        borderColor = a.getColor(0, Color.TRANSPARENT);
        // 边框宽度
        borderWidth = a.getDimensionPixelSize(1, 0);
        // 矩形图片圆角
        roundRadius = a.getDimensionPixelSize(7, 0);
        // 左上角圆角
        leftTopRadius = a.getDimensionPixelSize(3, -1);
        if (leftTopRadius == -1) {
            leftTopRadius = roundRadius;
        }
        // 右上角圆角
        rightTopRadius = a.getDimensionPixelSize(6, -1);
        if (rightTopRadius == -1) {
            rightTopRadius = roundRadius;
        }
        // 右下角圆角
        rightBottomRadius = a.getDimensionPixelSize(5, -1);
        if (rightBottomRadius == -1) {
            rightBottomRadius = roundRadius;
        }
        // 左下角圆角
        leftBottomRadius = a.getDimensionPixelSize(2, -1);
        if (leftBottomRadius == -1) {
            leftBottomRadius = roundRadius;
        }
        // 是否只绘制边框
        onlyDrawBorder = a.getBoolean(4, true);
        // The TypedArray is recycled only after every attribute is read, because it must not be
        // used after recycling.
        a.recycle();
    }
}
