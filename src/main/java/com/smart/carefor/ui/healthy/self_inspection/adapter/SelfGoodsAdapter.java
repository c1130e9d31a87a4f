/*
 * Fills one item_self_goods row per ProperlyRegulateThingsBean with the main picture,
 * recommendation text, title and a price area; this layout has no illness text and no fit marker.
 * The price area is chosen per row by Common.showPriceType from the goods' activity flag, activity
 * price and VIP price. Because convert runs again whenever a row view is reused, each branch sets
 * the visibility of every price view.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.ProperlyRegulateThingsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class SelfGoodsAdapter extends BaseQuickAdapter<ProperlyRegulateThingsBean, BaseViewHolder> {

    public SelfGoodsAdapter(List<ProperlyRegulateThingsBean> data) {
        super(R.layout.item_self_goods, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProperlyRegulateThingsBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // A missing goods object and a missing sale price are both treated as "no price", and all
        // three price views are hidden. The null check on getGoods() has to come first so the
        // getter chain below never runs on null.
        if (item.getGoods() == null || item.getGoods().getSalePriceValue() == null) {
            tvPrice.setVisibility(View.GONE);
            tvOriginalCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            // The switch has cases only for 1, 2 and 3. The sale price is read in every case,
            // which is why the guard above requires it.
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
                    // The VIP price is shown as the current price, and the sale price below it is
                    // struck through as the original.
                    tvPrice.setMoneyText(item.getGoods().getVipPrice() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // Setting both flags keeps anti-aliasing, because setFlags overwrites any
                    // flags the paint already had.
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 3:
//            新活动价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // The activity price replaces the VIP price here. The sale price is still the
                    // struck-through reference, e.g. activity 59 against "￥99".
                    tvPrice.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }
        }
    }
}
