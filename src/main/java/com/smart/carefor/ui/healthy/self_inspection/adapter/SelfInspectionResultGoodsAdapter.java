/*
 * Fills one item_self_inspection_result_conditioning_goods row per ProductBean with the main
 * picture, recommendation text, title and a price area. The price area's layout comes from
 * Common.showPriceType, called with the goods' activity flag, activity price and VIP price;
 * returns 1, 2 and 3 select sale price only, VIP price, or activity price. Because rows are
 * reused, each branch sets the visibility of every price view it handles.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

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
 * desc   : 调理商品
 */
public class SelfInspectionResultGoodsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public SelfInspectionResultGoodsAdapter(List<ProductBean> data) {
        super(R.layout.item_self_inspection_result_conditioning_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());


        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // The price area is only shown when a goods object with a sale price exists, since the
        // sale price is shown or struck through in every case below. Otherwise all three price
        // views are hidden.
        if (item.getGoods() == null || item.getGoods().getSalePriceValue() == null) {
            tvPrice.setVisibility(View.GONE);
            tvOriginalCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            // The switch has no default, so only the three listed return values change the label
            // and the original-price views.
            switch (Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice())) {
                case 1:
//            新售价
                    tvPrice.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    tvHyj.setVisibility(View.GONE);
                    tvOriginalCost.setVisibility(View.GONE);
                    break;
                case 2:
//            会员价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("会员价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tvHyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // The label is set to "会员价" with colour colora95213 on icon_hyj_bg. The VIP
                    // price is the main figure and the sale price is shown as "￥" plus its value.
                    tvPrice.setMoneyText(item.getGoods().getVipPrice() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // Passing the anti-alias flag with strike-through matters because setFlags
                    // replaces the flags rather than adding to them.
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 3:
//            新活动价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // The activity price is the main figure under a white "活动价" label. For
                    // example, activity 59 and sale 99 show 59 with "￥99" crossed out.
                    tvPrice.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }
        }
    }
}
