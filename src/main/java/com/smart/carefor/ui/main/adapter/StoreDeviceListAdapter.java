/*
 * Binds StoreDeviceBean entries into item_store_device_list rows, each with an icon, a name and an
 * introduction.
 */
package com.smart.carefor.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.StoreDeviceBean;
import com.smart.carefor.utils.Common;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StoreDeviceListAdapter extends BaseQuickAdapter<StoreDeviceBean, BaseViewHolder> {

    public StoreDeviceListAdapter(@Nullable List<StoreDeviceBean> data) {
        super(R.layout.item_store_device_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StoreDeviceBean item) {
        // A plain ImageView suffices here because no shape-specific calls are made. The icon goes
        // to Common.Glide view-first, and the intro text fills the introduction field.
        ImageView imageView = helper.getView(R.id.iv);
        Common.Glide(imageView, item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_introduction, item.getIntro());
    }
}
