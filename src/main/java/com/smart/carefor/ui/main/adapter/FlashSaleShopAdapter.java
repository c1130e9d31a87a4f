/*
 * Binds flash-sale products into rows with a thumbnail, the product name and the instant price.
 */
package com.smart.carefor.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.FlashSaleShopBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class FlashSaleShopAdapter extends BaseQuickAdapter<FlashSaleShopBean.ProdcutBean, BaseViewHolder> {


    public FlashSaleShopAdapter(List<FlashSaleShopBean.ProdcutBean> list) {
        super(R.layout.item_shop_flash_sale, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleShopBean.ProdcutBean item) {
        Common.Glide(helper.getView(R.id.iv_main), item.getThumbUrl());
        helper.setText(R.id.tv_name, item.getProductName());
        // The price goes through BigDecimalToZero first, and subZero then works on that result
        // before it is shown.
        helper.setText(R.id.tv_sale_price, Common.subZero(Common.BigDecimalToZero(item.getInstantPriceValue())));
    }
}
