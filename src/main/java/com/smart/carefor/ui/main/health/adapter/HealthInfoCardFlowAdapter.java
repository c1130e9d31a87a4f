/*
 * Feeds a list of strings to a BaseQuickAdapter. The constructor binds every row to the
 * item_health_info_card_flow layout, and convert copies each string into that layout's tv_name
 * text view.
 */
package com.smart.carefor.ui.main.health.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

/**
 * Tags of a health card (illnesses, symptoms), one text chip per item, for a flow layout.
 */
public class HealthInfoCardFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HealthInfoCardFlowAdapter(@Nullable List<String> data) {
        super(R.layout.item_health_info_card_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only tv_name is set, so each row shows its string exactly as stored.
        helper.setText(R.id.tv_name, item);
    }
}
