/*
 * PopupWindowBuilder gathers settings into a private CustomPopWindow, and create() turns them into
 * one PopupWindow that the show and dismiss methods then drive. Darkening acts on the host
 * activity's window. build() lowers that window's alpha at once, before any show call, and the
 * dismiss listener sets it back to 1. The show methods return this so they can be chained after
 * create().
 */
package com.smart.carefor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built by PopupWindowBuilder: its content view, size, animation and outside touch,
 * and optionally the activity behind it darkened while it shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private boolean mOutsideTouchable = true;
    /**
     * -1 means no animation style was given, so the PopupWindow keeps its default.
     */
    private int mAnimationStyle = -1;
    private boolean mBackgroundDark;
    /**
     * Window alpha used while the popup is up: 1 is fully opaque, and lower values fade the
     * activity more.
     */
    private float mBgDarkAlpha = 0.7f;
    /**
     * Set only in build() and only when darkening is asked for with an Activity context; while it
     * is null, setDark does nothing.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void setDark(float alpha) {
        if (mWindow != null) {
            // The changed params are written back with setAttributes so that the window applies
            // the new alpha.
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = alpha;
            mWindow.setAttributes(params);
        }
    }

    private CustomPopWindow build() {
        // A width or height of 0 means wrap content, so size(0, 300) gives a wrap-content width
        // and a 300 pixel height. Calling create() again builds a new PopupWindow into the same
        // object.
        mPopupWindow = new PopupWindow(mContentView,
                mWidth == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mWidth,
                mHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // A transparent background, so only the content view's own background is seen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // With a context that is not an Activity, mWindow stays null and no darkening happens even
        // when it was enabled.
        if (mBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            setDark(mBgDarkAlpha);
        }
        // Set even without darkening; setDark then finds mWindow null and does nothing.
        mPopupWindow.setOnDismissListener(() -> setDark(1f));
        return this;
    }

    public static class PopupWindowBuilder {
        /**
         * The builder writes straight into the private fields of this outer object, which a nested
         * class may do, and create() returns that same object.
         */
        private final CustomPopWindow mPop;

        public PopupWindowBuilder(Context context) {
            mPop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPop.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mPop.mWidth = width;
            mPop.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mPop.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPop.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mPop.mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mPop.mBgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return mPop.build();
        }
    }
}
