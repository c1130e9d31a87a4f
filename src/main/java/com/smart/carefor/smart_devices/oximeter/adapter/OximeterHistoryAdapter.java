/*
 * Renders each oximeter history record as one list row: the measurement time, the device name
 * passed at construction, a status tag colored by whether it reads as normal, and three readings
 * that fall back to a dash placeholder when missing. BaseQuickAdapter inflates the row layout and
 * calls convert once per item with that row's view holder.
 */
package com.smart.carefor.smart_devices.oximeter.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.oximeter.bean.OximeterHistoryBean;
import com.smart.carefor.utils.DateUtils;

import java.util.List;

public class OximeterHistoryAdapter extends BaseQuickAdapter<OximeterHistoryBean, BaseViewHolder> {

    /**
     * The same label appears on every row; the empty default is replaced by the constructor.
     */
    String deviceName = "";

    public OximeterHistoryAdapter(List<OximeterHistoryBean> data, String deviceName) {
        super(R.layout.item_oximeter_history, data);
        this.deviceName = deviceName;
    }

    @Override
    protected void convert(BaseViewHolder helper, OximeterHistoryBean item) {
        helper.setText(R.id.item_body_fat_scale_time, DateUtils.getTimeYYYYMMDDHHMM(item.getCreateTime()));
        helper.setText(R.id.item_body_fat_scale_brand, deviceName);
        // 标准/正常显示为绿色，其他状态显示为红色
        if (!TextUtils.isEmpty(item.getStatus() + "")) {
            helper.setText(R.id.tv_state, item.getStatus() + "");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_e0f8f3_4);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#23C4A0"));
            if (!"标准".equals(item.getStatus()) && !"正常".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_f9efee_4);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#F87666"));
            }
        }

        // Each reading is a nullable object: null shows the label followed by two dashes instead
        // of a number, while a saturation of 98 shows the label followed by 98%.
        if (item.getValue() == null) {
            helper.setText(R.id.tv_oxygen_saturation, "血氧饱和度：--");
        } else {
            helper.setText(R.id.tv_oxygen_saturation, "血氧饱和度：" + item.getValue() + "%");
        }
        if (item.getPulse() == null) {
            helper.setText(R.id.tv_pulse, "脉率：--");
        } else {
            helper.setText(R.id.tv_pulse, "脉率：" + item.getPulse() + "分/次");
        }
        if (item.getPerfusion() == null) {
            helper.setText(R.id.tv_perfusion, "灌注指数：--");
        } else {
            helper.setText(R.id.tv_perfusion, "灌注指数：" + item.getPerfusion());
        }

    }
}
