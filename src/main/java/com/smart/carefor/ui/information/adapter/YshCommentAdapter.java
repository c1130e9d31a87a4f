/*
 * Fills one item_ysh_comment row per comment. It hands the avatar address and the image view to
 * Common.Glide and shows the name, time and text as received.
 */
package com.smart.carefor.ui.information.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.information.bean.YshCommentBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * A video's comments: who, when and what.
 */
public class YshCommentAdapter extends BaseQuickAdapter<YshCommentBean.ContentBean, BaseViewHolder> {

    public YshCommentAdapter(List<YshCommentBean.ContentBean> data) {
        super(R.layout.item_ysh_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YshCommentBean.ContentBean item) {
        Common.Glide(helper.getView(R.id.iv_tx), item.getAvatar());
        helper.setText(R.id.tv_name, item.getNickName());
        // createTime appears exactly as the server string arrives; no date formatting happens
        // here.
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getInfo());
    }
}
