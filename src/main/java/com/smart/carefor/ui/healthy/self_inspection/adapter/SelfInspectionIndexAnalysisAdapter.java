/*
 * BaseQuickAdapter over strings with item_index_analysis as the row layout; convert puts each
 * string into that row's tv_name.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * One line of the index analysis, one text per row.
 */
public class SelfInspectionIndexAnalysisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelfInspectionIndexAnalysisAdapter(List<String> data) {
        super(R.layout.item_index_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No formatting is applied; the row's tv_name shows the raw string.
        helper.setText(R.id.tv_name, item);
    }
}
