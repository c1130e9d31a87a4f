/*
 * Shows one row per store, with the store name, register count and cabin-use count.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaInviteTotalBean;

import java.util.List;

/**
 * 巴马-活动列表
 */

public class BamaOnGoingActivityAdapter extends BaseQuickAdapter<BamaInviteTotalBean, BaseViewHolder> {
    public BamaOnGoingActivityAdapter(List<BamaInviteTotalBean> list) {
        super(R.layout.item_bama_ongoing_activity, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BamaInviteTotalBean contentBean) {
        baseViewHolder.setText(R.id.tv_shop_name,contentBean.getStoreName());
        // The counts are numbers, so appending "" turns them into text. Passing an int to setText
        // would be read as a string resource id instead.
        baseViewHolder.setText(R.id.tv_invite_count, contentBean.getRegisterCount()+"");
        baseViewHolder.setText(R.id.tv_use_cabin_count, contentBean.getUseCabinCount()+"");
    }
}
