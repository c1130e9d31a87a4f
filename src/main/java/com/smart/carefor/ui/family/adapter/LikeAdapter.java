/*
 * Binds like entries into a two-column grid where each cell shows a name, an avatar and a close
 * icon. The close icon follows the showClose flag, which callers toggle through setShowClose and
 * read back through isShowClose.
 */
package com.smart.carefor.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.family.bean.LikeListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public class LikeAdapter extends AppAdapter<LikeListBean.LikeBean> {
    /**
     * Read only in onBindView. setShowClose does not refresh, so visible cells change only after
     * the list is rebound.
     */
    private boolean showClose = false;

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Two columns, with GridLayoutManager's default vertical, non-reversed orientation.
        return new GridLayoutManager(context, 2);
    }

    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mTvName;
        private final CustomShapeImageView mImg;
        private final ImageView mIvClose;

        ViewHolder() {
            super(R.layout.item_manage_like);
            mTvName = findViewById(R.id.tv_name);
            mImg = findViewById(R.id.img);
            mIvClose = findViewById(R.id.iv_close);
        }

        @Override
        public void onBindView(int position) {
            // Visibility is set in both branches because holders are recycled. Setting only
            // VISIBLE would leave the icon showing on cells bound after the flag is cleared.
            if (showClose) {
                mIvClose.setVisibility(View.VISIBLE);
            } else {
                mIvClose.setVisibility(View.GONE);
            }
            mTvName.setText(getItem(position).getName());
            Common.Glide(mImg, getItem(position).getAvatar());
        }
    }
}
