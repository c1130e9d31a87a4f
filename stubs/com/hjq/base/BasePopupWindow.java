// A working replacement of com.hjq.base.BasePopupWindow and its Builder: a popup built from a view, dimming the window behind it while shown.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.AnimAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;
import com.hjq.base.action.ResourcesAction;

public class BasePopupWindow extends PopupWindow
        implements ActivityAction, HandlerAction, ClickAction, AnimAction, KeyboardAction, PopupWindow.OnDismissListener {

    private final Context mContext;
    private float mDimAmount;
    private float mOldAlpha = 1f;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        super.setOnDismissListener(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    void setBackgroundDimAmount(float amount) {
        mDimAmount = amount;
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        if (isShowing()) {
            return;
        }
        dimBehind(true);
        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isShowing()) {
            return;
        }
        dimBehind(true);
        super.showAtLocation(parent, gravity, x, y);
    }

    /** The host window's alpha is lowered by the dim amount while the popup shows, and restored after. */
    private void dimBehind(boolean dim) {
        Activity activity = getActivity();
        if (activity == null || mDimAmount <= 0) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (dim) {
            mOldAlpha = params.alpha;
            // The host alpha changes in one step here, where the library's popup animates it; with
            // a dim amount of 0.4 the alpha goes straight from 1 to 0.6.
            params.alpha = 1 - mDimAmount;
        } else {
            params.alpha = mOldAlpha;
        }
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss() {
        dimBehind(false);
        removeCallbacks();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        return getContentView() == null ? null : (V) getContentView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ActivityAction, ResourcesAction, ClickAction, KeyboardAction {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mAnimStyle = AnimAction.ANIM_DEFAULT;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mXOffset;
        private int mYOffset;
        private boolean mTouchable = true;
        private boolean mOutsideTouchable = true;
        private float mBackgroundDimAmount;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                }
                if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mHeight = params.height;
                }
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setXOffset(int offset) {
            mXOffset = offset;
            return (B) this;
        }

        public B setYOffset(int offset) {
            mYOffset = offset;
            return (B) this;
        }

        public B setTouchable(boolean touchable) {
            mTouchable = touchable;
            return (B) this;
        }

        public B setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setBackgroundDimAmount(@FloatRange(from = 0, to = 1) float amount) {
            mBackgroundDimAmount = amount;
            if (mPopupWindow != null) {
                mPopupWindow.setBackgroundDimAmount(amount);
            }
            return (B) this;
        }

        public BasePopupWindow create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            if (mPopupWindow != null) {
                return mPopupWindow;
            }
            mPopupWindow = createPopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            mPopupWindow.setTouchable(mTouchable);
            mPopupWindow.setFocusable(mTouchable);
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            if (mAnimStyle != AnimAction.ANIM_DEFAULT) {
                mPopupWindow.setAnimationStyle(mAnimStyle);
            }
            mPopupWindow.setBackgroundDimAmount(mBackgroundDimAmount);
            return mPopupWindow;
        }

        protected BasePopupWindow createPopupWindow(Context context) {
            return new BasePopupWindow(context);
        }

        public void showAsDropDown(View anchor) {
            if (isFinishing()) {
                return;
            }
            create().showAsDropDown(anchor, mXOffset, mYOffset, mGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : mGravity);
        }

        public void showAtLocation(View parent) {
            if (isFinishing()) {
                return;
            }
            create().showAtLocation(parent, mGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mGravity, mXOffset, mYOffset);
        }

        private boolean isFinishing() {
            Activity activity = getActivity();
            return activity != null && (activity.isFinishing() || activity.isDestroyed());
        }

        public boolean isShowing() {
            return mPopupWindow != null && mPopupWindow.isShowing();
        }

        public void dismiss() {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public View getContentView() {
            return mContentView;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @SuppressWarnings("TypeParameterUnusedInFormals")
        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
