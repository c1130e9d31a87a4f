/*
 * Fills one item_properly_regulate_things row per ProperlyRegulateThingsBean with the main
 * picture, recommendation text, title, the illness list joined by Common.StringListToString2, a
 * block shown only for fit items, and a price area. BaseQuickAdapter calls convert each time a row
 * is bound, including when a row view is reused for another item. The price area has three
 * layouts, chosen by Common.showPriceType from the goods' activity flag, activity price and VIP
 * price.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.ProperlyRegulateThingsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class ProperlyRegulateThingsGoodsAdapter extends BaseQuickAdapter<ProperlyRegulateThingsBean, BaseViewHolder> {

    public ProperlyRegulateThingsGoodsAdapter(List<ProperlyRegulateThingsBean> data) {
        super(R.layout.item_properly_regulate_things, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProperlyRegulateThingsBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        LinearLayout llTj = helper.getView(R.id.ll_tj);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_illness, Common.StringListToString2(item.getIllness()));
        // Both branches set visibility because row views are reused: setting only VISIBLE would
        // leave llTj showing on a non-fit item bound into a row that earlier held a fit one.
        if (item.isFit()) {
            llTj.setVisibility(View.VISIBLE);
        } else {
            llTj.setVisibility(View.GONE);
        }
        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // Without goods or a sale price, all three price views are hidden. The else branch
        // therefore has to set tvPrice back to VISIBLE, since a reused row may have been hidden
        // here.
        if (item.getGoods() == null || item.getGoods().getSalePriceValue() == null) {
            tvPrice.setVisibility(View.GONE);
            tvOriginalCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            // Only the return values 1, 2 and 3 have a case. Every case sets the visibility of
            // tvHyj and tvOriginalCost itself, so no state is carried over from an earlier
            // binding.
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
                    // The VIP price goes in the large price view and the sale price appears struck
                    // through beside it. For example, VIP 88 and sale 99 show 88 next to a
                    // crossed-out "￥99".
                    tvPrice.setMoneyText(item.getGoods().getVipPrice() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces the paint's whole flag set, so anti-aliasing has to be
                    // passed again together with strike-through or the text would render without
                    // it.
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case 3:
                    //            新活动价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // This case differs from case 2 only in the label text, the white label
                    // colour, the icon_hdj_bg background, and the large price, which is taken from
                    // getActivityPriceValue.
                    tvPrice.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    tvOriginalCost.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }
        }
    }
}
