/*
 * Binds the user's device list into item_health_smart_device cells. An entry whose id is "-1" is
 * shown as the add-device cell with a fixed icon and label. Real devices show a thumbnail and name
 * from getDeviceInfo. Only the watch_jhc_01 type also shows a Bluetooth icon that reflects
 * isConnect.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthSmartDeviceAdapter extends BaseQuickAdapter<MySmartDevicesListBean, BaseViewHolder> {
    public HealthSmartDeviceAdapter(@Nullable List<MySmartDevicesListBean> data) {
        super(R.layout.item_health_smart_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySmartDevicesListBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageView img_ble = helper.getView(R.id.img_ble);
        //默认不显示图标
        img_ble.setVisibility(View.GONE);

        // Calling equals on the literal means a null id simply falls through to the device branch.
        if ("-1".equals(item.getId())) {
            img.setImageResource(R.drawable.icon_sd_add);
            helper.setText(R.id.tv_name, "添加设备");
        } else {
            Common.Glide(img, item.getDeviceInfo().getThumbnail());
            helper.setText(R.id.tv_name, item.getDeviceInfo().getName());

            //判断是否为手表
            if (item.getDeviceInfo().getType().equals("watch_jhc_01")) {
                //显示蓝牙图标
                img_ble.setVisibility(View.VISIBLE);

                // icon_ble_1 marks a connected watch and icon_ble_0 a disconnected one.
                if (item.isConnect()) {
                    img_ble.setImageResource(R.drawable.icon_ble_1);
                } else {
                    img_ble.setImageResource(R.drawable.icon_ble_0);
                }
            }
        }
    }
}
