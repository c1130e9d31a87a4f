/*
 * Same binding as OtherSleepProductAdapter, but on item_insomnia_symptoms_product. It shows the
 * main picture through Common.Glide, the title, and the ￥ sale price after Common.subZeroAndDot,
 * or an empty label when the goods or the price is missing.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * The goods grid of the insomnia screens: picture, title and sale price of each ProductBean.
 */
public class ProductSymptomsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ProductSymptomsAdapter(List<ProductBean> data) {
        super(R.layout.item_insomnia_symptoms_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        Common.Glide(item.getMainPic(), helper.getView(R.id.img));
        helper.setText(R.id.tv_tittle, item.getTitle());
        // Checking both goods and price keeps a missing value from throwing NullPointerException
        // or showing the text null produced by concatenation.
        helper.setText(R.id.tv_price, item.getGoods() == null || item.getGoods().getSalePriceValue() == null
                ? "" : "￥" + Common.subZeroAndDot("" + item.getGoods().getSalePriceValue()));
    }
}
