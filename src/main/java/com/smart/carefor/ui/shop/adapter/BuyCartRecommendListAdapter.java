/*
 * Shows recommended products (ProductBean) as cards in a two-column staggered grid. Each card has
 * the main picture, the title, an optional suitable-people line and a price block.
 * Common.showPriceType picks the price from the activity flag, the activity price and the member
 * price. The switch turns its result into a main price, an optional badge (会员价 or 活动价) and a
 * struck-through original price. The branches set visibility explicitly because recycled holders
 * keep whatever the previous item left.
 */
package com.smart.carefor.ui.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

public class BuyCartRecommendListAdapter extends AppAdapter<ProductBean> {


    public BuyCartRecommendListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Two columns scrolling vertically; the staggered layout lets cards of different heights,
        // such as those with and without the suitable-people line, sit without being forced into
        // equal rows.
        return  new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @NonNull
    @Override
    public BuyCartRecommendListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BuyCartRecommendListAdapter.ViewHolder();
    }

    /**
     * Caches the badge (mTvHyj), the original-price view and the suitable-people view of
     * item_buy_cart_recommend_list.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private CustomShapeImageView mImg;
        private TextView mTvTittle;
        private PriceView priceView;
        private TextView originalCostView;
        private TextView mTvHyj;
        private TextView mTvContent;

        private ViewHolder() {
            super(R.layout.item_buy_cart_recommend_list);
            mImg = findViewById(R.id.img);
            mTvTittle = findViewById(R.id.tv_tittle);
            priceView = findViewById(R.id.tv_price);
            originalCostView = findViewById(R.id.tv_original_cost);
            mTvHyj = findViewById(R.id.tv_hyj);
            mTvContent = findViewById(R.id.tv_content);
        }

        @Override
        public void onBindView(int position) {
            Common.Glide(mImg, getItem(position).getMainPic());
            mTvTittle.setText(getItem(position).getTitle());
            // A null or empty fit-people string hides the line. Otherwise the line shows the
            // string prefixed with 适用人群： (suitable people).
            if(TextUtils.isEmpty(getItem(position).getFitPeople())){
                mTvContent.setVisibility(View.GONE);
            }else{
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText("适用人群：" + getItem(position).getFitPeople());
            }
            // The price block appears only when the goods and its sale price are both present;
            // otherwise all three price views are hidden.
            if (getItem(position).getGoods() != null && getItem(position).getGoods().getSalePriceValue() != null) {
                priceView.setVisibility(View.VISIBLE);
                switch (Common.showPriceType(getItem(position).getGoods().isActivity(), getItem(position).getGoods().getActivityPriceValue(), getItem(position).getGoods().getVipPrice())) {
                    // Type 1 shows the sale price alone, with the badge and the original price
                    // hidden.
                    case 1:
                        priceView.setMoneyText(getItem(position).getGoods().getSalePriceValue() + "");
                        mTvHyj.setVisibility(View.GONE);
                        originalCostView.setVisibility(View.GONE);
                        break;
                    // Type 2 shows the member price as the main figure and the sale price as the
                    // struck-through original, with a 会员价 badge on icon_hyj_bg. For example, sale
                    // 120 and member 100 give a main price of 100 and ￥120 crossed out.
                    case 2:
                        mTvHyj.setVisibility(View.VISIBLE);
                        mTvHyj.setText("会员价");
                        mTvHyj.setTextColor(getContext().getResources().getColor(R.color.colora95213));
                        mTvHyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                        originalCostView.setVisibility(View.VISIBLE);
                        priceView.setMoneyText(getItem(position).getGoods().getVipPrice() + "");
                        originalCostView.setText("￥" + getItem(position).getGoods().getSalePriceValue());
                        // setFlags replaces the paint's flags, so anti-aliasing is passed along
                        // with the strike-through to keep it.
                        originalCostView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        break;
                    // Type 3 uses the same layout as type 2, but the main figure is the activity
                    // price and the badge is a white 活动价 on icon_hdj_bg.
                    case 3:
                        mTvHyj.setVisibility(View.VISIBLE);
                        mTvHyj.setText("活动价");
                        mTvHyj.setTextColor(getContext().getResources().getColor(R.color.white));
                        mTvHyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                        originalCostView.setVisibility(View.VISIBLE);
                        priceView.setMoneyText(getItem(position).getGoods().getActivityPriceValue() + "");
                        originalCostView.setText("￥" + getItem(position).getGoods().getSalePriceValue());
                        originalCostView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        break;
                }

            }else {
                priceView.setVisibility(View.GONE);
                originalCostView.setVisibility(View.GONE);
                mTvHyj.setVisibility(View.GONE);
            }
        }
    }
}
