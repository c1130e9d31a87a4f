/*
 * Fills one history list row per scale record: its creation time formatted to minutes, the device
 * name given to the constructor, an optional weight-status tag and five measurements with units. A
 * null measurement shows "--" in place of both number and unit.
 */
package com.smart.carefor.smart_devices.body_fat_scale.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.body_fat_scale.bean.BodyFatScaleHistoryBean;
import com.smart.carefor.utils.DateUtils;

import java.util.List;

public class BodyFatScaleHistoryAdapter extends BaseQuickAdapter<BodyFatScaleHistoryBean, BaseViewHolder> {

    /**
     * The same name is shown on every row.
     */
    String deviceName = "";

    public BodyFatScaleHistoryAdapter(List<BodyFatScaleHistoryBean> data, String deviceName) {
        super(R.layout.item_body_fat_scale_history, data);
        this.deviceName = deviceName;
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyFatScaleHistoryBean item) {
        helper.setText(R.id.item_body_fat_scale_time, DateUtils.getTimeYYYYMMDDHHMM(item.getCreateTime()));
        helper.setText(R.id.item_body_fat_scale_brand, deviceName);
        // The tag is shown only for a non-null, non-empty status, and the block below styles it
        // under the same test.
        helper.setVisible(R.id.tv_state, item.getWeightStatus() != null && !TextUtils.isEmpty("" + item.getWeightStatus()));
        if (item.getWeightStatus() != null && !TextUtils.isEmpty("" + item.getWeightStatus())) {
            helper.setText(R.id.tv_state, item.getWeightStatus());
            // This is the default style for any status text. The three checks below restyle 偏瘦, 偏重
            // and 肥胖, each with its own background and text color. Any other text keeps the
            // default.
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_e0f8f3_4);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#23C4A0"));
            if ("偏瘦".equals(item.getWeightStatus())) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_f9efee_4);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#F87666"));
            }
            if ("偏重".equals(item.getWeightStatus())) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_eaf6fd_4);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#00A2FF"));
            }
            if ("肥胖".equals(item.getWeightStatus())) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_f3effa_4);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#AE7CFF"));
            }
        }

        // Only null is checked, so an empty string prints the label and unit with no number, e.g.
        // 体重： kg.
        if (item.getUserWeight() == null) {
            helper.setText(R.id.tv_weight, "体重：--");
        } else {
            helper.setText(R.id.tv_weight, "体重：" + item.getUserWeight() + " kg");
        }
        if (item.getBmiNumber() == null) {
            helper.setText(R.id.tv_BMI, "BMI：--");
        } else {
            helper.setText(R.id.tv_BMI, "BMI：" + item.getBmiNumber());
        }
        if (item.getFatnumber() == null) {
            helper.setText(R.id.tv_fat, "脂肪率：--");
        } else {
            helper.setText(R.id.tv_fat, "脂肪率：" + item.getFatnumber() + "%");
        }
        if (item.getMuscleNumber() == null) {
            helper.setText(R.id.tv_muscle, "肌肉率：--");
        } else {
            helper.setText(R.id.tv_muscle, "肌肉率：" + item.getMuscleNumber() + "%");
        }
        if (item.getBaseNumber() == null) {
            helper.setText(R.id.tv_metabolize, "基础代谢：--");
        } else {
            helper.setText(R.id.tv_metabolize, "基础代谢：" + item.getBaseNumber() + "大卡");
        }
    }
}
