/*
 * Binds heart rate history entries into the shared data-history row layout. Each row shows the
 * description, the date and time joined by a space, and the status text. The status is colored
 * colorF79F4D when it equals the literal 异常 and color23C4A0 otherwise.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.HeartRateHistoryBean;

import java.util.List;

public class A8WatchHeartRateHistoryAdapter extends BaseQuickAdapter<HeartRateHistoryBean.ContentBean, BaseViewHolder> {
    public A8WatchHeartRateHistoryAdapter(List<HeartRateHistoryBean.ContentBean> data) {
        super(R.layout.item_a8_watch_data_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HeartRateHistoryBean.ContentBean item) {
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_time, item.getDate() + " " + item.getTime());

        helper.setText(R.id.tv_state, item.getStatus());
        // With the literal on the left, a null status is treated as not equal and gets
        // color23C4A0.
        if ("异常".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorF79F4D));
        } else {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color23C4A0));
        }
    }
}
