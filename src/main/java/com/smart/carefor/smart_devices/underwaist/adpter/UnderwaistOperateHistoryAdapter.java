/*
 * Shows the device usage history as rows listing the pattern name, usage time, creation time and
 * type name of each record.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistOperateHistoryBean;

import java.util.List;

public class UnderwaistOperateHistoryAdapter extends BaseQuickAdapter<UnderwaistOperateHistoryBean, BaseViewHolder> {

    public UnderwaistOperateHistoryAdapter(List<UnderwaistOperateHistoryBean> data) {
        super(R.layout.item_underwaist_operate_history, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UnderwaistOperateHistoryBean item) {

        // Each text is set from the record on every bind, so a recycled row carries no text from
        // an earlier record.
        helper.setText(R.id.tv_mode,item.getPatternName());
        helper.setText(R.id.tv_time,item.getUseTime());
        helper.setText(R.id.tv_date,item.getCreateTime());
        helper.setText(R.id.tv_control,item.getTypeName());
    }
}
