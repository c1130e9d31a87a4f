// A working replacement of TagCloudView, written from the app's callers: shows each tag as a small
// text label, laid out in rows that wrap at the view's width.
package me.next.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagCloudView extends ViewGroup {

    private final int mGap;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Each tag becomes a plain TextView with padding but no background or click handling, unlike
     * the library's TagCloudView, which styles tags from its attributes and reports taps through a
     * listener.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setPadding(mGap * 2, mGap / 2, mGap * 2, mGap / 2);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + mGap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + mGap;
            widest = Math.max(widest, x - mGap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + mGap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mGap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
