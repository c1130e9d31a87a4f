/*
 * Fills each row of a RecyclerView list from an OpenXCVipListBean.ContentBean using the
 * item_open_xc_vip layout. Each row shows the store name, pay time and expiration time as text,
 * plus a card-type label chosen by the item's type.
 */
package com.smart.carefor.smart_devices.gyromagnet.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.gyromagnet.bean.OpenXCVipListBean;

import java.util.List;

public class OpenXCVipListAdapter extends BaseQuickAdapter<OpenXCVipListBean.ContentBean, BaseViewHolder> {

    public OpenXCVipListAdapter(@Nullable List<OpenXCVipListBean.ContentBean> data) {
        super(R.layout.item_open_xc_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenXCVipListBean.ContentBean item) {
        LinearLayout ll_store_name = helper.getView(R.id.ll_store_name);
        helper.setText(R.id.tv_name, item.getStoreName());
        helper.setText(R.id.tv_time, item.getPayTime());
        helper.setText(R.id.tv_effective_time, item.getExpirationTime());
        // Type 0 gets the first label and hides the store-name row; every other value, such as 1,
        // gets the second label and shows that row. Both branches set visibility because row views
        // are reused for other items.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_type, "体验卡");
            ll_store_name.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_type, "会员卡");
            ll_store_name.setVisibility(View.VISIBLE);
        }
    }
}
