/*
 * Fills one item_ysh_list cell per video with its cover, loaded through Common.Glide, its title
 * and its like count; the cell registers no child click targets.
 */
package com.smart.carefor.ui.information.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.information.bean.YshListBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * Grid of a category's wellness videos: cover, title and likes.
 */
public class YshListAdapter extends BaseQuickAdapter<YshListBean.ContentBean, BaseViewHolder> {

    public YshListAdapter(List<YshListBean.ContentBean> data) {
        super(R.layout.item_ysh_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YshListBean.ContentBean item) {
        Common.Glide(helper.getView(R.id.img), item.getCover());
        helper.setText(R.id.tv_title, item.getTitle());
        // Appending the empty string makes the count into text and avoids the setText overload
        // that reads an int as a resource id.
        helper.setText(R.id.tv_like, item.getLike() + "");
    }
}
