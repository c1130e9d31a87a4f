/*
 * Lists operation detail entries as title and value pairs, one row per item, with both texts
 * copied straight from the item on each bind.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistOperateDetailsBean;

import java.util.List;

public class UnderwaistOperateDetailsAdapter extends BaseQuickAdapter<UnderwaistOperateDetailsBean, BaseViewHolder> {
    public UnderwaistOperateDetailsAdapter(List<UnderwaistOperateDetailsBean> data) {
        super(R.layout.item_underwaist_operate_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderwaistOperateDetailsBean item) {

        // Both fields are set on every bind so recycled rows never keep a previous entry's text.
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
