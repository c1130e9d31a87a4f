/*
 * Binds sport history records into their own row layout. Each row passes the record's icon value
 * and image view to Common.Glide, then fills the type name, date, distance, calories and time
 * fields, which are shown as the getters return them.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.SportHistoryBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class A8WatchSportHistoryAdapter extends BaseQuickAdapter<SportHistoryBean, BaseViewHolder> {
    public A8WatchSportHistoryAdapter(List<SportHistoryBean> data) {
        super(R.layout.item_a8_watch_data_history_sport, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SportHistoryBean item) {
        // The image goes through the Common.Glide helper with the row's image view and the
        // record's icon value.
        Common.Glide(helper.getView(R.id.iv), item.getIcon());
        helper.setText(R.id.tv_type, item.getTypeName());
        helper.setText(R.id.tv_last_data, item.getDate());
        helper.setText(R.id.tv_last_jl, item.getDistance());
        helper.setText(R.id.tv_last_kll, item.getCalories());
        helper.setText(R.id.tv_last_time, item.getTime());
    }
}
