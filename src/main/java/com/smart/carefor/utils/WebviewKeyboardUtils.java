/*
 * A global layout listener on the content view's first child compares the visible window height
 * with the last one seen. When it changes, the child is set to the visible height or back to full
 * height. Call assistActivity after setContentView, since that child must already exist.
 */
package com.smart.carefor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen web page's input above the soft keyboard: the content view is shrunk to the
 * visible height while the keyboard shows.
 */
public final class WebviewKeyboardUtils {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WebviewKeyboardUtils(activity);
    }

    private WebviewKeyboardUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int full = mChildOfContent.getRootView().getHeight();
            int diff = full - usableHeightNow;
            // A drop of more than a quarter of the root height counts as the keyboard: a root of
            // 2000 with 1200 visible gives 800 > 500, so the height becomes 1200.
            frameLayoutParams.height = diff > full / 4 ? full - diff : FrameLayout.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            // Storing the new height stops the layout pass triggered by requestLayout from
            // resizing again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
