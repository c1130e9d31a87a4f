/*
 * Renders each recommended goods entry as a row with a picture, a recommendation reason, a title
 * and a price block. The price block depends on the entry's goods. Without goods or a sale price,
 * all three price views are hidden. Otherwise Common.showPriceType, given the activity flag, the
 * activity price and the member price, picks which price is shown large and whether the sale price
 * appears struck through beside a badge.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.SolutionConditioningBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class DetectionResultGoodsAdapter extends BaseQuickAdapter<SolutionConditioningBean.ItemsBean.DataListBean, BaseViewHolder> {
    private String risk = "中低风险";
    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }
    public DetectionResultGoodsAdapter(List<SolutionConditioningBean.ItemsBean.DataListBean> list) {
        super(R.layout.item_detection_result_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolutionConditioningBean.ItemsBean.DataListBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginalCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // Entries with no goods or no sale price show no price at all rather than a zero.
        if (item.getGoods() == null || item.getGoods().getSalePriceValue() == null) {//默认值
            tvPrice.setVisibility(View.GONE);
            tvOriginalCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            // The switch handles three codes from showPriceType: 1 for the plain sale price, 2 for
            // the member price and 3 for the activity price.
            int type = Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (type) {
                case 1:
                    // Plain mode shows only the sale price and hides both the badge and the
                    // original price.
                    tvPrice.setMoneyText("" + item.getGoods().getSalePriceValue());
                    tvHyj.setVisibility(View.GONE);
                    tvOriginalCost.setVisibility(View.GONE);
                    break;
                case 2: //会员价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("会员价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tvHyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // Member mode shows the VIP price large and the sale price, with a yen sign,
                    // as the struck-through original; the badge text and colours are set on every
                    // bind because recycled rows may still carry the other mode's style.
                    tvPrice.setMoneyText("" + item.getGoods().getVipPrice());
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces all paint flags, so anti-aliasing is set again alongside
                    // strike-through.
                    tvOriginalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3: //活动价
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tvOriginalCost.setVisibility(View.VISIBLE);
                    // Activity mode mirrors member mode but shows the activity price, with white
                    // badge text on the activity background.
                    tvPrice.setMoneyText("" + item.getGoods().getActivityPriceValue());
                    tvOriginalCost.setText("￥" + item.getGoods().getSalePriceValue());
                    tvOriginalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }

        }
    }
}
