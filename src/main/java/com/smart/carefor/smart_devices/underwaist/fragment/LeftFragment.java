/*
 * Shows the countdown for the left side by reacting to CountdownEvent posts on RxBus, not to
 * direct calls. Each accepted event replaces any running CountDownTimer with a new one that
 * rewrites the mm:ss text every second, and it sets the clock view to the event's current and
 * total values. When the timer runs out it posts a new CountdownEvent on the same bus. onDestroy
 * cancels whatever timer is still held in leftCountDownTimer.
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

import io.reactivex.functions.Consumer;

public class LeftFragment extends AppFragment {


    @BindView(R.id.clock)
    ClockView mClock;
    @BindView(R.id.tv_countdown_rl)
    TextView mTvCountdownRl;
    @BindView(R.id.tv_countdown_time)
    TextView mTvCountdownTime;

    CountDownTimer leftCountDownTimer;

    public static LeftFragment newInstance() {
        return new LeftFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_underwaist_time;
    }

    @Override
    protected void initView() {
        mTvCountdownRl.setText("（左边）");
    }

    @Override
    protected void initData() {
        RxBus.getInstance().toObservable(this, CountdownEvent.class)
                .subscribe(new Consumer<CountdownEvent>() {
                    @Override
                    public void accept(CountdownEvent countdownEvent) throws Exception {
                        LogeUtils.e("Leftxxx:"+"now:"+countdownEvent.getNowTime()+"all:"+countdownEvent.getAllTime());
                        // Only events of type 1 that are not flagged as ended get past this check,
                        // while the log line above records every event received.
                        if (countdownEvent.getType() == 1&&!countdownEvent.isEnd()){
                            LogeUtils.e("Left:"+"now:"+countdownEvent.getNowTime()+"all:"+countdownEvent.getAllTime());
                            // Both the clock's own timer and the previous countdown are stopped
                            // before the zero check, so an event whose values are both 0 simply
                            // stops the display.
                            mClock.cancelTimer();
                            if(leftCountDownTimer!=null)
                            leftCountDownTimer.cancel();
                            if (!(countdownEvent.getNowTime()==0&&countdownEvent.getAllTime()==0)) {
                                mClock.setTime(countdownEvent.getNowTime(), countdownEvent.getAllTime());
                                // getNowTime is in seconds: for 300 the timer lasts 300000 ms, and
                                // with 125000 ms left onTick shows timeConversionMMSS(125).
                                leftCountDownTimer =new CountDownTimer(countdownEvent.getNowTime()*1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        String time = DateUtils.timeConversionMMSS((int) (millisUntilFinished / 1000));
                                        mTvCountdownTime.setText(time);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // The post depends on the starting values; with a current
                                        // time of 0 and a non-zero total, the timer ends at once
                                        // and posts nothing.
                                        if(countdownEvent.getNowTime()!=0&&countdownEvent.getAllTime()!=0)
                                            RxBus.getInstance().post(new CountdownEvent(0,0,1,true));
                                    }
                                }.start();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running timer so that its onTick no longer writes to the text view after the
        // fragment is destroyed.
        if(leftCountDownTimer!=null)
        leftCountDownTimer.cancel();
    }
}
