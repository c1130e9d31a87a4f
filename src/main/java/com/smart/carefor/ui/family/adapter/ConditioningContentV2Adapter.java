/*
 * Binds each HomeImproveBean nested in ConditioningContentV2Bean to the same item_text layout used
 * for the older conditioning content. It shows "name：content" in one text view.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.ConditioningContentV2Bean;

import java.util.List;

public class ConditioningContentV2Adapter extends BaseQuickAdapter<ConditioningContentV2Bean.HomeImproveBean, BaseViewHolder> {

    public ConditioningContentV2Adapter(List<ConditioningContentV2Bean.HomeImproveBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditioningContentV2Bean.HomeImproveBean item) {
        // Rows come out the same as in ConditioningContenntAdapter, so both data shapes render
        // alike. A null field is concatenated as the literal text "null".
        helper.setText(R.id.tv, item.getName()  + "：" + item.getContent());
    }
}
