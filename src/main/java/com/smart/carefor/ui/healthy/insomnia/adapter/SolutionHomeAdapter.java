/*
 * Binds each ProductBean to one recommended-product row, filling in the image, the title, a price
 * block and the recommendation text. The price block is built only when the product has goods with
 * a sale price. The display is then chosen from the type code that Common.showPriceType returns
 * for the activity flag, the activity price and the VIP price: 1 shows the plain sale price, 2 a
 * member price, and 3 an activity price. Types 2 and 3 also show the sale price struck through as
 * the original cost. The adapter is used by passing the list to the constructor.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class SolutionHomeAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public SolutionHomeAdapter(List<ProductBean> data) {
        super(R.layout.item_insomnia_suggest_solution, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean item) {
        ImageView imageView=holder.getView(R.id.img);
        Common.Glide(item.getMainPic(),imageView);
        holder.setText(R.id.tv_tittle,item.getTitle());

        PriceView mTvPrice=holder.getView(R.id.tv_price);
        TextView mTvOriginalCost=holder.getView(R.id.tv_original_cost);
        TextView mTvIcon=holder.getView(R.id.tv_hyj);

        // Both goods and its sale price must be non-null, because every branch below reads the
        // sale price. Otherwise all three price views are hidden.
        if(item.getGoods()!=null&&item.getGoods().getSalePriceValue()!= null)
        {

            // The view is made visible again here because a reused holder may have been hidden by
            // the else branch.
            mTvPrice.setVisibility(View.VISIBLE);
            int type= Common.showPriceType(item.getGoods().isActivity(),item.getGoods().getActivityPriceValue(),item.getGoods().getVipPrice());
            // A type other than 1, 2 or 3 matches no case, so the views keep whatever state they
            // already had.
            switch (type)
            {
                case 1:
                    mTvPrice.setMoneyText(""+item.getGoods().getSalePriceValue());
                    mTvIcon.setVisibility(View.GONE);
                    mTvOriginalCost.setVisibility(View.GONE);
                    break;
                case 2:
                    mTvIcon.setVisibility(View.VISIBLE);
                    mTvIcon.setText("会员价");
                    mTvIcon.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    mTvIcon.setBackgroundResource(R.drawable.icon_hyj_bg);
                    mTvOriginalCost.setVisibility(View.VISIBLE);
                    mTvPrice.setMoneyText(""+item.getGoods().getVipPrice());
                    mTvOriginalCost.setText("￥"+item.getGoods().getSalePriceValue());
                    // setFlags replaces all paint flags with strike-through plus anti-aliasing.
                    mTvOriginalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    mTvIcon.setVisibility(View.VISIBLE);
                    mTvIcon.setText("活动价");
                    mTvIcon.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTvIcon.setBackgroundResource(R.drawable.icon_hdj_bg);
                    mTvOriginalCost.setVisibility(View.VISIBLE);
                    mTvPrice.setMoneyText(""+item.getGoods().getActivityPriceValue());
                    mTvOriginalCost.setText("￥"+item.getGoods().getSalePriceValue());
                    mTvOriginalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        }
        else
        {
            // Each price view is hidden so that a reused row does not keep showing another
            // product's price.
            mTvPrice.setVisibility(View.GONE);
            mTvOriginalCost.setVisibility(View.GONE);
            mTvIcon.setVisibility(View.GONE);
        }
        // The recommendation text is set on every path, whatever the price branch did.
        holder.setText(R.id.tv_reson,item.getRecommend());
    }
}
