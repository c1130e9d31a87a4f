/*
 * Binds recommended shop products into rows with an image, recommendation text, title and a price
 * area. The price area depends on the product's goods data: without goods or a sale price it is
 * hidden. Otherwise Common.showPriceType uses the activity flag, activity price and VIP price to
 * pick which of three price displays to use.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

import android.graphics.Paint;
import android.text.TextPaint;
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

public class UnderwaistRecommendProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public UnderwaistRecommendProductAdapter(List<ProductBean> data) {
        super(R.layout.item_underwaist_recommend_goods, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_reson,item.getRecommend());
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView tv_original_cost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // Both goods and its sale price must be present, since every branch below shows the sale
        // price either as the price or as the struck-through original.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            priceView.setVisibility(View.VISIBLE);
            boolean ishaveHJ = item.getGoods().isActivity();
            int ishave = Common.showPriceType(ishaveHJ, item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            // Case 1 shows only the sale price, case 2 shows the VIP price with a 会员价 badge, and
            // case 3 shows the activity price with a 活动价 badge. Cases 2 and 3 also show the sale
            // price as a struck-through original, for example VIP 80 over ￥100.
            switch (ishave) {
                case 1:
                    priceView.setMoneyText("" + item.getGoods().getSalePriceValue());
                    tv_hyj.setVisibility(View.GONE);
                    tv_original_cost.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource( R.drawable.icon_hyj_bg);
                    //原价
                    tv_original_cost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText("" + item.getGoods().getVipPrice());
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    TextPaint pt = tv_original_cost.getPaint();
                    // Setting the flags replaces any earlier paint flags with strike-through plus
                    // anti-aliasing, which gives the crossed-out original price look.
                    pt.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText("" + item.getGoods().getActivityPriceValue());
                    //原价
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    TextPaint pt1 = tv_original_cost.getPaint();
                    pt1.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        }else {
            // All three price views are hidden together so a recycled row from a priced product
            // shows no leftover price.
            priceView.setVisibility(View.GONE);
            tv_original_cost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }

    }
}
