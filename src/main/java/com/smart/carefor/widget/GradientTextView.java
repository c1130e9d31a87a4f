/*
 * Draws its text with a vertical two-color gradient, built from default resource colors when laid
 * out and rebuilt when the colors are replaced.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.smart.carefor.R;

public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;

    public GradientTextView(Context context) {
        super(context);
        startColor = getResources().getColor(R.color.color27D6C1);
        endColor = getResources().getColor(R.color.colorADF7EE);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startColor = getResources().getColor(R.color.color27D6C1);
        endColor = getResources().getColor(R.color.colorADF7EE);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startColor = getResources().getColor(R.color.color27D6C1);
        endColor = getResources().getColor(R.color.colorADF7EE);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Both x values are the horizontal center, so the color runs top to bottom; CLAMP
            // holds the end colors beyond the bounds.
            LinearGradient shader = new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }


    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        //已布局时立即用新颜色重建渐变
        if (getHeight() > 0) {
            getPaint().setShader(new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP));
        }
        // Redraws so the new shader shows even when no layout pass follows.
        invalidate();
    }
}
