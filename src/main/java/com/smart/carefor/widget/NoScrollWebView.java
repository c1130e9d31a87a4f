/*
 * A bridge-enabled WebView whose own scroll position is pinned, with fling and over-scroll turned
 * off.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class NoScrollWebView extends BridgeWebView {

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }

    /**
     * An empty body means the scroll offset is never changed.
     */
    @Override
    public void scrollTo(int x, int y) {
        //禁止滚动
    }

    /**
     * Skipping this stops any fling animation from advancing.
     */
    @Override
    public void computeScroll() {
        //禁用fling
    }

    /**
     * Returning false means no over-scroll clamping is reported.
     */
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        //禁止超出滑动
        return false;
    }


}
