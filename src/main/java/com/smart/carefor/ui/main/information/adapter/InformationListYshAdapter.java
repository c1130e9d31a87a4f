/*
 * Horizontal list adapter for InformationListBean.VideoBean items, built on the app's AppAdapter
 * base. onCreateViewHolder returns a holder that inflates item_video_ysh and looks up its image,
 * title and play-count views once. onBindView then fills them from the item at the bound position.
 * It shows the same layout as InformationYSHListAdapter, but takes a different bean type and a
 * Context instead of a data list. generateDefaultLayoutManager supplies a horizontal
 * LinearLayoutManager.
 */
package com.smart.carefor.ui.main.information.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.information.bean.InformationListBean;
import com.smart.carefor.utils.Common;

public class InformationListYshAdapter extends AppAdapter<InformationListBean.VideoBean> {
    public InformationListYshAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // Horizontal, not reversed.
        return new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
    }

    /**
     * View lookups happen once per holder in the constructor, and each bind only sets values.
     */
    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        private final ImageView mImageView;
        private final TextView mTvTittle;
        private final TextView mTvBfl;

        private ViewHolder() {
            super(R.layout.item_video_ysh);
            mImageView = findViewById(R.id.iv_img);
            mTvTittle = findViewById(R.id.tv_tittle);
            mTvBfl = findViewById(R.id.tv_bfl);
        }

        @Override
        public void onBindView(int position) {
            // Here getPics is passed as a single value and drawn with a corner radius of 10.
            Common.GlideRound(10,mImageView,getItem(position).getPics());
            mTvTittle.setText(getItem(position).getTitle());
            // The play count is concatenated with "" so it is shown as text. A bare int passed to
            // setText would be read as a string resource id.
            mTvBfl.setText(getItem(position).getPlayCount() + "");
        }
    }

}
