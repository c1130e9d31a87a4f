/*
 * Shows each category as an item_ysh_tab row holding only its name; the id is not displayed and
 * stays in the item for callers to read from the adapter's data.
 */
package com.smart.carefor.ui.information.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.information.bean.YshTabBean;

import java.util.List;

/**
 * The categories in the wellness-video pop-up, one word each.
 */
public class YshTabListAdapter extends BaseQuickAdapter<YshTabBean, BaseViewHolder> {

    public YshTabListAdapter(List<YshTabBean> data) {
        super(R.layout.item_ysh_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YshTabBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
