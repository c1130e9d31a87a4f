/*
 * BaseQuickAdapter over strings with item_liability_disease as the row layout; convert puts each
 * string into that row's tv_name.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * A disease the user is liable to, as a label, one text per row.
 */
public class SelfInspectionLiabilityDiseaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelfInspectionLiabilityDiseaseAdapter(List<String> data) {
        super(R.layout.item_liability_disease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout id given to super decides each row's view, so tv_name must be in it.
        helper.setText(R.id.tv_name, item);
    }
}
