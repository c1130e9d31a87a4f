/*
 * Renders tab labels and colours each label by its item's selected flag.
 */
package com.smart.carefor.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.InfoTabBean;

import java.util.List;

public class InfoTabListAdapter extends BaseQuickAdapter<InfoTabBean, BaseViewHolder> {
    public InfoTabListAdapter(List<InfoTabBean> list) {
        super(R.layout.item_info_tab_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoTabBean item) {
        helper.setText(R.id.flow_text, item.getName());
        // Both branches set a colour so a recycled label drops its previous item's selected
        // colour; a change of selection shows only after the row is bound again.
        if (item.isSelected()) {
            helper.setTextColor(R.id.flow_text, mContext.getResources().getColor(R.color.color23C4A0));
        } else {
            helper.setTextColor(R.id.flow_text, mContext.getResources().getColor(R.color.color303030));
        }

    }
}
