/*
 * Renders each conditioning plan section as a coloured title bar plus a nested list of its
 * sub-items. The risk label picks the title text colour and the bar colour. The same label is
 * handed to a new DetectionResultSCSubAdapter built for each bound section, so a section and its
 * sub-items share one colour scheme.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.SolutionConditioningBean;

import java.util.List;

public class DetectionResultSolutionConditioningAdapter extends BaseQuickAdapter<SolutionConditioningBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change affects only rows bound after it unless the adapter is
     * refreshed.
     */
    private String risk = "中低风险";

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public DetectionResultSolutionConditioningAdapter(List<SolutionConditioningBean> list) {
        super(R.layout.item_detection_result_soulution_conditioning, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolutionConditioningBean item) {
        View view = helper.getView(R.id.view_tittle);
        TextView tvTittle = helper.getView(R.id.tv_tittle);
        RecyclerView rv = helper.getView(R.id.rv);
        tvTittle.setText(item.getTitle());
        // Uses the same label-to-colour mapping as the sub adapter, and the bar colour matches the
        // sub adapter's tv_sub colour for each label.
        switch (risk) {
            default:
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color022C23));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.color56C0A8));
                break;
            case "中风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color392B07));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.colorFCB01F));
                break;
            case "中高风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color4D271A));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.colorF57B31));
                break;
            case "较高风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color410303));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.colorFF0000));
                break;

        }
        DetectionResultSCSubAdapter detectionResultSCSubAdapter = new DetectionResultSCSubAdapter(item.getItems());
        // Risk must be set before the RecyclerView binds rows, because the sub adapter reads it in
        // convert.
        detectionResultSCSubAdapter.setRisk(risk);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(detectionResultSCSubAdapter);
        detectionResultSCSubAdapter.notifyDataSetChanged();
    }
}
