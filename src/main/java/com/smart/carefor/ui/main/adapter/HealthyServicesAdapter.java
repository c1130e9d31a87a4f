/*
 * Binds service entries into rows that show an image loaded from the item's URL through
 * Common.Glide and the item's name in a text view.
 */
package com.smart.carefor.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthyServicesAdapter extends BaseQuickAdapter<InfoServiceBean, BaseViewHolder> {

    public HealthyServicesAdapter(List<InfoServiceBean> list) {
        super(R.layout.item_healthy_services, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoServiceBean item) {
        Common.Glide(helper.getView(R.id.iv_img),item.getImgUrl());
        helper.setText(R.id.tv,item.getName());
    }
}
