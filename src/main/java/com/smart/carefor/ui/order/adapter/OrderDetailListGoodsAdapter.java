/*
 * Binds each ordered goods entry to a row with its quantity, thumbnail, product and spec names,
 * and price. When the goods are flagged as an activity, the activity price is shown and the sale
 * price is struck through next to it. An entry without goods shows a toast and keeps only the
 * quantity.
 */
package com.smart.carefor.ui.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class OrderDetailListGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsBean, BaseViewHolder> {

    public OrderDetailListGoodsAdapter(List<OrderListBean.OrderGoodsBean> data) {
        super(R.layout.item_order_list_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.OrderGoodsBean item) {

        // The count is set before the goods check, so it is shown even when goods are missing; a
        // quantity of 2 gives "X2件".
        holder.setText(R.id.tv_count, "X" +item.getQuantity() + "件");

        // The toast fires on every bind of such a row, and the method returns before the image,
        // names and prices are set.
        if (item.getGoods()==null){
            ToastUtils.show("商品规格出错");
            return;
        }
        CustomShapeImageView image = holder.getView(R.id.image);
        if (item.getGoods() != null) {
            Common.Glide(image, item.getGoods().getThumbUrl());
            holder.setText(R.id.tv_name, item.getGoods().getProductName());
            holder.setText(R.id.tv_sku_name, item.getGoods().getName());
            PriceView priceView = holder.getView(R.id.tv_price_value);
            TextView tv_original_cost = holder.getView(R.id.tv_original_cost);

            // Example: activity price 80 and sale price 100 show 80 in the PriceView and a
            // struck-through "￥100" beside it.
            if (item.getGoods().isActivity()) {
                priceView.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                tv_original_cost.setVisibility(View.VISIBLE);
                tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                // setFlags replaces every paint flag with just strike-through and anti-aliasing.
                tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }else{
                priceView.setMoneyText(item.getGoods().getSalePriceValue() + "");
                // The original-cost view is hidden explicitly because a recycled row may still
                // show it from an activity item.
                tv_original_cost.setVisibility(View.GONE);
            }
        }
    }
}
