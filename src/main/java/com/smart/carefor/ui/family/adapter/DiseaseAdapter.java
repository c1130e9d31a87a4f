/*
 * Shows each HealthInfoBean.BaseBean as a disease label in item_disease_text. Only the name is
 * shown, styled in one fixed accent colour with a hollow outlined background.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.HealthInfoBean;

import java.util.List;

public class DiseaseAdapter extends BaseQuickAdapter<HealthInfoBean.BaseBean, BaseViewHolder> {

    public DiseaseAdapter(List<HealthInfoBean.BaseBean> data) {
        super(R.layout.item_disease_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInfoBean.BaseBean item) {
        helper.setText(R.id.tv_id, item.getName());
        // The colour and background are set again on every bind. Because they never change, every
        // recycled row looks the same whatever it showed before.
        helper.setTextColor(R.id.tv_id,mContext.getResources().getColor(R.color.color23C4A0));
        helper.setBackgroundRes(R.id.tv_id,R.drawable.bg_hollow_23c4a0_w1_10);
    }
}
