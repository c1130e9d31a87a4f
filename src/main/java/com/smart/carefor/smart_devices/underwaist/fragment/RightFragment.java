/*
 * Shows the countdown for the right side, driven by calls to setData rather than by a bus
 * subscription. setData replaces any running CountDownTimer with one that rewrites the mm:ss text
 * each second. When that timer runs out it posts a CountdownEvent on RxBus, and onDestroy cancels
 * the timer left in rightCountDownTimer.
 */
package com.smart.carefor.smart_devices.underwaist.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.CountdownEvent;
import com.smart.carefor.widget.ClockView;

public class RightFragment extends AppFragment {


    @BindView(R.id.clock)
    ClockView mClock;
    @BindView(R.id.tv_countdown_rl)
    TextView mTvCountdownRl;
    @BindView(R.id.tv_countdown_time)
    TextView mTvCountdownTime;

    CountDownTimer rightCountDownTimer;

    public static RightFragment newInstance() {
        return new RightFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_underwaist_time;
    }

    @Override
    protected void initView() {
        mTvCountdownRl.setText("（右边）");
        initEvent();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(rightCountDownTimer!=null)
        rightCountDownTimer.cancel();
    }
    public void setData(int nowTime,int allTime,boolean aBoolean){
        // When aBoolean is true the call does nothing at all and leaves any running timer
        // untouched; nowTime and allTime both 0 only cancel the timer.
        if (!aBoolean){
            LogeUtils.e("RightFragment:"+"now:"+nowTime+"all:"+allTime);
            if(rightCountDownTimer!=null) {
                rightCountDownTimer.cancel();
            }
            if (!(nowTime==0&&allTime==0)) {
                // The clock update is skipped while mClock is null, yet the timer below still
                // starts.
                if(mClock!=null){
                    mClock.setTime(nowTime, allTime);
                }
                // nowTime is in seconds: 600 gives a 600000 ms timer whose onTick converts the
                // remaining whole seconds for the text.
                rightCountDownTimer =new CountDownTimer(nowTime*1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = DateUtils.timeConversionMMSS((int) (millisUntilFinished / 1000));
                        mTvCountdownTime.setText(time);
                    }

                    @Override
                    public void onFinish() {
                        // Nothing is posted when either starting value is 0; for example nowTime 0
                        // with allTime 900 ends at once without a post.
                        if(nowTime!=0&&allTime!=0)
                            RxBus.getInstance().post(new CountdownEvent(0,0,2,true));
                    }
                }.start();
            }
        }
    }
        private void initEvent() {

    }
}
