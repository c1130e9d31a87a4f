/*
 * Shows scanned Bluetooth devices as list rows, each with its name, its MAC prefixed by "MAC:",
 * and a check icon that reflects the item's selected flag.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.ScanDeviceInfo;

import java.util.List;

public class BleUnderwaistDeviceListAdapter extends BaseQuickAdapter<ScanDeviceInfo, BaseViewHolder> {

    public BleUnderwaistDeviceListAdapter(List<ScanDeviceInfo> data) {
        super(R.layout.item_ble_underwaist_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanDeviceInfo item) {
        helper.setText(R.id.tv_ble_content_name, item.getName());
        helper.setText(R.id.tv_ble_content_mac, "MAC:" + item.getMac());
        // Selection is read from the item on every bind, so toggling isSelected and refreshing the
        // row updates the icon.
        helper.setImageResource(R.id.check, item.isSelected() ? R.drawable.icon_choose_1 : R.drawable.icon_choose_0);
    }
}
