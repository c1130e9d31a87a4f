/*
 * Binds each ConditioningContentBean to the shared item_text row layout. The row shows a single
 * text view holding the item's name and its content, joined by a full-width colon.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.ConditioningContentBean;

import java.util.List;

public class ConditioningContenntAdapter extends BaseQuickAdapter<ConditioningContentBean, BaseViewHolder> {

    public ConditioningContenntAdapter(List<ConditioningContentBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditioningContentBean item) {
        // The whole label is rebuilt on every bind, so a recycled row never keeps old text. Java
        // string concatenation turns a null name or content into the text "null" rather than
        // failing.
        helper.setText(R.id.tv, item.getName()  + "：" + item.getContent());
    }
}
