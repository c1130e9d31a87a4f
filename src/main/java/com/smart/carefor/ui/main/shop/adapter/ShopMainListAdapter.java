/*
 * Fills one grid cell of item_shop_main_list per ProductBean: title, target group, main picture
 * and a price block. Common.showPriceType picks which price the cell shows: the sale price alone,
 * or the member or activity price with a label and the struck-through sale price beside it. Rows
 * without goods or a sale price hide the whole price block.
 */
package com.smart.carefor.ui.main.shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 商城列表页面 适配器
 */

public class ShopMainListAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * ShopListFragment passes its mList here, and the adapter shows that list.
     */
    public ShopMainListAdapter(List<ProductBean> data) {
        super(R.layout.item_shop_main_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean bean) {
        helper.setText(R.id.tv_tittle,bean.getTitle());
        helper.setText(R.id.tv_content,"适用人群："+bean.getFitPeople());
        Common.Glide(helper.getView(R.id.img),bean.getMainPic());
        PriceView tv_price = helper.getView(R.id.tv_price);
        TextView tv_original_cost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // The price views are shown only when both the goods object and its sale price are
        // present.
        if (bean.getGoods()!=null&&bean.getGoods().getSalePriceValue()!=null){
            tv_price.setVisibility(View.VISIBLE);
            // The result is computed from the activity flag, the activity price and the VIP price.
            // A value other than 1, 2 or 3 sets no price text.
            switch (Common.showPriceType(bean.getGoods().isActivity(),bean.getGoods().getActivityPriceValue(),bean.getGoods().getVipPrice())){
                // Holders are reused, so the label and the original price must be hidden here in
                // case an earlier row showed them.
                case 1://正常价格
                    tv_price.setMoneyText(""+bean.getGoods().getSalePriceValue());
                    tv_hyj.setVisibility(View.GONE);
                    tv_original_cost.setVisibility(View.GONE);
                    break;
                // The VIP price becomes the main figure, and the sale price appears struck through
                // as the original.
                case 2://会员价格
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    tv_price.setMoneyText(""+bean.getGoods().getVipPrice());//实际价格
                    tv_original_cost.setText("￥"+bean.getGoods().getSalePriceValue());//原价
                    // setFlags replaces all of the paint's flags with only strike-through and
                    // anti-aliasing.
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    break;
                // The same layout as the member case, but with white text on the activity
                // background, and the activity price as the main figure.
                case 3://活动价格
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    tv_original_cost.setVisibility(View.VISIBLE);
                    tv_price.setMoneyText(""+bean.getGoods().getActivityPriceValue());
                    tv_original_cost.setText("￥"+bean.getGoods().getSalePriceValue());
                    tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    break;
                default:
                    break;
            }
        }else {
            tv_price.setVisibility(View.GONE);
            tv_original_cost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }
    }
}
