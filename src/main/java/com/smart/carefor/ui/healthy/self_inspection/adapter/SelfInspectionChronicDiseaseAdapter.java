/*
 * Binds each ChronicDiseaseBean to an item_chronic_disease row: name, risk text coloured by risk
 * level, suggestion, and two nested lists laid out by FlowLayoutManager. The risk factors from
 * getFactor go to a SelfInspectionChronicDiseaseRiskFactorAdapter, and the tags from getTag go to
 * a SelfInspectionHookSuggestAdapter. Each bind builds fresh nested adapters and layout managers.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.bean.ChronicDiseaseBean;

import java.util.List;

/**
 * desc   : 慢病风险
 */
public class SelfInspectionChronicDiseaseAdapter extends BaseQuickAdapter<ChronicDiseaseBean, BaseViewHolder> {

    public SelfInspectionChronicDiseaseAdapter(List<ChronicDiseaseBean> data) {
        super(R.layout.item_chronic_disease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChronicDiseaseBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_fx, item.getRisk());

        TextView tv_fx = helper.getView(R.id.tv_fx);
        // The match is exact, so only the string "无风险" gets the green background. Any other text,
        // including null, falls to the red background.
        if ("无风险".equals(item.getRisk())) {
            tv_fx.setBackgroundResource(R.drawable.bg_23c4a0_7_7_7_0);
        } else {
            tv_fx.setBackgroundResource(R.drawable.bg_d73e3e_7_7_7_0);
        }
        helper.setText(R.id.tv_suggest, item.getSuggest());
        RecyclerView rv_risk_factor = helper.getView(R.id.rv_risk_factor);
        RecyclerView rv_proposal = helper.getView(R.id.rv_proposal);

        // A new adapter and layout manager are made on every bind, so a reused row always shows
        // the current item's factors rather than those of the item it held before.
        SelfInspectionChronicDiseaseRiskFactorAdapter selfInspectionChronicDiseaseRiskFactorAdapter = new SelfInspectionChronicDiseaseRiskFactorAdapter(item.getFactor());
        FlowLayoutManager manager = new FlowLayoutManager();
        // Item decorations accumulate on a RecyclerView. Without this count check, each rebind of
        // a reused row would add another 3dp spacing and widen the gaps each time.
        if (rv_risk_factor.getItemDecorationCount() == 0) {
            rv_risk_factor.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        }
        rv_risk_factor.setLayoutManager(manager);
        rv_risk_factor.setAdapter(selfInspectionChronicDiseaseRiskFactorAdapter);

        SelfInspectionHookSuggestAdapter hookSuggestAdapter = new SelfInspectionHookSuggestAdapter(item.getTag());
        FlowLayoutManager manager2 = new FlowLayoutManager();
        // The same single-decoration rule applies to the tag list. Its spacing is also
        // SmartUtil.dp2px(3).
        if (rv_proposal.getItemDecorationCount() == 0) {
            rv_proposal.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        }
        rv_proposal.setLayoutManager(manager2);
        rv_proposal.setAdapter(hookSuggestAdapter);
    }
}
