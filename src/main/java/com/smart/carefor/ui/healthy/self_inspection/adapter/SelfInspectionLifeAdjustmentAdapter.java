/*
 * Shows each LifeAdjustmentBean.LocationBean as an item_self_inspection_life_adjustment row with a
 * name text and an image loaded through Common.Glide.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeAdjustmentBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class SelfInspectionLifeAdjustmentAdapter extends BaseQuickAdapter<LifeAdjustmentBean.LocationBean, BaseViewHolder> {

    public SelfInspectionLifeAdjustmentAdapter(List<LifeAdjustmentBean.LocationBean> data) {
        super(R.layout.item_self_inspection_life_adjustment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeAdjustmentBean.LocationBean item) {
        // Only the name and the image are bound, and nothing is hidden or reset here. The row's
        // look depends entirely on the layout plus these two values.
        helper.setText(R.id.tv, item.getName());
        // This Common.Glide call takes the view before the image URL.
        Common.Glide(helper.getView(R.id.iv), item.getImgUrl());
    }
}
