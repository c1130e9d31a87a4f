/*
 * Binds one goods line in an order's nested list: quantity, thumbnail, product and spec names, and
 * price. The activity price with a struck-through original price is shown when the goods are in an
 * activity, otherwise the sale price. The add-to-cart button is always hidden.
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

public class OrderListGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsBean, BaseViewHolder> {
    public OrderListGoodsAdapter(List<OrderListBean.OrderGoodsBean> list) {
        super(R.layout.item_order_list_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderGoodsBean item) {
        // The quantity is set before the null check, so it appears even when the goods details are
        // missing.
        helper.setText(R.id.tv_count, "X" + item.getQuantity() + "件");
        // Missing goods show a toast on every bind and return early, leaving the image, names,
        // prices and add-to-cart button as the recycled view last had them.
        if (item.getGoods() == null){
            ToastUtils.show("商品规格出错");
            return;
        }
        CustomShapeImageView img = helper.getView(R.id.image);
        if(item.getGoods()!=null){
            Common.Glide(img,item.getGoods().getThumbUrl());
            helper.setText(R.id.tv_name, item.getGoods().getProductName());
            helper.setText(R.id.tv_sku_name, item.getGoods().getName());

            PriceView tv_price_value = helper.getView(R.id.tv_price_value);
            TextView tv_original_cost = helper.getView(R.id.tv_original_cost);
            // For activity goods, the activity price is the main price and the sale price appears
            // beside it as the crossed-out original, prefixed with a currency sign.
            if(item.getGoods().isActivity()){
                tv_price_value.setMoneyText(""+item.getGoods().getActivityPriceValue());
                tv_original_cost.setVisibility(View.VISIBLE);
                tv_original_cost.setText("￥"+item.getGoods().getSalePriceValue());
                // setFlags replaces the paint's flags with exactly strike-through plus anti-alias;
                // they stay on the recycled view, which is hidden again for non-activity goods.
                tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }else{
                tv_price_value.setMoneyText("" + item.getGoods().getSalePriceValue());
                tv_original_cost.setVisibility(View.GONE);
            }
        }
        TextView tv_add_cart =  helper.getView(R.id.tv_add_cart);
        tv_add_cart.setVisibility(View.GONE);
    }
}
