/*
 * Lists each HealthInfoBean.BaseBean of a disease plan in the item_disease_plan layout. Only the
 * item's name is written into tv_id; all other styling comes from the layout.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.HealthInfoBean;

import java.util.List;

public class DiseasePlanAdapter extends BaseQuickAdapter<HealthInfoBean.BaseBean, BaseViewHolder> {
    public DiseasePlanAdapter(List<HealthInfoBean.BaseBean> data) {
        super(R.layout.item_disease_plan, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInfoBean.BaseBean item) {
        // No other view is touched, so the layout alone must provide any static styling.
        helper.setText(R.id.tv_id, item.getName());
    }
}
