/*
 * Binds weight history entries into their row layout: date, weight and BMI are shown as they are.
 * Fat, muscle and metabolism values show / when TextUtils.isEmpty reports them null or
 * zero-length.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.WeightHistoryBean;

import java.util.List;

public class WeightAdapter extends BaseQuickAdapter<WeightHistoryBean.ContentBean, BaseViewHolder> {

    public WeightAdapter(List<WeightHistoryBean.ContentBean> data) {
        super(R.layout.item_history_weight, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeightHistoryBean.ContentBean item) {
        helper.setText(R.id.tv_last_data, item.getDate());
        helper.setText(R.id.tv_weight, item.getUserWeight());
        helper.setText(R.id.tv_bmi, item.getBmiNumber());
        // Example: a null or "" fat value shows /, while "18.5" is shown unchanged.
        helper.setText(R.id.tv_fat, TextUtils.isEmpty(item.getFatnumber()) ? "/" : item.getFatnumber());
        helper.setText(R.id.tv_muscle, TextUtils.isEmpty(item.getMuscleNumber()) ? "/" : item.getMuscleNumber());
        // The negated condition gives the same result as the two lines above: an empty base value
        // shows /.
        helper.setText(R.id.tv_metabolize, !TextUtils.isEmpty(item.getBaseNumber()) ? item.getBaseNumber() : "/");
    }

}
