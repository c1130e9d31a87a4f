/*
 * Shows a list of strings, one per row, each in the item layout's title text view.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;

import java.util.List;

public class BamaHealthCardIllnessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BamaHealthCardIllnessAdapter(List<String> list) {
        super(R.layout.item_bama_health_card_illness, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // The string is used as it is, with no formatting or null handling in this method.
        baseViewHolder.setText(R.id.tv_tittle, s);
    }
}
