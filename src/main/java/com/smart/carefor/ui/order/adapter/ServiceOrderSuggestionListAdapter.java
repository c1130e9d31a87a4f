/*
 * Binds each suggestion-list entry to a row showing the health problem description, the person's
 * name, gender and age, and the creation time, all through setText on the holder.
 */
package com.smart.carefor.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionListBean;

import java.util.List;

public class ServiceOrderSuggestionListAdapter extends BaseQuickAdapter<ServiceOrderSuggestionListBean.ContentBean, BaseViewHolder> {

    public ServiceOrderSuggestionListAdapter(List<ServiceOrderSuggestionListBean.ContentBean> data) {
        super(R.layout.item_service_order_suggestion_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrderSuggestionListBean.ContentBean item) {
        holder.setText(R.id.tv_thjb, item.getHealthProblemDesc());
        holder.setText(R.id.tv_suggestion_name, item.getName());
        // A gender of 1 shows "男" (male); every other value, including 0 or unknown codes, shows
        // "女" (female).
        holder.setText(R.id.tv_suggestion_sex, item.getGender() == 1 ? "男" : "女");
        // The age gets "岁" (years old) appended, so 35 becomes "35岁".
        holder.setText(R.id.tv_suggestion_age, item.getAge() + "岁");
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
