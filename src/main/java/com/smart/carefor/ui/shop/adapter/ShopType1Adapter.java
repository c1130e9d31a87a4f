/*
 * Renders first-level shop categories as a list of names and highlights the selected one through
 * each bean's isSelect flag. Selected rows get color23C4A0 text on a white background; the others
 * get color303030 text on colorF6F7FB.
 */
package com.smart.carefor.ui.shop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;

import java.util.List;

public class ShopType1Adapter extends BaseQuickAdapter<ShopCategoryBean.ContentBean, BaseViewHolder> {

    public ShopType1Adapter(@Nullable List<ShopCategoryBean.ContentBean> list) {
        super(R.layout.item_shop_type_1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the text and background colors, so a recycled row never keeps another
        // item's highlight. A change to isSelect shows only once the row is rebound.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color23C4A0));
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color303030));
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.colorF6F7FB));
        }
    }
}
