/*
 * Shows constitution entries as a horizontal strip. Each cell has a rounded image loaded from the
 * item's background image URL and two text lines for the item's name and info.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.bean.ConstitutionListBean;
import com.smart.carefor.utils.Common;

public class ConstitutionListAdapter extends AppAdapter<ConstitutionListBean> {

    public ConstitutionListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal and not reversed; the base class uses this as the default layout manager.
        return new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
    }


    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mImageView;
        private final TextView mConstitution;
        private final TextView mSubConstitution;

        private ViewHolder() {
            // The superclass constructor inflates the layout, so the child views can be looked up
            // right after it.
            super(R.layout.item_constitution);
            mImageView = findViewById(R.id.iv_img);
            mConstitution = findViewById(R.id.tv_constitution);
            mSubConstitution = findViewById(R.id.tv_sub_constitution);
        }

        @Override
        public void onBindView(int position) {
            // The image load goes through the shared Common.GlideRound helper with 10 as its first
            // argument, as the other rounded images in these adapters do.
            Common.GlideRound(10,mImageView,getItem(position).getBackImg());
            mConstitution.setText(getItem(position).getName());
            mSubConstitution.setText(getItem(position).getInfo());
        }
    }



}
