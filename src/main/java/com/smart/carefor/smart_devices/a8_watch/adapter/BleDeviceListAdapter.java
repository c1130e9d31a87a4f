/*
 * Lists scanned Bluetooth devices, showing each device's name and its MAC address behind a MAC:
 * prefix.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.ScanDeviceInfo;

public class BleDeviceListAdapter extends BaseQuickAdapter<ScanDeviceInfo, BaseViewHolder> {

    /**
     * The caller supplies the row layout and passes no initial list, so rows appear only when data
     * is added later.
     */
    public BleDeviceListAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScanDeviceInfo item) {
        helper.setText(R.id.tv_ble_content_name,item.getName());
        helper.setText(R.id.tv_ble_content_mac,"MAC:"+ item.getMac());
    }

}
