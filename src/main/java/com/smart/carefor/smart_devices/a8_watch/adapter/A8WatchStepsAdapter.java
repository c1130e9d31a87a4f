/*
 * Binds daily step records into the step-history row layout. It copies the step number, date,
 * distance, calories and duration into their text fields, as the getters return them, with no
 * formatting or empty fallback.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.StepsHistoryBean;

import java.util.List;

public class A8WatchStepsAdapter extends BaseQuickAdapter<StepsHistoryBean.ContentBean, BaseViewHolder> {
    public A8WatchStepsAdapter(List<StepsHistoryBean.ContentBean> data) {
        super(R.layout.item_a8_watch_data_history_steps, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StepsHistoryBean.ContentBean item) {
        // tv_last_time receives getDuration, not a clock time.
        helper.setText(R.id.tv_last_bs, item.getStepNumber());
        helper.setText(R.id.tv_last_data, item.getDate());
        helper.setText(R.id.tv_last_jl, item.getDistance());
        helper.setText(R.id.tv_last_kll, item.getCalories());
        helper.setText(R.id.tv_last_time, item.getDuration());
    }
}
