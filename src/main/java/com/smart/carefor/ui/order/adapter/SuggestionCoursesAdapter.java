/*
 * Binds each suggested course to a row with a thumbnail, the title, a subtitle built from duration
 * and practice count, and an optional suggestion block. Everything except the suggestion is read
 * from the nested course object.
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

public class SuggestionCoursesAdapter extends BaseQuickAdapter<ServiceOrderSuggestionBean.CoursesBean, BaseViewHolder> {

    public SuggestionCoursesAdapter(List<ServiceOrderSuggestionBean.CoursesBean> data) {
        super(R.layout.item_suggestion_courses, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrderSuggestionBean.CoursesBean item) {
        Common.Glide(holder.getView(R.id.img), item.getCourse().getThumbnail());
        LinearLayout ll_suggestion = holder.getView(R.id.ll_suggestion);

        holder.setText(R.id.tv_name, item.getCourse().getTitle());
        // The subtitle joins minutes and count; for example, 15 and 200 give "15分钟 · 200练过" (15
        // minutes · practised by 200).
        holder.setText(R.id.tv_sub_tittle, item.getCourse().getMinutes() + "分钟 · " + item.getCourse().getNumber() + "练过");
        // The container is hidden for null or empty text and shown again explicitly otherwise,
        // because holders are reused between rows.
        if (TextUtils.isEmpty(item.getSuggest())) {
            ll_suggestion.setVisibility(View.GONE);
        } else {
            ll_suggestion.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_suggest, item.getSuggest());
        }
    }
}
