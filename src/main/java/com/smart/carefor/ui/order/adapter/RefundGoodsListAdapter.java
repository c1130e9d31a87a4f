/*
 * Binds one goods row inside a refund order card. The thumbnail and product name always show; the
 * sale price, spec name and quantity show only when type is 1.
 */
package com.smart.carefor.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * Describe 退款信息的退款商品列表adapter
 */
public class RefundGoodsListAdapter extends BaseQuickAdapter<RefundOrderListBean.OrderGoodsBean, BaseViewHolder> {
    /**
     * Starts at 1. RefundOrderListAdapter passes each order's type in through setType, and any
     * value other than 1 hides the price, spec and count.
     */
    private int type = 1;

    public RefundGoodsListAdapter(List<RefundOrderListBean.OrderGoodsBean> data) {
        super(R.layout.item_refund_goods_list, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderListBean.OrderGoodsBean item) {
        CustomShapeImageView image = helper.getView(R.id.image);
        PriceView tvGoodsPriceValue = helper.getView(R.id.tv_goods_price_value);
        TextView tvSku = helper.getView(R.id.tv_sku_name);
        TextView tvCount = helper.getView(R.id.tv_count);

        Common.Glide(image, item.getGoods().getThumbUrl());
        helper.setText(R.id.tv_name, item.getGoods().getProductName());
        // Visibility is set on each path so that a reused row never keeps views left over from a
        // different type.
        if (type == 1) {
            tvGoodsPriceValue.setVisibility(View.VISIBLE);
            tvSku.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);

            tvGoodsPriceValue.setMoneyText(Common.subZero(item.getGoods().getSalePriceValue() + ""));
            tvSku.setText(item.getGoods().getName() + "");
            // For example, a quantity of 3 reads x3件.
            tvCount.setText("x" + item.getQuantity() + "件");
        } else {
            tvGoodsPriceValue.setVisibility(View.GONE);
            tvSku.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }
    }
}
