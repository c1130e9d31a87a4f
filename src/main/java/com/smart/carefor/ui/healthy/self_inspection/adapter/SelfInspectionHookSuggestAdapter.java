/*
 * BaseQuickAdapter over strings with item_hook_suggest as the row layout; convert puts each string
 * into that row's tv_name.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * A suggestion label with a tick, one text per row.
 */
public class SelfInspectionHookSuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelfInspectionHookSuggestAdapter(List<String> data) {
        super(R.layout.item_hook_suggest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows show the string unchanged; tv_name must exist in item_hook_suggest.
        helper.setText(R.id.tv_name, item);
    }
}
