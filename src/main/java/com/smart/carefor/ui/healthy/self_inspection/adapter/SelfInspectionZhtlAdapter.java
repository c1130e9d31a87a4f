/*
 * Lists each ComprehensiveConditioningBean.SuggestBean in an item_self_inspection_result_zhtl row
 * showing a running number, a title and the description text from getDescribe.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.ComprehensiveConditioningBean;

import java.util.List;

/**
 * desc   : 综合调理
 */
public class SelfInspectionZhtlAdapter extends BaseQuickAdapter<ComprehensiveConditioningBean.SuggestBean, BaseViewHolder> {

    public SelfInspectionZhtlAdapter(List<ComprehensiveConditioningBean.SuggestBean> data) {
        super(R.layout.item_self_inspection_result_zhtl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComprehensiveConditioningBean.SuggestBean item) {

        // The number is the adapter position plus one, so the first row shows "1" and the fourth
        // shows "4". It is recomputed on each bind rather than stored in the item.
        helper.setText(R.id.tv_treetop, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescribe());
    }
}
