/*
 * Vertical list adapter over CouponListBean that inflates item_choice_family for each row. Its
 * onBindView reads nothing from the item at its position, so each row shows the layout as defined.
 * Only the number of items held by AppAdapter changes how many rows appear.
 */
package com.smart.carefor.ui.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.shop.bean.CouponListBean;

public class FamilyItemAdapter extends AppAdapter<CouponListBean> {


    public FamilyItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public FamilyItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FamilyItemAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ViewHolder() {
            super(R.layout.item_choice_family);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
