/*
 * Binds one order row in the evaluation list from its first goods line (thumbnail, product name
 * and spec name) plus the number of goods lines in the order; taps on tv_evaluate go to the
 * adapter's child-click listener.
 */
package com.smart.carefor.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class OrderEvaluateListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public OrderEvaluateListAdapter(List<OrderListBean> orderListBeans) {
        super(R.layout.item_evaluate_list, orderListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        if(item.getOrderGoods().get(0).getGoods()!=null){
            Common.Glide(img,item.getOrderGoods().get(0).getGoods().getThumbUrl());
            helper.setText(R.id.tv_name, item.getOrderGoods().get(0).getGoods().getProductName());
            helper.setText(R.id.tv_sku_name, item.getOrderGoods().get(0).getGoods().getName());
            // The count is the number of goods entries, not the summed quantity: two entries of
            // quantity 3 each show 2.
            helper.setText(R.id.tv_num, "共" + item.getOrderGoods().size() + "件");
        }
        helper.addOnClickListener(R.id.tv_evaluate);
    }
}
