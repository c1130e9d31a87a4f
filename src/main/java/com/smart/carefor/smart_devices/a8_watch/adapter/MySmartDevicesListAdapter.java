package com.smart.carefor.smart_devices.a8_watch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * Lists the user's bound devices with name, Bluetooth name, thumbnail and an optional unbind
 * button. The show flag from the constructor decides for every row whether that button is visible.
 * Taps on it reach the host through BaseQuickAdapter's child-click mechanism, not through a
 * listener in this class.
 */
public class MySmartDevicesListAdapter extends BaseQuickAdapter<MySmartDevicesListBean, BaseViewHolder> {
    /**
     * It is always overwritten by the constructor, so the true initializer never takes effect.
     */
    private boolean show = true;

    public MySmartDevicesListAdapter(List<MySmartDevicesListBean> data, boolean show) {
        super(R.layout.item_my_smart_device, data);
        this.show = show;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MySmartDevicesListBean item) {
        helper.setText(R.id.tv_ble_content_name, item.getDeviceInfo().getName());
        helper.setText(R.id.tv_ble_content_mac, item.getBluetoothName());

        TextView tvJb = helper.getView(R.id.tv_unbind);
        tvJb.setVisibility(show ? View.VISIBLE : View.GONE);
        // Registering the child view routes its taps to the adapter's item child click listener,
        // where the host handles unbinding.
        helper.addOnClickListener(R.id.tv_unbind);

        ImageView iv = helper.getView(R.id.iv);
        // The thumbnail is loaded only when device info is present; otherwise the image view keeps
        // what it had.
        if (item.getDeviceInfo() != null) Common.Glide(iv, item.getDeviceInfo().getThumbnail());
    }

}
