/*
 * Binds blood pressure history entries into the shared data-history row layout. Unlike the other
 * history adapters, it takes the summary description and summary status. The status is colored
 * colorF79F4D when it equals 异常 and color23C4A0 otherwise.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodPressureHistoryBean;

import java.util.List;

public class A8WatchBloodPressureAdapter extends BaseQuickAdapter<BloodPressureHistoryBean.ContentBean, BaseViewHolder> {
    public A8WatchBloodPressureAdapter(List<BloodPressureHistoryBean.ContentBean> data) {
        super(R.layout.item_a8_watch_data_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BloodPressureHistoryBean.ContentBean item) {
        helper.setText(R.id.tv_desc, item.getSummaryDesc());
        helper.setText(R.id.tv_time, item.getDate() + " " + item.getTime());

        helper.setText(R.id.tv_state, item.getSummaryStatus());
        // Calling equals on the literal means a null summary status takes the color23C4A0 branch
        // instead of throwing.
        if ("异常".equals(item.getSummaryStatus())) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorF79F4D));
        } else {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color23C4A0));
        }
    }
}
