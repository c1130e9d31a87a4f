/*
 * Binds each OrgansDiseaseBean to an item_organs_disease row showing "name: " and its content.
 * Rows alternate backgrounds by adapter position, and the tinted rows use a drawable chosen by a
 * single risk string shared by the whole adapter.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.OrgansDiseaseBean;

import java.util.List;

public class SelfInspectionOrgansDiseaseAdapter extends BaseQuickAdapter<OrgansDiseaseBean, BaseViewHolder> {

    /**
     * One value serves every row. A change through setRisk only shows on rows bound afterwards,
     * for example after the list is refreshed.
     */
    private String risk = "中低风险";

    public SelfInspectionOrgansDiseaseAdapter(List<OrgansDiseaseBean> data) {
        super(R.layout.item_organs_disease, data);
    }

    public String getRisk() {
        return risk;
    }

    /**
     * The value feeds a switch on String, which throws NullPointerException on null. So it must be
     * non-null whenever an odd-position row is bound.
     */
    public void setRisk(String risk) {
        this.risk = risk;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrgansDiseaseBean item) {
        helper.setText(R.id.tv_name, item.getName() + ": ");
        helper.setText(R.id.tv_content, item.getContent());

        // For example, position 3 with risk "中风险" gets bg_dr_fxwz_bg_2, while position 2 stays
        // transparent.
        int position = helper.getAdapterPosition();

        // Odd rows are tinted by risk level, even rows stay transparent
        if ((position % 2) == 0) {
            helper.setBackgroundRes(R.id.ll, R.color.transparent);
        } else {
            switch (risk) {
                case "中低风险":
                    helper.setBackgroundRes(R.id.ll, R.drawable.bg_dr_fxwz_bg_1);
                    break;
                case "中风险":
                    helper.setBackgroundRes(R.id.ll, R.drawable.bg_dr_fxwz_bg_2);
                    break;
                case "中高风险":
                    helper.setBackgroundRes(R.id.ll, R.drawable.bg_dr_fxwz_bg_3);
                    break;
                case "较高风险":
                    helper.setBackgroundRes(R.id.ll, R.drawable.bg_dr_fxwz_bg_4);
                    break;
                // Any text outside the four levels falls back to the same drawable as "中低风险".
                default:
                    helper.setBackgroundRes(R.id.ll, R.drawable.bg_dr_fxwz_bg_1);
                    break;
            }
        }
    }
}
