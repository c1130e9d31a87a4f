/*
 * Shows ShopCategoryBean.ContentBean categories as a five-column grid of icon, name and optional
 * corner badge. AppAdapter provides getItem, and each holder inflates item_shop_main_type.
 * onBindView then either uses a bundled icon or passes the item's icon value to Common.Glide.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;
import com.smart.carefor.utils.Common;

public class ShopMainTypeAdapter extends AppAdapter<ShopCategoryBean.ContentBean> {
    public ShopMainTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ShopMainTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All cells share one layout, so viewType is ignored.
        return new ShopMainTypeAdapter.ViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Five columns per row; 12 categories, for example, fill rows of 5, 5 and 2.
        return new GridLayoutManager(context, 5);
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView mImageView;
        private final TextView mTvName;
        private final ImageView mImageTips;

        private ViewHolder() {
            super(R.layout.item_shop_main_type);
            mImageView = findViewById(R.id.iv_img);
            mTvName = findViewById(R.id.tv_name);
            mImageTips = findViewById(R.id.iv_tips);
        }

        @Override
        public void onBindView(int position) {
            // An icon value of "all" marks the all-categories entry, which is drawn from a bundled
            // drawable instead of going through Common.Glide. Calling equals on the literal also
            // tolerates a null icon.
            if ("all".equals(getItem(position).getIcon())) {
                mImageView.setImageResource(R.drawable.icon_shop_type_all);
            } else {
                Common.Glide(mImageView, getItem(position).getIcon());

                // The badge shows only when logo status is on and a logo value is present; a null
                // or "" logo hides it with GONE. For the "all" entry this branch is skipped, so
                // badge visibility is left untouched.
                if (getItem(position).isLogoStatus() && !TextUtils.isEmpty(getItem(position).getLogo())) {
                    mImageTips.setVisibility(View.VISIBLE);
                    Common.Glide(mImageTips, getItem(position).getLogo());
                } else {
                    mImageTips.setVisibility(View.GONE);
                }
            }

            // The name is set for every item, the "all" entry included.
            mTvName.setText(getItem(position).getName());
        }
    }
}
