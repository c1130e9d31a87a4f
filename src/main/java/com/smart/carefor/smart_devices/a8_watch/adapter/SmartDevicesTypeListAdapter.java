package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * Lists the available device types, showing each one's thumbnail through the Common.Glide helper
 * and its name.
 */
public class SmartDevicesTypeListAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {

    public SmartDevicesTypeListAdapter(List<DeviceInfoBean> data) {
        super(R.layout.item_smart_device_type, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceInfoBean item) {
        // Common.Glide gets the row's image view and the type's thumbnail value.
        Common.Glide(helper.getView(R.id.iv), item.getThumbnail());
        helper.setText(R.id.tv_name, item.getName());
    }

}
