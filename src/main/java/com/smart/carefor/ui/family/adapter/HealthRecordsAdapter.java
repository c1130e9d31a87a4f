/*
 * Shows plain strings as tags in tv_id, with a fixed dark text color and the bg_f8f8f8_4
 * background.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

public class HealthRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HealthRecordsAdapter(List<String> diagnosisBeans) {
        super(R.layout.item_health_records_text, diagnosisBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_id, item);
        // The styling is the same for every item; only the text varies.
        helper.setTextColor(R.id.tv_id, mContext.getResources().getColor(R.color.color303030));
        helper.setBackgroundRes(R.id.tv_id, R.drawable.bg_f8f8f8_4);
    }
}
