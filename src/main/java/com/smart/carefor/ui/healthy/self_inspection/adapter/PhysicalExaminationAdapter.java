/*
 * Renders each physical examination item with its icon, its name and a button whose text and style
 * show whether the item has already been joined. Status "1" gives the joined text and the light
 * style, and any other status gives the add text and the solid style. Both branches set the text,
 * colour and background, so a recycled row never keeps the other state's look.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.PhysicalExaminationMatterBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class PhysicalExaminationAdapter extends BaseQuickAdapter<PhysicalExaminationMatterBean, BaseViewHolder> {
    public PhysicalExaminationAdapter(List<PhysicalExaminationMatterBean> list) {
        super(R.layout.item_physical_examination, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalExaminationMatterBean item) {
        ImageView ivIcon = helper.getView(R.id.iv);
        TextView tvBtn = helper.getView(R.id.tv_btn);
        Common.Glide(ivIcon, item.getIcon());
        helper.setText(R.id.tv, item.getName());
        if (item.getStatus().equals("1")) {
            tvBtn.setText("已加入");
            tvBtn.setTextColor(mContext.getResources().getColor(R.color.color23C4A0));
            tvBtn.setBackgroundResource(R.drawable.bg_1a23c4a0_19);
        } else {
            tvBtn.setText("加入每日事项");
            tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            tvBtn.setBackgroundResource(R.drawable.bg_23c4a0_19);
        }

    }
}
