/*
 * Binds each recommended product row: the main image through Common.Glide, the recommendation
 * text, the title and a price block. With no goods or no sale price the price block is hidden.
 * Otherwise Common.showPriceType picks one of three layouts: plain sale price (1), member price
 * (2) or activity price (3). Layouts 2 and 3 show the sale price struck through beside the offer
 * price. For any other result the price views keep the state they had before this bind.
 */
package com.smart.carefor.smart_devices.body_fat_scale.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 智能设备商品推荐
 */
public class SDRecommendProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public SDRecommendProductAdapter(List<ProductBean> data) {
        super(R.layout.item_sd_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), imageView);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView originalCostView = helper.getView(R.id.tv_original_cost);
        TextView hyjView = helper.getView(R.id.tv_hyj);
        // Both checks are needed because every price layout prints the sale price.
        if (item.getGoods()!=null && item.getGoods().getSalePriceValue()!=null) {
            /**设置商品价格*/
            priceView.setVisibility(View.VISIBLE);
            // The result code is computed from the activity flag, the activity price and the
            // member price; the branches below treat 1 as no discount, 2 as member price and 3 as
            // activity price.
            switch (Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice())) {
                case 1:
                    priceView.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    hyjView.setVisibility(View.GONE);
                    originalCostView.setVisibility(View.GONE);
                    break;
                case 2:
                    hyjView.setVisibility(View.VISIBLE);
                    hyjView.setText("会员价");
                    hyjView.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    hyjView.setBackgroundResource(R.drawable.icon_hyj_bg);
                    originalCostView.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getGoods().getVipPrice() + "");
                    originalCostView.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces the paint's flags instead of adding to them, leaving only
                    // strike-through and anti-aliasing on this view.
                    originalCostView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    hyjView.setVisibility(View.VISIBLE);
                    hyjView.setText("活动价");
                    hyjView.setTextColor(mContext.getResources().getColor(R.color.white));
                    hyjView.setBackgroundResource(R.drawable.icon_hdj_bg);
                    originalCostView.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    originalCostView.setText("￥" + item.getGoods().getSalePriceValue());
                    originalCostView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        } else {
            // All three price views are hidden so a reused row does not keep a previous product's
            // price.
            priceView.setVisibility(View.GONE);
            originalCostView.setVisibility(View.GONE);
            hyjView.setVisibility(View.GONE);
        }

    }
}
