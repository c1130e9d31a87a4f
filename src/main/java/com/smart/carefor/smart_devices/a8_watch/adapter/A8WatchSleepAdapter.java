/*
 * Binds sleep history entries into the shared data-history row layout. The time field shows only
 * the date. The status text is colored colorF79F4D when it equals the literal 异常 and color23C4A0
 * otherwise.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.SleepHistoryBean;

import java.util.List;

public class A8WatchSleepAdapter extends BaseQuickAdapter<SleepHistoryBean.ContentBean, BaseViewHolder> {
    public A8WatchSleepAdapter(List<SleepHistoryBean.ContentBean> data) {
        super(R.layout.item_a8_watch_data_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SleepHistoryBean.ContentBean item) {
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_time, item.getDate());

        helper.setText(R.id.tv_state, item.getStatus());
        // A null status gets the color23C4A0 branch, because equals is called on the literal.
        if ("异常".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorF79F4D));
        } else {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color23C4A0));
        }
    }
}
