/*
 * Shows symptom entries as outlined tags. Each item's name goes into tv_id with the colorF79F4D
 * text color and the bg_hollow_f79f4d_w1_10 background.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.HealthInfoBean;

import java.util.List;

public class SymptomAdapter extends BaseQuickAdapter<HealthInfoBean.BaseBean, BaseViewHolder> {

    public SymptomAdapter(List<HealthInfoBean.BaseBean> symptomListBeans) {
        super(R.layout.item_disease_text, symptomListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInfoBean.BaseBean item) {
        // Unlike HealthRecordsAdapter, which takes raw strings, this reads the name from each
        // HealthInfoBean.BaseBean.
        helper.setText(R.id.tv_id, item.getName());
        helper.setTextColor(R.id.tv_id, mContext.getResources().getColor(R.color.colorF79F4D));
        helper.setBackgroundRes(R.id.tv_id, R.drawable.bg_hollow_f79f4d_w1_10);
    }
}
