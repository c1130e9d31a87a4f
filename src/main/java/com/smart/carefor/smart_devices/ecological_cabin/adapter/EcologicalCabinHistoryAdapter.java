/*
 * Shows a history row for each record, with the beauty name and creation time.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinHistoryBean;

import java.util.List;

public class EcologicalCabinHistoryAdapter extends BaseQuickAdapter<EcologicalCabinHistoryBean.ContentBean, BaseViewHolder> {
    public EcologicalCabinHistoryAdapter(List<EcologicalCabinHistoryBean.ContentBean> list) {
        super(R.layout.item_ecological_cabin_history, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EcologicalCabinHistoryBean.ContentBean contentBean) {
        // Both values are set as they come, with no formatting.
        baseViewHolder.setText(R.id.tv_name, contentBean.getBeautyName());
        baseViewHolder.setText(R.id.tv_time, contentBean.getCreateTime());
    }
}
