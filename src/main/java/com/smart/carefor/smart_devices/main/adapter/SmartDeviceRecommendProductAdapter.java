/*
 * Turns each recommended ProductBean into a card with title, audience text, main image and a price
 * area. The price area is hidden when the goods or its sale price is missing. Otherwise
 * Common.showPriceType picks one of three displays: plain sale price, member price, or activity
 * price. In the last two, a badge names the price kind and the sale price appears struck through
 * as the original cost. Every branch sets visibility explicitly because view holders are reused
 * across items.
 */
package com.smart.carefor.smart_devices.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class SmartDeviceRecommendProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public SmartDeviceRecommendProductAdapter(List<ProductBean> data) {
        // The list passed in is the same one the activity refills, so notifyDataSetChanged there
        // is enough to update the cards.
        super(R.layout.item_smart_device_recommend_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_content, "适用人群：" + item.getRecommend());
        Common.Glide(helper.getView(R.id.img), item.getMainPic());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView tv_original_cost = helper.getView(R.id.tv_original_cost);

        TextView tv_hyj = helper.getView(R.id.tv_hyj);

        // Either missing level hides all three price views, so a recycled holder shows no leftover
        // price.
        if (item.getGoods() == null || item.getGoods().getSalePriceValue() == null) {
            priceView.setVisibility(View.GONE);
            tv_original_cost.setVisibility(View.GONE);

            tv_hyj.setVisibility(View.GONE);

        } else {

            priceView.setVisibility(View.VISIBLE);
            // The helper gets the activity flag, activity price and member price. Case 1 shows
            // only the sale price, 2 the member price and 3 the activity price.
            switch (Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice())) {
                case 1:
                    // Concatenating with "" renders the value through its string form.
                    priceView.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    tv_hyj.setVisibility(View.GONE);
                    tv_original_cost.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);

                    tv_original_cost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getGoods().getVipPrice() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces all existing paint flags, so anti-aliasing is set again
                    // together with strike-through.
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    break;
                case 3:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);

                    tv_original_cost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    break;
            }
        }


    }
}
