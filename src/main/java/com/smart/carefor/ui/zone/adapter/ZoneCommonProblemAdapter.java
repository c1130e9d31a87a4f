/*
 * Shows each common-problem FAQ entry as a small picture and a name. The name is tinted with the
 * colour string that comes with the entry.
 */
package com.smart.carefor.ui.zone.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.CommonProblemBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;

import java.util.List;

/**
 * 初识 - 常见问题 adapter
 **/
public class ZoneCommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean.FaqsBean, BaseViewHolder> {

    public ZoneCommonProblemAdapter(List<CommonProblemBean.FaqsBean> data) {
        super(R.layout.item_zone_common_problem, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommonProblemBean.FaqsBean item) {
        // The small picture URL goes through the view-first overload of Common.Glide.
        Common.Glide(helper.getView(R.id.img), item.getSmallPicture());
        TextView mTv = helper.getView(R.id.tv);
        mTv.setText(item.getName());
        // Color.parseColor throws when the string is null or not a colour it understands. The
        // catch logs that error and leaves the text colour as it was, which on a recycled view may
        // be the previous entry's colour.
        try {
            mTv.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception e) {
            LogeUtils.e(e);
        }
    }
}
