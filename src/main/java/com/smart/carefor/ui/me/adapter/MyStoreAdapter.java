/*
 * Binds each store to an item_my_store_list row showing its agent name. The selected store gets a
 * white rl_bg background, and every other store gets a transparent one.
 */
package com.smart.carefor.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.general_equipment.bean.UserStoreInfoBean;

import java.util.List;

public class MyStoreAdapter extends BaseQuickAdapter<UserStoreInfoBean.StoresBean, BaseViewHolder> {

    public MyStoreAdapter(List<UserStoreInfoBean.StoresBean> data) {
        super(R.layout.item_my_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStoreInfoBean.StoresBean item) {

        helper.setText(R.id.tv_name, item.getAgentName());

        // Both branches set the color, so a recycled row does not keep the highlight of a store
        // bound earlier.
        if (item.isSelect()) {

            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.white));

        } else {

            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.transparent));

        }

    }
}
