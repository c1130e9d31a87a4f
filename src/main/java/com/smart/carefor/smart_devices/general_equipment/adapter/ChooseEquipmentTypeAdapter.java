/*
 * Shows the selectable equipment types as a two-column grid of text cells, each styled by its
 * bean's select flag. AppAdapter holds the items and calls onBindView for each position. Because
 * the flag is read again on every bind, changing a bean's selection and then rebinding its row is
 * enough to update the cell.
 */
package com.smart.carefor.smart_devices.general_equipment.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentDetailTypeBean;

public class ChooseEquipmentTypeAdapter extends AppAdapter<GeneralEquipmentDetailTypeBean> {

    public ChooseEquipmentTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the same layout, so viewType is ignored and each call builds a holder
        // from item_choose_equipment_type.
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTvName;

        ViewHolder() {
            super(R.layout.item_choose_equipment_type);
            mTvName = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            // Both the text color and the background are set on every bind, in both branches,
            // because a recycled holder still carries the previous item's style.
            mTvName.setText(getItem(position).getName());
            if (getItem(position).isSelect()) {
                mTvName.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvName.setBackgroundResource(R.drawable.bg_hollow_23c4a0_w1_e2fcf8_19);
            } else {
                mTvName.setTextColor(getResources().getColor(R.color.color999999));
                mTvName.setBackgroundResource(R.drawable.bg_f3f3f3_19);
            }
        }
    }
}
