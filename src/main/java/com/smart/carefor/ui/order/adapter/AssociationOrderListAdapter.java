/*
 * Binds each associated order to a row showing its order number with a label, its quantity in a
 * bracketed count and its price in a PriceView.
 */
package com.smart.carefor.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.AssociationOrderBean;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class AssociationOrderListAdapter extends BaseQuickAdapter<AssociationOrderBean.OrdersBean, BaseViewHolder> {
    public AssociationOrderListAdapter(List<AssociationOrderBean.OrdersBean> data) {
        super(R.layout.item_association_order_list ,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociationOrderBean.OrdersBean item) {
        helper.setText(R.id.tv_order_sn , "订单编号：" + item.getOrderSn());
        // %S upper-cases the converted value, which leaves a number unchanged: a quantity of 3
        // gives "(共3件)".
        helper.setText(R.id.tv_order_count , String.format("(共%S件)", item.getQuantity()));
        PriceView priceView = helper.getView(R.id.tv_price);
        // Concatenating with an empty string turns the price into text for the PriceView whatever
        // type getPrice returns.
        priceView.setMoneyText("" + item.getPrice());
    }
}
