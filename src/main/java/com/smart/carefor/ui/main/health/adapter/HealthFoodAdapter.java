/*
 * Binds HealthFoodBean.ItemsBean entries into item_health_food cells, each showing the item's
 * thumbnail through Common.Glide and its name, with no state or click handling of its own.
 */
package com.smart.carefor.ui.main.health.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.HealthFoodBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthFoodAdapter extends BaseQuickAdapter<HealthFoodBean.ItemsBean, BaseViewHolder> {

    public HealthFoodAdapter(@Nullable List<HealthFoodBean.ItemsBean> data) {
        super(R.layout.item_health_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthFoodBean.ItemsBean item) {
        Common.Glide(helper.getView(R.id.img), item.getThumbnail());
        helper.setText(R.id.tv_name, item.getName());
    }
}
