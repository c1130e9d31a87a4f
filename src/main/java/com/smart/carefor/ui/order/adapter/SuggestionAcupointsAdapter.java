/*
 * Binds each suggested acupoint to a row: a thumbnail loaded through Common.Glide, the name, the
 * description and an optional suggestion block. Everything except the suggestion is read from the
 * nested acupoint object, so getAcupoint() must not return null.
 */
package com.smart.carefor.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class SuggestionAcupointsAdapter extends BaseQuickAdapter<ServiceOrderSuggestionBean.AcupointsBean, BaseViewHolder> {

    public SuggestionAcupointsAdapter(List<ServiceOrderSuggestionBean.AcupointsBean> data) {
        super(R.layout.item_suggestion_acupoints, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrderSuggestionBean.AcupointsBean item) {
        Common.Glide(holder.getView(R.id.img), item.getAcupoint().getThumbnail());
        LinearLayout ll_suggestion = holder.getView(R.id.ll_suggestion);

        holder.setText(R.id.tv_name, item.getAcupoint().getName());
        holder.setText(R.id.tv_sub_tittle, item.getAcupoint().getDescribe());
        // The whole ll_suggestion container is toggled, not just its text, so a null or empty
        // suggestion leaves no empty label. VISIBLE is set back explicitly because the holder may
        // be recycled from a row where the block was hidden.
        if (TextUtils.isEmpty(item.getSuggest())) {
            ll_suggestion.setVisibility(View.GONE);
        } else {
            ll_suggestion.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_suggest, item.getSuggest());
        }
    }
}
