/*
 * Binds each suggested product to a row with its main picture, title, an optional suggestion
 * block, an optional "suitable people" line and a price, all read from the nested product object.
 * The price goes into the custom PriceView through setMoneyText rather than through the holder's
 * setText.
 */
package com.smart.carefor.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

public class SuggestionGoodsAdapter extends BaseQuickAdapter<ServiceOrderSuggestionBean.ProductsBean, BaseViewHolder> {

    public SuggestionGoodsAdapter(List<ServiceOrderSuggestionBean.ProductsBean> data) {
        super(R.layout.item_suggestion_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceOrderSuggestionBean.ProductsBean item) {
        LinearLayout ll_suggestion = holder.getView(R.id.ll_suggestion);
        CustomShapeImageView img = holder.getView(R.id.img);
        PriceView tv_price = holder.getView(R.id.tv_price);
        Common.Glide(img, item.getProduct().getMainPic());
        holder.setText(R.id.tv_name, item.getProduct().getTitle());

        // The container is hidden for null or empty text and set visible again otherwise, so a
        // recycled row does not keep the previous row's state.
        if (TextUtils.isEmpty(item.getSuggest())) {
            ll_suggestion.setVisibility(View.GONE);
        } else {
            ll_suggestion.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_suggest, item.getSuggest());
        }

        // The label is prefixed with "适用人群" (suitable people) and two spaces; when fitPeople is
        // empty the text view is left as it is.
        if (!TextUtils.isEmpty(item.getProduct().getFitPeople())) {
            holder.setText(R.id.tv_person, "适用人群  " + item.getProduct().getFitPeople());
        }
        // Concatenating with "" turns the price value into a String, so 19.9 becomes "19.9".
        tv_price.setMoneyText("" + item.getProduct().getPayPrice());
    }
}
