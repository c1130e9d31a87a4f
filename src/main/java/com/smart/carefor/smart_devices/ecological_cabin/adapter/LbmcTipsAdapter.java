/*
 * Shows a numbered, step-like list of tips in which each row shows its 1-based position and the
 * item's value. Two views above and below the row hide at the list's ends, so the connecting marks
 * stop at the first and last rows.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;

import java.util.List;

public class LbmcTipsAdapter extends BaseQuickAdapter<EcologicalCabinNotesBean, BaseViewHolder> {
    public LbmcTipsAdapter(List<EcologicalCabinNotesBean> data) {
        super(R.layout.item_ecological_cabin_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcologicalCabinNotesBean item) {
        View view_1 = helper.getView(R.id.view_1);
        View view_2 = helper.getView(R.id.view_2);
        // view_1 hides only on the first row and view_2 only on the last. With three items, row 0
        // hides view_1, row 2 hides view_2 and row 1 shows both. A single item hides both.
        if (helper.getAdapterPosition() == 0) {
            view_1.setVisibility(View.INVISIBLE);
        } else {
            view_1.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == getData().size()-1) {
            view_2.setVisibility(View.INVISIBLE);
        } else {
            view_2.setVisibility(View.VISIBLE);
        }
        // The expression is evaluated left to right, so the number is added before the string is
        // joined: position 2 becomes "3".
        helper.setText(R.id.tv_position, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.tv_content, item.getValue());

    }

}
