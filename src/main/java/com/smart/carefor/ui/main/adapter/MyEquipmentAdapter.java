/*
 * Binds UserDetectionResultBean.DevicesBean items into item_my_equipment rows. Each row gets an
 * image from the item's icon, its name, and its cause text in the introduction field, with no
 * branching on type.
 */
package com.smart.carefor.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.UserDetectionResultBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyEquipmentAdapter extends BaseQuickAdapter<UserDetectionResultBean.DevicesBean, BaseViewHolder> {

    public MyEquipmentAdapter(@Nullable List<UserDetectionResultBean.DevicesBean> data) {
        super(R.layout.item_my_equipment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserDetectionResultBean.DevicesBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.iv);

        // This overload of Common.Glide takes the view first and the icon value second; other
        // adapters here use the reversed order.
        Common.Glide(imageView, item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_introduction, item.getCause());
    }
}
