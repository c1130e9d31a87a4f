/*
 * Binds result-page goods into rows of item_zone_result_goods_list. BaseQuickAdapter calls convert
 * once for each row it shows, passing that row's ProductsBean, and convert fills in the image,
 * title and price area. The price area shows either a plain sale price, or a tagged member or
 * activity price with the sale price struck through beside it. Common.showPriceType chooses which,
 * and items that lack goods or a sale price hide every price view.
 */
package com.smart.carefor.ui.zone.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneResultGoodsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class ZoneGoodsResultListAdapter extends BaseQuickAdapter<ZoneResultGoodsBean.ProductItemsBean.ProductsBean, BaseViewHolder> {

    /**
     * The list goes straight to BaseQuickAdapter, which renders each element with the fixed row
     * layout passed to super.
     */
    public ZoneGoodsResultListAdapter(List<ZoneResultGoodsBean.ProductItemsBean.ProductsBean> data) {
        super(R.layout.item_zone_result_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneResultGoodsBean.ProductItemsBean.ProductsBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getMainPic(), img);
        helper.setText(R.id.tv_tittle, item.getTitle());
        PriceView mTvPrice = helper.getView(R.id.tv_price);
        TextView mTvCost = helper.getView(R.id.tv_original_cost);
        TextView tvHyj = helper.getView(R.id.tv_hyj);
        // Rows are reused, so every branch sets the visibility of all three price views itself; a
        // null goods object or a null sale price hides them all, so no earlier price stays on
        // screen.
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            mTvPrice.setVisibility(View.VISIBLE);
            // Common.showPriceType takes the activity flag, the activity price and the VIP price
            // and returns a mode code. The switch handles only 1, 2 and 3; any other code leaves
            // the tag and original-price views as an earlier binding set them.
            int type = Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice());
            switch (type) {
                case 1:
                    // Mode 1 shows only the sale price and hides the tag and the original price.
                    mTvPrice.setMoneyText("" + item.getGoods().getSalePriceValue());
                    tvHyj.setVisibility(View.GONE);
                    mTvCost.setVisibility(View.GONE);
                    break;
                case 2:
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("会员价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tvHyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    mTvCost.setVisibility(View.VISIBLE);
                    mTvPrice.setMoneyText("" + item.getGoods().getVipPrice());
                    mTvCost.setText("￥" + item.getGoods().getSalePriceValue());
                    // setFlags replaces all of the paint's flags, so anti-aliasing is passed again
                    // along with the strike-through.
                    mTvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
                    break;
                case 3:
                    tvHyj.setVisibility(View.VISIBLE);
                    tvHyj.setText("活动价");
                    tvHyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    mTvCost.setVisibility(View.VISIBLE);
                    mTvPrice.setMoneyText("" + item.getGoods().getActivityPriceValue());
                    mTvCost.setText("￥" + item.getGoods().getSalePriceValue());
                    mTvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
                    break;
            }
        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvCost.setVisibility(View.GONE);
            tvHyj.setVisibility(View.GONE);
        }
    }
}
