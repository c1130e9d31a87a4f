/*
 * Shows one blood-pressure history record in a dialog that slides up from the bottom of the
 * screen. The Builder inflates the layout and looks up its five text views once, in the
 * constructor. setDate then fills those views from a record and returns the same Builder, so a
 * caller can chain it with show(). The title's text and its color both come from the record's
 * summary status.
 */
package com.smart.carefor.smart_devices.a8_watch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodPressureHistoryBean;

/**
 * @description: 血压展示
 */
public final class BloodPressureExhibitionDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvConclusion;
        private final TextView mTvBloodPressureGyValue;
        private final TextView mTvBloodPressureDyValue;
        private final TextView mTvTime;
        private final TextView mTitleView;

        /**
         * The findViewById lookups must come after setContentView, because they search the layout
         * inflated there. setDate relies on every one of these fields being set.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_blood_pressure_exhibition);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mTvConclusion = findViewById(R.id.tv_conclusion);
            mTvBloodPressureGyValue = findViewById(R.id.tv_blood_pressure_gy_value);
            mTvBloodPressureDyValue = findViewById(R.id.tv_blood_pressure_dy_value);
            mTvTime = findViewById(R.id.tv_time);
        }

        /**
         * Every view is overwritten on each call, so one Builder can be reused for different
         * records. The "异常" status gets colorF79F4D. Any other status gets color23C4A0, including
         * null, because equals is called on the literal. The high and low values are joined with
         * an empty string so setText gets text. The time line is the date and the time joined by a
         * single space.
         */
        public BloodPressureExhibitionDialog.Builder setDate(BloodPressureHistoryBean.ContentBean contentBean) {

            mTitleView.setText(contentBean.getSummaryStatus());
            if ("异常".equals(contentBean.getSummaryStatus())) {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorF79F4D));
            } else {
                mTitleView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color23C4A0));
            }
            mTvConclusion.setText(contentBean.getSummaryDesc());
            mTvBloodPressureGyValue.setText(contentBean.getHighValue() + "");
            mTvBloodPressureDyValue.setText(contentBean.getLowValue() + "");
            mTvTime.setText(contentBean.getDate() + " " + contentBean.getTime());

            return this;
        }
    }
}
