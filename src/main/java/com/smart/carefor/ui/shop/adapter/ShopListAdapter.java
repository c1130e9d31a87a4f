/*
 * Binds ProductBean items into item_shop_list rows through BaseQuickAdapter, which calls convert
 * for each item shown. Each row gets an image, a title, a single price string and a child click
 * target for buying.
 */
package com.smart.carefor.ui.shop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ShopListAdapter(@Nullable List<ProductBean> list) {
        super(R.layout.item_shop_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        Common.Glide(helper.getView(R.id.image), item.getMainPic());
        helper.setText(R.id.tv_name, item.getTitle());
        // Clears the price first so that a recycled row never keeps another product's price. This
        // matters when the goods or its sale price is missing, or when showPriceType returns a
        // value outside 1 to 3.
        helper.setText(R.id.tv_price, "");
        if (item.getGoods() != null && item.getGoods().getSalePriceValue() != null) {
            // The type picks the one price shown: 1 is sale, 2 is member, 3 is activity, each
            // prefixed with ￥.
            switch (Common.showPriceType(item.getGoods().isActivity(), item.getGoods().getActivityPriceValue(), item.getGoods().getVipPrice())) {
                case 1:
                    helper.setText(R.id.tv_price, "￥" + Common.subZeroAndDot(item.getGoods().getSalePriceValue() + ""));
                    break;
                case 2:
                    helper.setText(R.id.tv_price, "￥" + Common.subZeroAndDot(item.getGoods().getVipPrice() + ""));
                    break;
                case 3:
                    helper.setText(R.id.tv_price, "￥" + Common.subZeroAndDot(item.getGoods().getActivityPriceValue() + ""));
                    break;
            }
        }
        // Clicks on ll_buy go to the adapter's item-child click listener, not to its item click
        // listener.
        helper.addOnClickListener(R.id.ll_buy);//点击购买按钮
    }
}
