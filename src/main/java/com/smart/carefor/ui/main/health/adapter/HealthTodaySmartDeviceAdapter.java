/*
 * Binds the user's device list into item_health_today_smart_device cells in the same way as the
 * smart-device adapter, and adds a connection-state label in tv_state. Each real device first gets
 * the gray not-connected label. Only the watch_jhc_01 type can switch it to the blue connected
 * label, driven by isConnect, together with the Bluetooth icon.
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

public class HealthTodaySmartDeviceAdapter extends BaseQuickAdapter<MySmartDevicesListBean, BaseViewHolder> {
    public HealthTodaySmartDeviceAdapter(@Nullable List<MySmartDevicesListBean> data) {
        super(R.layout.item_health_today_smart_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySmartDevicesListBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageView img_ble = helper.getView(R.id.img_ble);
        //默认不显示图标
        img_ble.setVisibility(View.GONE);

        if ("-1".equals(item.getId())) {
            img.setImageResource(R.drawable.icon_sd_add);
            helper.setText(R.id.tv_name, "添加设备");
        } else {
            Common.Glide(img, item.getDeviceInfo().getThumbnail());
            helper.setText(R.id.tv_name, item.getDeviceInfo().getName());
            // Every real device starts each bind with this default text in color 999999, so a
            // recycled cell loses any earlier connected label. Devices that are not watches always
            // keep this default.
            helper.setText(R.id.tv_state, "未连接");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color999999));

            //判断是否为手表
            if (item.getDeviceInfo().getType().equals("watch_jhc_01")) {
                //显示蓝牙图标
                img_ble.setVisibility(View.VISIBLE);

                // When connected, the icon, the label and the 579CF6 color all change. When not
                // connected, only the icon changes and the gray default text set above stays.
                if (item.isConnect()) {
                    img_ble.setImageResource(R.drawable.icon_ble_1);
                    helper.setText(R.id.tv_state, "已连接");
                    helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color579CF6));
                } else {
                    img_ble.setImageResource(R.drawable.icon_ble_0);
                }
            }
        }
    }
}
