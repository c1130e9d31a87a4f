/*
 * Fills each health-record report row with its score value, risk text and creation time, taken
 * unchanged from HealthRecordsListBean.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.HealthRecordsListBean;

import java.util.List;

public class HealthRecordsReportListAdapter extends BaseQuickAdapter<HealthRecordsListBean, BaseViewHolder> {

    public HealthRecordsReportListAdapter(List<HealthRecordsListBean> healthRecordsListBeans) {
        super(R.layout.item_health_records_report_list, healthRecordsListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthRecordsListBean item) {
        // No unit or suffix is added here, unlike the percent sign that HealthFamilyHistroyAdapter
        // appends to its score.
        helper.setText(R.id.tv_score, item.getScoreValue());
        helper.setText(R.id.tv_type, item.getRisk());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
