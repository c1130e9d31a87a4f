/*
 * Presents one sleep history record in a bottom-anchored dialog, splitting the total, deep and
 * light sleep durations into hour and minute fields. The constructor inflates the layout and
 * caches nine text views. setDate fills them from a record and returns this Builder for chaining.
 */
package com.smart.carefor.smart_devices.a8_watch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.a8_watch.bean.SleepHistoryBean;

/**
 * @description: 睡眠展示
 */
public final class SleepExhibitionDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvConclusion;
        private final TextView mTvSleepHourValue;
        private final TextView mTvSleepMinValue;
        private final TextView mTvDeepHourValue;
        private final TextView mTvDeepMinValue;
        private final TextView mTvLightHourValue;
        private final TextView mTvLightMinValue;
        private final TextView mTvTime;
        private final TextView mTitleView;

        /**
         * Each duration has a separate hour view and minute view. All nine lookups must follow
         * setContentView.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_sleep_exhibition);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mTvConclusion = findViewById(R.id.tv_conclusion);
            mTvSleepHourValue = findViewById(R.id.tv_sleep_hour_value);
            mTvSleepMinValue = findViewById(R.id.tv_sleep_min_value);
            mTvDeepHourValue = findViewById(R.id.tv_deep_hour_value);
            mTvDeepMinValue = findViewById(R.id.tv_deep_min_value);
            mTvLightHourValue = findViewById(R.id.tv_light_hour_value);
            mTvLightMinValue = findViewById(R.id.tv_light_min_value);
            mTvTime = findViewById(R.id.tv_time);
        }

        /**
         * The title color follows the same rule as the other history dialogs. "异常" gets
         * colorF79F4D, and anything else, including null, gets color23C4A0. Only the record's
         * date, followed by a space, goes into the time view.
         */
        public SleepExhibitionDialog.Builder setDate(SleepHistoryBean.ContentBean contentBean) {

            mTitleView.setText(contentBean.getStatus());
            if ("异常".equals(contentBean.getStatus())) {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorF79F4D));
            } else {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color23C4A0));
            }
            mTvConclusion.setText(contentBean.getDesc());
            // Each duration is treated as a count of seconds. Hours are the value divided by 3600.
            // Minutes are the seconds left over after whole hours, divided by 60. With integer
            // values, 27000 gives 27000/60/60 = 7 hours. It also gives 27000 % 3600 = 1800 and
            // 1800/60 = 30 minutes, so the views show "7" and "30". The same split is applied to
            // deep and light sleep below.
            mTvSleepHourValue.setText((contentBean.getSleepTime() / 60 / 60) + "");
            mTvSleepMinValue.setText((contentBean.getSleepTime() % 3600 / 60) + "");
            mTvDeepHourValue.setText((contentBean.getDeepSleep() / 60 / 60) + "");
            mTvDeepMinValue.setText((contentBean.getDeepSleep() % 3600 / 60) + "");
            mTvLightHourValue.setText((contentBean.getLightSleep() / 60 / 60) + "");
            mTvLightMinValue.setText((contentBean.getLightSleep() % 3600 / 60) + "");
            mTvTime.setText(contentBean.getDate() + " ");

            return this;
        }
    }
}
