/*
 * Shows service entries as a four-column grid; each cell has an image loaded from the item's URL
 * and the item's name. It binds the same bean type as HealthyServicesAdapter, but through
 * AppAdapter's holder model.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.utils.Common;

public class InfoServiceAdapter extends AppAdapter<InfoServiceBean> {

    public InfoServiceAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public InfoServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored; every cell uses the one layout inflated by the holder's
        // superclass constructor.
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The span count is fixed at 4, so eight items fill two rows whatever the screen width.
        return new GridLayoutManager(context,4);
    }


    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mIv;
        private final TextView mTv;

        private ViewHolder() {
            super(R.layout.item_info_service);
            mIv = findViewById(R.id.iv);
            mTv = findViewById(R.id.tv);
        }

        @Override
        public void onBindView(int position) {
            Common.Glide(mIv,getItem(position).getImgUrl());
            mTv.setText(getItem(position).getName());

        }
    }



}
