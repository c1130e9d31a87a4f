/*
 * Binds ServiceBean entries into item_me_service rows with an image, a name and a PointImageView
 * marker. The marker's mode depends on the entry's name and its unread count.
 */
package com.smart.carefor.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.ServiceBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.PointImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    public MyServiceAdapter(@Nullable List<ServiceBean> data) {
        super(R.layout.item_me_service, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ServiceBean item) {
        PointImageView imageView = helper.getView(R.id.img);
        Common.Glide(item.getImgUrl(), imageView);
        helper.setText(R.id.tv_name, item.getName());

        // Only names containing the substring 客服 can show an unread count. Every other name, and a
        // matching name with zero unread, gets point mode 1. Any non-zero count, say 4, selects
        // mode 3, sets the message flag and passes 4 as the number. The name must not be null,
        // since indexOf is called on it.
        if (item.getName().indexOf("客服") != -1) {
            if (item.getUnRed() == 0) {
                imageView.setPointMode(1);
            } else {
                imageView.setPointMode(3);
                imageView.setHaveMesage(true);
                imageView.setMessageNum(item.getUnRed());
            }
        } else {
            imageView.setPointMode(1);
        }
    }
}
