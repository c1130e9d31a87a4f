/*
 * Fills each row of the equipment usage history from one ContentBean. The device type picks the
 * header label and background, and the row then shows card mode, remaining balance, store name and
 * time. Last comes a change line chosen by operation type. BaseQuickAdapter keeps the list given
 * to the constructor and calls convert for each row it binds.
 */
package com.smart.carefor.smart_devices.general_equipment.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentDetailBean;

import java.util.List;

public class GeneralEquipmentDetailAdapter extends
        BaseQuickAdapter<GeneralEquipmentDetailBean.ContentBean, BaseViewHolder> {

    public GeneralEquipmentDetailAdapter(List<GeneralEquipmentDetailBean.ContentBean> list) {
        super(R.layout.item_general_equipment_detail, list);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, GeneralEquipmentDetailBean.ContentBean item) {
        TextView mTvTittle = holder.getView(R.id.tv_tittle);
        // A device type outside the six cases leaves the title view untouched, so a recycled row
        // keeps its earlier label and background. deviceCabin and gyroDevice share one background.
        // A null type makes the String switch throw NullPointerException.
        switch (item.getDeviceType()) {
            case "deviceCabin":
                mTvTittle.setText("类巴马生态舱");
                mTvTittle.setBackgroundResource(R.drawable.icon_equipment_detail_xc_bg);
                break;
            case "deviceTraining":
                mTvTittle.setText("预适应训练仪");
                mTvTittle.setBackgroundResource(R.drawable.icon_equipment_detail_ysy_bg);
                break;
            case "deviceEnergy":
                mTvTittle.setText("电场能量仪");
                mTvTittle.setBackgroundResource(R.drawable.icon_equipment_detail_dc_bg);

                break;
            case "gyroDevice":
                mTvTittle.setText("旋磁式糖尿病治疗仪");
                mTvTittle.setBackgroundResource(R.drawable.icon_equipment_detail_xc_bg);
                break;
            case "shockRobot":
                mTvTittle.setText("冲击波机器人");
                mTvTittle.setBackgroundResource(R.mipmap.icon_equipment_detail_shock_robot_bg);
                break;
            case "moxaRobot":
                mTvTittle.setText("艾灸机器人");
                mTvTittle.setBackgroundResource(R.mipmap.icon_equipment_detail_moxa_robot_bg);
                break;
        }
        // Mode 1 is labelled a count card, and every other value a cycle card.
        holder.setText(R.id.tv_card_type, item.getCardMode() == 1 ? "次数卡" : "周期卡");
        // Value and unit are joined with no space; for example, 5 and 次 give 5次.
        holder.setText(R.id.tv_remaining_times, item.getRemainingValue() + item.getRemainingValueUnit());
        holder.setText(R.id.tv_name, item.getAgentName());
        holder.setText(R.id.tv_time, item.getOperationTime());
        // A recharge always shows a plus sign, value and unit. Use and expire show a minus sign
        // with value and unit only for mode 1 cards, and a bare minus otherwise; for example, a
        // use of 2 次 on a count card shows -2次. Unknown types leave tv_type and tv_times as last
        // bound, and a null type throws.
        switch (item.getOperationType()) {
            case "recharge": //充值
                holder.setText(R.id.tv_type, "充值");
                holder.setText(R.id.tv_times, "+" + item.getOperationValue() + item.getOperationValueUnit());
                break;
            case "use": //使用
                holder.setText(R.id.tv_type, "使用");
                holder.setText(R.id.tv_times, item.getCardMode() == 1 ? "-" + item.getOperationValue() + item.getOperationValueUnit() : "-");
                break;
            case "expire":  //到期
                holder.setText(R.id.tv_type, "到期");
                holder.setText(R.id.tv_times, item.getCardMode() == 1 ? "-" + item.getOperationValue() + item.getOperationValueUnit() : "-");
                break;
        }
    }
}
