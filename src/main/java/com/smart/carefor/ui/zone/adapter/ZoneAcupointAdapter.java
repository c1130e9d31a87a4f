/*
 * Binds each acupoint of the zone's acupoint list to a cell, with its name as the title and its
 * icon URL sent to Common.Glide for the image view.
 */
package com.smart.carefor.ui.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneAcupointBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * 初识 - 穴位 adapter
 **/
public class ZoneAcupointAdapter extends BaseQuickAdapter<ZoneAcupointBean.AcupointsBean, BaseViewHolder> {

    public ZoneAcupointAdapter(List<ZoneAcupointBean.AcupointsBean> data) {
        super(R.layout.item_zone_acupoint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneAcupointBean.AcupointsBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        // The view-first overload of Common.Glide takes the acupoint icon URL.
        Common.Glide(helper.getView(R.id.img),item.getIcon());
    }
}
