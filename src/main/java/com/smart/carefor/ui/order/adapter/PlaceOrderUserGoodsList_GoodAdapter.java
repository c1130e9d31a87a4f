/*
 * Fills one goods row of a consignee's group with thumbnail, product name, spec name, quantity and
 * price. It also shows a nutrition-plan tip that opens an explanation page. Activity goods show
 * the activity price as the main figure with the regular price struck through; other goods show
 * the regular price alone.
 */
package com.smart.carefor.ui.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.shop.bean.CreateOrderBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * @describe 下单列表（以人区分） 所含有商品列表adapter
 */
public class PlaceOrderUserGoodsList_GoodAdapter extends BaseQuickAdapter<CreateOrderBean.OrderUsersBean.GoodsBean, BaseViewHolder> {
    public PlaceOrderUserGoodsList_GoodAdapter(@Nullable List<CreateOrderBean.OrderUsersBean.GoodsBean> data) {
        super(R.layout.item_place_order_user_goods_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderBean.OrderUsersBean.GoodsBean item) {
        CustomShapeImageView image = helper.getView(R.id.image);
        // A null item binds nothing, so the row keeps whatever the view showed before.
        if (item != null) {
            Common.Glide(image, item.getThumbUrl());
            helper.setText(R.id.tv_name, item.getProductName());
            helper.setText(R.id.tv_sku_name, item.getName());  //商品规格名称
            helper.setText(R.id.tv_count, "X" + item.getQuantity());
            PriceView tvPrice = helper.getView(R.id.tv_price);
            TextView tvSalePrice = helper.getView(R.id.tv_sale_price);
            // Strike-through is set on every bind, even when the view ends up hidden; because
            // setFlags replaces all paint flags, anti-aliasing is passed along with it.
            tvSalePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (item.isActivity()) {//活动商品
                tvSalePrice.setVisibility(View.VISIBLE);
                tvSalePrice.setText("￥" + Common.subZeroAndDot(item.getPrice() + ""));
                // For example, a price of 120 and an activity price of 99 shows 99 as the main
                // price and the 120 figure struck through.
                tvPrice.setMoneyText(item.getActivityPriceValue() + "");
            } else {
                tvSalePrice.setVisibility(View.GONE);
                tvPrice.setMoneyText(item.getPrice() + "");
            }

            TextView tv_nutrition_plan = helper.getView(R.id.tv_nutrition_plan);
            // Visibility is set on both paths because rows are recycled; the tip text comes from
            // the item itself.
            if (item.isNutritionPlan()){
                tv_nutrition_plan.setVisibility(View.VISIBLE);
                tv_nutrition_plan.setText(item.getTips());
            }else {
                tv_nutrition_plan.setVisibility(View.GONE);
            }
            // The target page is fixed and the same for every item, and the listener can fire only
            // while the tip is visible.
            tv_nutrition_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转营养方案说明
                    WebViewNotTittleActivity.start(mContext, WebUrl.URL_Nutrition_Plan_illustrate);
                }
            });
        }
    }
}
