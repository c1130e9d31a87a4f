/*
 * Shows one heart-rate history record in a dialog anchored to the bottom of the screen. The
 * constructor inflates the layout and caches four text views. setDate copies the record's status,
 * description, value and timestamp into them and returns the Builder for chaining.
 */
package com.smart.carefor.smart_devices.a8_watch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.a8_watch.bean.HeartRateHistoryBean;

/**
 * @description: 心率展示
 */
public final class HeartRateExhibitionDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvConclusion;
        private final TextView mTvHeartRateValue;
        private final TextView mTvTime;
        private final TextView mTitleView;

        /**
         * The view lookups depend on the layout set just above, so they must stay after
         * setContentView.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_heart_rate_exhibition);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mTvConclusion = findViewById(R.id.tv_conclusion);
            mTvHeartRateValue = findViewById(R.id.tv_heart_rate_value);
            mTvTime = findViewById(R.id.tv_time);
        }

        /**
         * Each call replaces all four texts, so a single Builder can show successive records. The
         * title takes colorF79F4D only when the status equals "异常". Otherwise, and also for a null
         * status, it takes color23C4A0. The reading is turned into a string by concatenation, and
         * date and time are joined by one space.
         */
        public Builder setDate(HeartRateHistoryBean.ContentBean contentBean) {

            mTitleView.setText(contentBean.getStatus());
            if ("异常".equals(contentBean.getStatus())) {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorF79F4D));
            } else {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color23C4A0));
            }
            mTvConclusion.setText(contentBean.getDesc());
            mTvHeartRateValue.setText(contentBean.getValue() + "");
            mTvTime.setText(contentBean.getDate() + " " + contentBean.getTime());

            return this;
        }
    }
}
