/*
 * Binds recommended products into rows with an image, a recommendation reason, a title and a price
 * block. Common.showPriceType decides whether the sale price, the VIP price or the activity price
 * is the main figure. In the VIP and activity cases, the sale price is also shown struck through
 * beside a tag. Rows without goods or without a sale price hide the whole price block.
 */
package com.smart.carefor.ui.family.adapter;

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

public class MemberConditioningGoodsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public MemberConditioningGoodsAdapter(List<ProductBean> goodsBeanList) {
        super(R.layout.item_member_conditioning_goods, goodsBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView originalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // Both checks guard the getGoods() calls below. If either fails, the price, the original
        // cost and the tag are hidden together.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            tvPrice.setVisibility(View.VISIBLE);
            // The result is a case number worked out from the activity flag, the activity price
            // and the VIP price. Case 1 shows only the sale price. Case 2 shows the VIP price with
            // a 会员价 tag. Case 3 shows the activity price with a 活动价 tag.
            int showType = Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (showType) {
                case 1:
                    tvPrice.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    tvHyj.setVisibility(View.GONE);
                    originalCost.setVisibility(View.GONE);
                    break;
                case 2:
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("会员价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tvHyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    tvPrice.setMoneyText(item.getGoods().getVipPrice() + "");
                    originalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces every paint flag with strike-through plus anti-aliasing. A
                    // sale price of 199 therefore reads as a crossed-out "￥199" next to the main
                    // price.
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    tvPrice.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    originalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        } else {
            tvPrice.setVisibility(View.GONE);
            originalCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        }
    }
}
