/*
 * Renders matter entries as rows with an image, a tip title, the creation time, a creator line and
 * a countdown.
 */
package com.smart.carefor.ui.family.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.MatterBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class FamilyPageMatterAdapter extends BaseQuickAdapter<MatterBean, BaseViewHolder> {

    public FamilyPageMatterAdapter(List<MatterBean> matterBeans) {
        super(R.layout.item_family_page_matter, matterBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatterBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.iv_matter);
        Common.Glide(item.getAvatar(), imageView);
        helper.setText(R.id.tv_tittle, item.getTips());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The identity is wrapped in the "由…创建" text.
        helper.setText(R.id.tv_creater, "由" + item.getIdentity() + "创建");
        TextView textView = helper.getView(R.id.tv_hy);
        // count is compared as a string. "0" hides tv_hy and shows 今天. Any other value, such as
        // "3", shows tv_hy and "3天". Both branches set visibility because a recycled row keeps the
        // previous item's state.
        if ("0".equals(item.getCount())) {
            textView.setVisibility(View.GONE);
            helper.setText(R.id.tv_count_down, "今天");
        } else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_count_down, item.getCount() + "天");
        }
    }
}
