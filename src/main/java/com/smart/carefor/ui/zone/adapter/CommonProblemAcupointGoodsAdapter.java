/*
 * Fills each recommended-product cell on a common-problem page with a picture, title,
 * recommendation text and a price block. Common.showPriceType picks which price the cell shows,
 * from the goods' activity flag, activity price and member price. The chosen branch then sets the
 * big price, the optional badge and the struck-through sale price.
 */
package com.smart.carefor.ui.zone.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.CommonProblemAcupointBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 初识 - 效果显著 - 推荐商品
 **/
public class CommonProblemAcupointGoodsAdapter extends BaseQuickAdapter<CommonProblemAcupointBean.ProductsBean, BaseViewHolder> {

    public CommonProblemAcupointGoodsAdapter(List<CommonProblemAcupointBean.ProductsBean> data) {
        super(R.layout.item_common_problem_acupoint_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemAcupointBean.ProductsBean item) {
        // The main picture goes through the URL-first overload of Common.Glide.
        CustomShapeImageView imageView = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), imageView);
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_reason, item.getRecommend());

        PriceView priceView = helper.getView(R.id.tv_price);
        TextView tv_original_cost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // A price can only be shown when the goods object exists and has a sale price. Otherwise
        // the else branch hides the whole price block.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            // Rows are recycled, so the price view is made visible again here after the else
            // branch may have hidden it for an earlier item.
            priceView.setVisibility(View.VISIBLE);
            // The return value selects the branch below: 1 shows the plain sale price, 2 shows the
            // member price and 3 shows the activity price. Cases 2 and 3 also show the sale price
            // crossed out beside it.
            int break1 = Common.showPriceType(item.getGoods().isActivity(),
                    item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (break1) {
                case 1://原价
                    // Appending "" turns the numeric value into the String that setMoneyText
                    // takes.
                    priceView.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    // With no discount there is nothing to compare against, so the badge and the
                    // crossed-out sale price are hidden.
                    tv_hyj.setVisibility(View.GONE);
                    tv_original_cost.setVisibility(View.GONE);
                    break;
                case 2://会员价
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    // For example, a sale price of 99 and a member price of 79 show "79" as the
                    // price and "￥99" struck through.
                    priceView.setMoneyText(item.getGoods().getVipPrice() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces every paint flag with just these two, which gives a
                    // strike-through line with anti-aliasing.
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间画线
                    break;
                case 3://活动价
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    // The activity price takes the large price slot, and the sale price is kept
                    // beside it struck through for comparison.
                    priceView.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间画线
                    break;
            }
        } else {
            // All three price views are hidden together, so a recycled row never keeps a price
            // from the item it showed before.
            priceView.setVisibility(View.GONE);
            tv_original_cost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }
    }
}
