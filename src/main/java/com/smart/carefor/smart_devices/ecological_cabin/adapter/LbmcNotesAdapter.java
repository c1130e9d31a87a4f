/*
 * Shows a list of notes items, putting each item's label and value into one row of the notes item
 * layout.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;

import java.util.List;

public class LbmcNotesAdapter extends BaseQuickAdapter<EcologicalCabinNotesBean, BaseViewHolder> {
    public LbmcNotesAdapter(List<EcologicalCabinNotesBean> data) {
        super(R.layout.item_ecological_cabin_notes, data);
    }

    /**
     * The base adapter calls this for each bound row; both texts are set on every call, so a
     * reused row never keeps the previous item's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, EcologicalCabinNotesBean item) {
        helper.setText(R.id.tv_tittle,item.getLabel());
        helper.setText(R.id.tv_value,item.getValue());

    }
}
