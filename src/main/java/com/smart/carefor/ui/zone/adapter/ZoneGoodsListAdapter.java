/*
 * Fills the cells of the zone product grid that ZoneGoodsAdapter nests inside its product modules.
 * Each cell gets a picture, a title and a price block. The price block follows the same three-way
 * choice from Common.showPriceType as the common-problem goods cells, but reads the ZoneGoodsBean
 * product types.
 */
package com.smart.carefor.ui.zone.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneGoodsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 初识 - 商品 adapter
 **/
public class ZoneGoodsListAdapter extends BaseQuickAdapter<ZoneGoodsBean.ModulesBean.ProductResultBean.ProductsBean, BaseViewHolder> {

    public ZoneGoodsListAdapter(List<ZoneGoodsBean.ModulesBean.ProductResultBean.ProductsBean> data) {
        super(R.layout.item_zone_goods_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZoneGoodsBean.ModulesBean.ProductResultBean.ProductsBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.img);
        // The main picture goes through the URL-first overload of Common.Glide.
        Common.Glide(item.getMainPic(), imageView);
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView tv_original_cost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // A price is shown only when goods data and a sale price are both present. Otherwise the
        // price view, badge and crossed-out price are all hidden.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            // Because cells are recycled, visibility is restored here after the else branch may
            // have hidden it for an earlier product.
            priceView.setVisibility(View.VISIBLE);
            // The result is 1 for the plain sale price, 2 for the member price or 3 for the
            // activity price, based on the activity flag, activity price and member price.
            int break1 = Common.showPriceType(item.getGoods().isActivity(),
                    item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (break1) {
                case 1://原价
                    priceView.setMoneyText(item.getGoods().getSalePriceValue() + "");
                    // A plain-price cell has nothing to compare against, so the badge and
                    // crossed-out price are hidden.
                    tv_hyj.setVisibility(View.GONE);
                    tv_original_cost.setVisibility(View.GONE);
                    break;
                case 2://会员价
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    // The member price fills the main slot. For example, a member price of 50 with
                    // a sale price of 68 shows "50" next to "￥68" crossed out.
                    priceView.setMoneyText(item.getGoods().getVipPrice() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces the whole flag set, so the paint keeps only strike-through
                    // and anti-aliasing.
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间画线
                    break;
                case 3://活动价
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    // The activity price fills the main slot, with a white-text badge and the sale
                    // price crossed out next to it.
                    priceView.setMoneyText(item.getGoods().getActivityPriceValue() + "");
                    tv_original_cost.setText("￥" + item.getGoods().getSalePriceValue());
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间画线
                    break;
            }

        } else {
            // Hiding all three together means a product with no price never shows a leftover value
            // from a recycled cell.
            priceView.setVisibility(View.GONE);
            tv_original_cost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }
    }
}
