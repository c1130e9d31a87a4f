/*
 * Binds shopping-cart line items (CartProductBean) into a vertical list; each row shows a
 * selection tick, the product thumbnail, product and SKU names, the sale price with an optional
 * discounted-price line, and the quantity. AppAdapter holds the data and calls onBindView for each
 * position. This adapter only supplies the layout manager and the holders. The choice between
 * activity price, member price and plain sale price is made here from the goods fields, not
 * through Common.showPriceType.
 */
package com.smart.carefor.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.shop.bean.CartProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

public class BuyCarGoodsListAdapter extends AppAdapter<CartProductBean> {


    public BuyCarGoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public BuyCarGoodsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BuyCarGoodsListAdapter.ViewHolder();
    }

    /**
     * Inflates item_buy_car_goods_list once per holder and caches its child views, so binding only
     * sets values.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private CustomShapeImageView mImg;
        private ImageView mIvChoose;
        private TextView mTvName;
        private PriceView mTvPrice;
        private TextView mTvSkuName;
        private TextView mTvCount;
        private TextView mTvFavorablePrice;

        private ViewHolder() {
            super(R.layout.item_buy_car_goods_list);
            mImg = findViewById(R.id.image);
            mIvChoose = findViewById(R.id.iv_choose);
            mTvName = findViewById(R.id.tv_name);
            mTvPrice = findViewById(R.id.tv_price);
            mTvSkuName = findViewById(R.id.tv_sku_name);
            mTvCount = findViewById(R.id.tv_count);
            mTvFavorablePrice = findViewById(R.id.tv_favorable_price);
        }

        @Override
        public void onBindView(int position) {
            // The tick follows the bean's checked flag on every bind, so flipping isChecked and
            // rebinding the row is enough to update it.
            mIvChoose.setImageResource(getItem(position).isChecked() ? R.drawable.icon_choose_1 : R.drawable.icon_choose_0);
            // With no goods, the image, names and prices are left as they are; only the tick and
            // the quantity are set.
            if (getItem(position).getGoods() != null) {
                Common.Glide(mImg, getItem(position).getGoods().getThumbUrl());
                mTvName.setText(getItem(position).getGoods().getProductName());
                mTvSkuName.setText(getItem(position).getGoods().getName());
                // Price views change only when a sale price exists, and in that case the sale
                // price is the main figure.
                if (getItem(position).getGoods().getSalePriceValue() != null) {
                    mTvPrice.setMoneyText(getItem(position).getGoods().getSalePriceValue() + "");
                    // Activity price takes precedence over member price: an activity item shows
                    // 活动价 (activity price) even when getVipPrice is set. For example, with sale 99
                    // and activity 79, the main price is 99 in #303030 and the second line is
                    // 活动价：￥ followed by 79 passed through Common.subZeroAndDot.
                    if (getItem(position).getGoods().isActivity()) {
                        mTvPrice.setMoneyColor("#303030");
                        mTvPrice.setPrefixColor("#303030");
                        mTvFavorablePrice.setVisibility(View.VISIBLE);
                        mTvFavorablePrice.setText("活动价：￥" + Common.subZeroAndDot(getItem(position).getGoods().getActivityPriceValue() + ""));
                    } else {
                        if (getItem(position).getGoods().getVipPrice() != null) {
                            mTvPrice.setMoneyColor("#303030");
                            mTvPrice.setPrefixColor("#303030");
                            mTvFavorablePrice.setVisibility(View.VISIBLE);
                            mTvFavorablePrice.setText("会员到手价：￥" + Common.subZeroAndDot(getItem(position).getGoods().getVipPrice() + ""));
                        } else {
                            mTvPrice.setMoneyColor("#eb5946");
                            mTvPrice.setPrefixColor("#eb5946");
                            mTvFavorablePrice.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // The quantity is set outside the goods check, so it appears even on a row whose goods
            // is null.
            mTvCount.setText(getItem(position).getQuantity() + "");
        }
    }
}
