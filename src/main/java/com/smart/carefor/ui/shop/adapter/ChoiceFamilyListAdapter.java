/*
 * Vertical list adapter over CouponListBean that inflates item_choice_family_list for each row.
 * onBindView reads nothing from the item at its position, so every row looks exactly as the layout
 * defines it. Only the number of items held by AppAdapter changes what the list shows.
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

public class ChoiceFamilyListAdapter extends AppAdapter<CouponListBean> {


    public ChoiceFamilyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public ChoiceFamilyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ChoiceFamilyListAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ViewHolder() {
            super(R.layout.item_choice_family_list);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
