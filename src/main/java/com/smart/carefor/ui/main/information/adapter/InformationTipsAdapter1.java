/*
 * Puts each tag string into flow_text of item_tips, the same layout InformationTips1Adapter uses,
 * with the data list given at construction.
 */
package com.smart.carefor.ui.main.information.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

public class InformationTipsAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public InformationTipsAdapter1(List<String> data) {
        super(R.layout.item_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        helper.setText(R.id.flow_text,item);
    }
}
