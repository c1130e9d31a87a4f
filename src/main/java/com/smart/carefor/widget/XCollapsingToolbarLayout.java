/*
 * Overrides setScrimsShown to keep its own record of the scrim state and to call the listener only
 * when that state actually changes; isScrimsShown reports that record.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout that tells a listener when its scrim (the collapsed look) shows or
 * hides, so a screen can switch its status bar font.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    private OnScrimsListener mListener;
    /**
     * Starts false, so if the first call passes shown as false, no callback happens.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The parent always receives the call, even when the state is unchanged, so its own scrim
        // handling is never skipped.
        super.setScrimsShown(shown, animate);
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public boolean isScrimsShown() {
        return mScrimsShown;
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }
}
