/*
 * Binds each recommended product to an item_order_recommend_goods row: picture, title, a 适用人群 line
 * and a price block. The price block follows the value Common.showPriceType returns from the
 * goods' activity flag, activity price and VIP price. A value of 1 shows the sale price alone. A
 * value of 2 shows the VIP price under a 会员价 badge, with the sale price struck through. A value of
 * 3 shows the activity price under a 活动价 badge, with the sale price struck through. Without goods
 * or a sale price, all three price views are hidden.
 */
package com.smart.carefor.ui.order.adapter;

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
 * describe  订单推荐商品列表adapter
 */
public class OrderRecommendGoodsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public OrderRecommendGoodsAdapter(List<ProductBean> data) {
        super(R.layout.item_order_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        CustomShapeImageView image = helper.getView(R.id.img);
        Common.Glide(image, item.getMainPic());
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_content, "适用人群：" + item.getFitPeople());
        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView originalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyjView = helper.getView(R.id.tv_hyj);
        // The goods object and its sale price must both exist before any price is shown, because
        // the sale price is also the struck-through figure in cases 2 and 3.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            // Made visible again because this recycled row may have been hidden by the else branch
            // on an earlier bind.
            tvPrice.setVisibility(View.VISIBLE);
            int showPriceType = Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (showPriceType) {
                case 1:
                    tvPrice.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    tvHyjView.setVisibility(View.GONE);
                    // Hiding the badge and the original cost matters on recycled rows, which may
                    // still show them from an earlier case 2 or 3 bind.
                    originalCost.setVisibility(View.GONE);
                    break;
                case 2:
                    tvHyjView.setVisibility(View.VISIBLE);
                    tvHyjView.setText("会员价");
                    tvHyjView.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tvHyjView.setBackgroundResource(R.drawable.icon_hyj_bg);

                    originalCost.setVisibility(View.VISIBLE);
                    tvPrice.setMoneyText(item.getGoods().getVipPrice() + "");
                    originalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces every paint flag, so anti-aliasing is passed along with
                    // strike-through to keep the text smooth.
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    tvHyjView.setVisibility(View.VISIBLE);
                    tvHyjView.setText("活动价");
                    tvHyjView.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyjView.setBackgroundResource(R.drawable.icon_hdj_bg);

                    originalCost.setVisibility(View.VISIBLE);
                    // For example, a sale price of 99 and an activity price of 79 shows 79 as the
                    // main price and ￥99 struck through, beside the 活动价 badge.
                    tvPrice.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    originalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        } else {
            tvPrice.setVisibility(View.GONE);
            originalCost.setVisibility(View.GONE);
            tvHyjView.setVisibility(View.GONE);
        }
    }
}
