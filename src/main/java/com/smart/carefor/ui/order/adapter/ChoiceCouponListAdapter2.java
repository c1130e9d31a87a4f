/*
 * Renders each CouponListBean2 in the coupon row layout, splitting on isValid. A valid coupon
 * hides the reason row and divider and gets background images and text colours from its definition
 * value and threshold. An invalid coupon shows the divider and the reason text from getCause,
 * greys all text and uses its own backgrounds. Both branches set every visibility and colour they
 * touch, so a recycled row does not keep the previous coupon's styling.
 */
package com.smart.carefor.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.shop.bean.CouponListBean2;

import java.math.BigDecimal;
import java.util.List;

public class ChoiceCouponListAdapter2 extends BaseQuickAdapter<CouponListBean2, BaseViewHolder> {
    public ChoiceCouponListAdapter2(List<CouponListBean2> data) {
        super(R.layout.item_choice_coupon_list ,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean2 item) {
        // These two views are fetched directly because their visibility is switched per row below.
        LinearLayout ll_reason=holder.getView(R.id.ll_reason);
        View view_fgx=holder.getView(R.id.view_fgx);

        holder.setText(R.id.tv_time, "有效期至 " + item.getEndTime());
        holder.setText(R.id.tv_coupon_name, item.getName());
        holder.setText(R.id.tv_price, "￥ " + item.getFullPriceValue());
        // compareTo ignores scale, so a threshold of 0.00 still counts as zero.
        holder.setText(R.id.tv_type, item.getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0 ? "无门槛" : "满￥" + item.getLowestPriceValue());
        holder.setText(R.id.type_name, item.getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0 ? "无门槛" : "满减券" + item.getLowestPriceValue());
        holder.setImageResource(R.id.img_choice, item.isSelect() ? R.drawable.icon_choose_1 : R.drawable.icon_choose_0);
        if (item.isValid()){
            // Recycled rows may have been invalid before, so the divider and reason row are hidden
            // explicitly here.
            view_fgx.setVisibility(View.GONE);
            ll_reason.setVisibility(View.GONE);

            holder.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.type_name, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorf3383d));
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorf3383d));
            // A zero threshold with definition 1 gets orange text; a non-zero threshold with
            // definition 2 gets teal text.
            if (item.getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0) {

                if (item.getDefinition()==1){
                    holder.setTextColor(R.id.tv_time,  mContext.getResources().getColor(R.color.colorF55831));
                    holder.setTextColor(R.id.tv_coupon_name,  mContext.getResources().getColor(R.color.colorF55831));
                    holder.setTextColor(R.id.type_name,  mContext.getResources().getColor(R.color.colorF55831));

                }
            } else {
                if (item.getDefinition()==2){
                    holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color00878C));
                    holder.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color00878C));
                    holder.setTextColor(R.id.type_name, mContext.getResources().getColor(R.color.color00878C));
                }
            }

            // Definition 1 uses the bg_1/bg_2 images; any other value uses bg_3/bg_4 with teal
            // text.
            if (item.getDefinition()==1){
                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_1);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_2);
            }else{
                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_3);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_4);

                holder.setTextColor(R.id.tv_time,  mContext.getResources().getColor(R.color.color00878C));
                holder.setTextColor(R.id.tv_coupon_name,  mContext.getResources().getColor(R.color.color00878C));
                holder.setTextColor(R.id.type_name,  mContext.getResources().getColor(R.color.color00878C));

            }

            // These colour resets run after the definition-based block, so a valid coupon's final
            // text colours come from here and the two checks below.
            holder.setTextColor(R.id.tv_coupon_name,  mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.type_name,  mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_time,  mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorf3383d));
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorf3383d));
            // Example: a valid definition-1 coupon with a 0.00 threshold ends with the
            // no-threshold background images and orange text; with a threshold of 50 it keeps
            // bg_1/bg_2 and white text.
            if (item.getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_wmk_1);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_wmk_2);

                holder.setTextColor(R.id.tv_time,  mContext.getResources().getColor(R.color.colorF55831));
                holder.setTextColor(R.id.tv_coupon_name,  mContext.getResources().getColor(R.color.colorF55831));
                holder.setTextColor(R.id.type_name,  mContext.getResources().getColor(R.color.colorF55831));
            }

            // Applied last, so a definition-2 coupon ends with the bg_3/bg_4 images and teal text
            // whatever its threshold, overriding the no-threshold styling just above.
            if (item.getDefinition()==2){
                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_3);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_4);
                holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color00878C));
                holder.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color00878C));
                holder.setTextColor(R.id.type_name, mContext.getResources().getColor(R.color.color00878C));
            }


        }else{
            // Invalid branch: the threshold plays no part in the backgrounds here, only the
            // definition value does.
            view_fgx.setVisibility(View.VISIBLE);

            // Definition 1 uses the white variants of its images; every other value uses
            // bg_5/bg_6.
            if (item.getDefinition()==1){
                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_1_white);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_2_white);
            }else{

                holder.setImageResource(R.id.iv_left, R.drawable.icon_coupon_bg_5);
                holder.setImageResource(R.id.iv_right, R.drawable.icon_coupon_bg_6);
            }
            ll_reason.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_reason, item.getCause());

            // The price and type views are greyed too; the valid branch sets them back to red, so
            // recycled rows stay correct.
            holder.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color999999));
            holder.setTextColor(R.id.type_name, mContext.getResources().getColor(R.color.color999999));
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color999999));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color999999));
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color999999));
        }

    }
}
