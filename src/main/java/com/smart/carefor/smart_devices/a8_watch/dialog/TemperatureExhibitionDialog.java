/*
 * Shows one body-temperature history record in a dialog anchored to the bottom of the screen. The
 * constructor inflates the layout and keeps four text views. setDate writes the record's status,
 * description, reading and timestamp into them and returns the Builder, so calls can be chained
 * before show().
 */
package com.smart.carefor.smart_devices.a8_watch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.a8_watch.bean.TemperatureHistoryBean;

/**
 * @description: 体温展示
 */
public final class TemperatureExhibitionDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvConclusion;
        private final TextView mTvTemperatureValue;
        private final TextView mTvTime;
        private final TextView mTitleView;

        /**
         * The lookups run against the layout set just above, so their order relative to
         * setContentView matters.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_temperature_exhibition);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mTvConclusion = findViewById(R.id.tv_conclusion);
            mTvTemperatureValue = findViewById(R.id.tv_temperature_value);
            mTvTime = findViewById(R.id.tv_time);
        }

        /**
         * Replaces all four texts on every call, so the Builder can be reused for another record.
         * Only the exact status "异常" turns the title colorF79F4D. Any other value, or null, gives
         * color23C4A0. The reading is shown as its string form, and date and time are separated by
         * a space.
         */
        public TemperatureExhibitionDialog.Builder setDate(TemperatureHistoryBean.ContentBean contentBean) {

            mTitleView.setText(contentBean.getStatus());
            if ("异常".equals(contentBean.getStatus())) {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorF79F4D));
            } else {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color23C4A0));
            }
            mTvConclusion.setText(contentBean.getDesc());
            mTvTemperatureValue.setText(contentBean.getValue() + "");
            mTvTime.setText(contentBean.getDate() + " " + contentBean.getTime());

            return this;
        }
    }
}
