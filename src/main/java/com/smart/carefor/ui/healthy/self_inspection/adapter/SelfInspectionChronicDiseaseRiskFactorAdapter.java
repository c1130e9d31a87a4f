/*
 * BaseQuickAdapter over strings with item_risk_factor as the row layout; convert puts each string
 * into that row's tv_name.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * A risk factor of a chronic disease, as a label, one text per row.
 */
public class SelfInspectionChronicDiseaseRiskFactorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelfInspectionChronicDiseaseRiskFactorAdapter(List<String> data) {
        super(R.layout.item_risk_factor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to super must contain tv_name for this call to find a view.
        helper.setText(R.id.tv_name, item);
    }
}
