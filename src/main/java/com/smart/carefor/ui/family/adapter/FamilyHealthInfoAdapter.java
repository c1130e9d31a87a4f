/*
 * Shows each HealthInfoBean.BaseBean as a toggle-style chip in item_family_health_info. The item's
 * status flag decides whether the chip looks selected.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.HealthInfoBean;

import java.util.List;

public class FamilyHealthInfoAdapter extends BaseQuickAdapter<HealthInfoBean.BaseBean, BaseViewHolder> {

    public FamilyHealthInfoAdapter(List<HealthInfoBean.BaseBean> data) {
        super(R.layout.item_family_health_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInfoBean.BaseBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the background and text colour, so a recycled chip never keeps the
        // other state's look. True gives a filled green chip with white text; false gives a light
        // grey chip with dark text.
        if (item.isStatus()) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_23c4a0_19);
            helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_f3f7f7_19);
            helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.color303030));
        }
    }
}
