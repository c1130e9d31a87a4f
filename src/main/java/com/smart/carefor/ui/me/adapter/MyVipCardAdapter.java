/*
 * Binds each stored-value card bean to a row of item_my_vip_card_list through BaseQuickAdapter,
 * which calls convert with each position's bean. convert reads only the bean: the device type
 * picks the display name, the card mode picks between a remaining count and a fixed label, and the
 * expire time drives the validity line. For status 1 the device type also picks a background,
 * divider image and text color. Every other status uses one gray style for all devices and shows
 * the ivYgq mark.
 */
package com.smart.carefor.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentStoreInfoBean;

import java.util.List;

public class MyVipCardAdapter extends BaseQuickAdapter<GeneralEquipmentStoreInfoBean, BaseViewHolder> {
    public MyVipCardAdapter(List<GeneralEquipmentStoreInfoBean> data) {
        // Every row inflates this one layout, so the adapter has a single view type.
        super(R.layout.item_my_vip_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralEquipmentStoreInfoBean bean) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvCs = helper.getView(R.id.tv_cs);
        ImageView ivFgx = helper.getView(R.id.iv_fgx);
        View viewFgx = helper.getView(R.id.view_fgx);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTyk = helper.getView(R.id.tv_tyk);
        ImageView ivYgq = helper.getView(R.id.iv_ygq);
        LinearLayout llOne = helper.getView(R.id.ll_1);
        // Switching on a String needs a non-null device type, or a NullPointerException is thrown;
        // a type with no case here gets no name set.
        switch (bean.getDeviceType()) {
            case "moxaRobot":
                tvName.setText("艾灸机器人");
                break;
            case "deviceEnergy":
                tvName.setText("电场能量仪");
                break;
            case "deviceTraining":
                tvName.setText("预适应训练仪");
                break;
            case "deviceCabin":
                tvName.setText("类巴马生态舱");
                break;
            case "shockRobot":
                tvName.setText("冲击波机器人");
                break;
            case "gyroDevice":
                tvName.setText("旋磁式糖尿病治疗仪");
                break;
        }
        // Card mode 1 is count-based, so a remaining count of 5 shows as 5 followed by the unit
        // character. Any other mode shows the fixed period-card label and hides tvCs and viewFgx.
        if (bean.getCardMode() == 1) {
            tvCount.setText(bean.getRemainTimes() + "次");
        } else {
            tvCount.setText("周期卡");
            tvCs.setVisibility(View.GONE);
            viewFgx.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and the empty string alike. INVISIBLE keeps the space for
        // the time line in the row, unlike GONE.
        if (TextUtils.isEmpty(bean.getExpireTime())) {
            tvTime.setVisibility(View.INVISIBLE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // The expire time is shown as received, after the fixed validity prefix, without any
            // date parsing.
            tvTime.setText("有效期 | " + bean.getExpireTime());
        }
        // tvTyk is hidden for every card before either status branch runs.
        tvTyk.setVisibility(View.GONE);
        // Status 1 keeps the device look: each case applies one color resource to the name, unit,
        // count, time and divider view, plus a device-specific background, divider image and tvTyk
        // background.
        if (bean.getStatus() == 1) {
            ivYgq.setVisibility(View.GONE);
            switch (bean.getDeviceType()) {
                case "moxaRobot":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_moxa_robot);
                    // mContext is the context held by BaseQuickAdapter; each color is read from
                    // resources again on every bind.
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color481808));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color481808));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color481808));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color481808));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color481808));
                    ivFgx.setImageResource(R.mipmap.icon_fgx_moxa_robot);
                    tvTyk.setBackgroundResource(R.mipmap.icon_equipment_moxa_robot_tyk_top);
                    break;
                case "deviceEnergy":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_device_energy);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color1C487D));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color1C487D));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color1C487D));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color1C487D));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color1C487D));
                    ivFgx.setImageResource(R.drawable.bg_2f7ed8_d8e9f9);
                    tvTyk.setBackgroundResource(R.drawable.icon_equipment_device_energy_tyk_top);
                    break;
                case "deviceTraining":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_device_training);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color743E09));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color743E09));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color743E09));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color743E09));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color743E09));
                    ivFgx.setImageResource(R.drawable.bg_e3ba71_fff0cb);
                    tvTyk.setBackgroundResource(R.drawable.icon_equipment_device_training_tyk_top);
                    break;
                case "deviceCabin":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_device_cabin);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color044E13));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color044E13));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color044E13));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color044E13));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color044E13));
                    ivFgx.setImageResource(R.drawable.bg_80cf8e_b8e7c1);
                    tvTyk.setBackgroundResource(R.drawable.icon_equipment_gyro_device_tyk_top);
                    break;
                case "shockRobot":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_shock_robot);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color01495A));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color01495A));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color01495A));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color01495A));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color01495A));
                    ivFgx.setImageResource(R.mipmap.icon_fgx_shock_robot);
                    tvTyk.setBackgroundResource(R.mipmap.icon_equipment_shock_robot_tyk_top);
                    break;
                case "gyroDevice":
                    llOne.setBackgroundResource(R.mipmap.icon_my_asset_gyro_device);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color074F4D));
                    tvCs.setTextColor(mContext.getResources().getColor(R.color.color074F4D));
                    tvCount.setTextColor(mContext.getResources().getColor(R.color.color074F4D));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color074F4D));
                    viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.color074F4D));
                    ivFgx.setImageResource(R.drawable.bg_42d3ce_c8fbf9);
                    tvTyk.setBackgroundResource(R.drawable.icon_equipment_gyro_device_tyk_top);
                    break;
            }
        } else {
            // Any status other than 1 shows the ivYgq mark and uses one gray color and background
            // for every device type, so this branch needs no per-device switch.
            ivYgq.setVisibility(View.VISIBLE);
            // Forces the time line visible even when an empty expire time made it invisible above.
            tvTime.setVisibility(View.VISIBLE);
            llOne.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_0);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorFF3F3F3F));
            tvCs.setTextColor(mContext.getResources().getColor(R.color.colorFF3F3F3F));
            tvCount.setTextColor(mContext.getResources().getColor(R.color.colorFF3F3F3F));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.colorFF3F3F3F));
            viewFgx.setBackgroundColor(mContext.getResources().getColor(R.color.colorFF3F3F3F));
            // Repeats the hide done before the status check, so tvTyk ends up GONE in both
            // branches.
            tvTyk.setVisibility(View.GONE);
            // The divider image is the same icon_wkk_xhx for every device type in this branch.
            ivFgx.setImageResource(R.drawable.icon_wkk_xhx);
        }
    }
}
