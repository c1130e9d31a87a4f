/*
 * Renders second-level categories (the children of a first-level category) as name chips styled by
 * each bean's isSelect flag. Selected chips get color23C4A0 text on bg_d6f9f1_11; the others get
 * color303030 text on bg_f6f7fb_11.
 */
package com.smart.carefor.ui.shop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;

import java.util.List;

public class ShopType2Adapter extends BaseQuickAdapter<ShopCategoryBean.ContentBean.ChildrenBean, BaseViewHolder> {

    public ShopType2Adapter(@Nullable List<ShopCategoryBean.ContentBean.ChildrenBean> list) {
        super(R.layout.item_shop_type_2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.ContentBean.ChildrenBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Each branch sets both the text color and the background drawable, so a recycled chip
        // never carries a previous selection. A change to isSelect shows only after a rebind.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color23C4A0));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_d6f9f1_11);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color303030));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_f6f7fb_11);
        }
    }
}
