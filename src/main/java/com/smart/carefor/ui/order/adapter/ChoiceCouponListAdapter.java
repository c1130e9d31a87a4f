/*
 * Renders each CouponListBean as a selectable coupon row. It shows the check icon for its
 * selection state, the expiry, the coupon name and face value, and the spending threshold, or a
 * no-threshold label when that threshold is zero.
 */
package com.smart.carefor.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.shop.bean.CouponListBean;

import java.math.BigDecimal;
import java.util.List;

public class ChoiceCouponListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    public ChoiceCouponListAdapter(List<CouponListBean> data) {
        super(R.layout.item_choice_coupon_list ,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean item) {

        // The icon reflects isSelect on each bind, so a change in selection shows once the row is
        // rebound.
        holder.setImageResource(R.id.img_choice, item.isSelect() ? R.drawable.icon_choose_1 : R.drawable.icon_choose_0);
        holder.setText(R.id.tv_time, "有效期至 " + item.getEndTime());
        holder.setText(R.id.tv_coupon_name, item.getCoupon().getName());
        holder.setText(R.id.tv_price, "￥ " + item.getCoupon().getFullPriceValue());
        // compareTo is used rather than equals so that scale is ignored: 0 and 0.00 both give 无门槛,
        // while a threshold of 50 gives 满￥50.
        holder.setText(R.id.tv_type, item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0 ? "无门槛" : "满￥" + item.getCoupon().getLowestPriceValue());
        holder.setText(R.id.type_name, item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0 ? "无门槛" : "满减券" + item.getCoupon().getLowestPriceValue());

    }
}
