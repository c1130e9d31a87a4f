// A working replacement of com.hjq.widget.view.CountdownView: a "send code" text that counts the seconds down and is not tappable meanwhile.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private int mTotalSecond = 60;
    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public void setTotalTime(int totalSecond) {
        mTotalSecond = totalSecond;
    }

    /** Shows "N 秒" from the total down to 1, one step a second, then its text comes back. */
    public void start() {
        removeCallbacks(this);
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    public void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " 秒");
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
