/*
 * Binds each store device to an item_dr_equipment row, loading its icon through Common.Glide and
 * showing its name and its cause field as the recommendation text.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.StoreDeviceBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class DetectionResultEquipmentAdapter extends BaseQuickAdapter<StoreDeviceBean, BaseViewHolder> {

    public DetectionResultEquipmentAdapter(List<StoreDeviceBean> list) {
        super(R.layout.item_dr_equipment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDeviceBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getIcon(), img);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_recommend, item.getCause());
    }
}
