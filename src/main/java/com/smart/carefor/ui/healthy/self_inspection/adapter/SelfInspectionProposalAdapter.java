/*
 * BaseQuickAdapter over strings with item_self_proposal as the row layout; convert puts each
 * string into that row's tv_name.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * One proposal line, one text per row.
 */
public class SelfInspectionProposalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelfInspectionProposalAdapter(List<String> data) {
        super(R.layout.item_self_proposal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows show the string unchanged; tv_name must exist in item_self_proposal.
        helper.setText(R.id.tv_name, item);
    }
}
