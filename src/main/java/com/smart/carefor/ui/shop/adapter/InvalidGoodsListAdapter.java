/*
 * Lists cart items that can no longer be bought (CartProductBean) in a vertical list, showing the
 * thumbnail, product name, SKU name and a plain text price. Unlike the active cart list, it has no
 * selection tick, quantity or discount line. The only price it sets is the sale price.
 */
package com.smart.carefor.ui.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.shop.bean.CartProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public class InvalidGoodsListAdapter extends AppAdapter<CartProductBean> {


    public InvalidGoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public InvalidGoodsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InvalidGoodsListAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private CustomShapeImageView mImg;
        private TextView mTvName;
        /**
         * A plain TextView rather than a PriceView, so the currency sign is added in the string.
         */
        private TextView mTvPrice;
        private TextView mTvSkuName;

        private ViewHolder() {
            super(R.layout.item_invalid_goods_list);
            mImg = findViewById(R.id.image);
            mTvName = findViewById(R.id.tv_name);
            mTvPrice = findViewById(R.id.tv_price);
            mTvSkuName = findViewById(R.id.tv_sku_name);
        }

        @Override
        public void onBindView(int position) {
            // A null goods leaves every view untouched.
            if (getItem(position).getGoods() != null) {
                Common.Glide(mImg, getItem(position).getGoods().getThumbUrl());
                mTvName.setText(getItem(position).getGoods().getProductName());
                mTvSkuName.setText(getItem(position).getGoods().getName());
                // Without a sale price, the price text is not set. Otherwise it is ￥ followed by
                // the result of Common.subZeroAndDot.
                if (getItem(position).getGoods().getSalePriceValue() != null)
                    mTvPrice.setText("￥" + Common.subZeroAndDot(getItem(position).getGoods().getSalePriceValue() + ""));
            }
        }
    }
}
