/*
 * Fills one list row per blood pressure record through BaseQuickAdapter's convert callback, using
 * the item_sphygmomanometer_history layout. Each row shows the formatted creation time, the device
 * name given to the constructor, a coloured status label and both pressure readings. The same
 * device name appears in every row of one adapter instance.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.sphygmomanometer.bean.AojPressureHistoryBean;
import com.smart.carefor.utils.DateUtils;

import java.util.List;

public class SphygmomanometerHistoryAdapter extends BaseQuickAdapter<AojPressureHistoryBean, BaseViewHolder> {

    /**
     * Set once in the constructor and written into every row unchanged.
     */
    String deviceName = "";

    public SphygmomanometerHistoryAdapter(List<AojPressureHistoryBean> datas, String deviceName) {
        super(R.layout.item_sphygmomanometer_history, datas);
        this.deviceName = deviceName;
    }

    @Override
    protected void convert(BaseViewHolder holder, AojPressureHistoryBean data) {
        holder.setText(R.id.item_body_fat_scale_time, DateUtils.getTimeYYYYMMDDHHMM(data.getCreateTime()));
        holder.setText(R.id.item_body_fat_scale_brand, deviceName);

        // If the summary status is empty, the state label is cleared and given no background.
        if(!TextUtils.isEmpty(data.getSummaryStatus())){
            holder.setText(R.id.tv_state, data.getSummaryStatus()+"");
            // The green style is applied first and stays only when the status is one of the two
            // values checked below.
            holder.setBackgroundRes(R.id.tv_state,R.drawable.bg_e0f8f3_4);
            holder.setTextColor(R.id.tv_state, Color.parseColor("#23C4A0"));
            // Any other non-empty status switches the label to the red background and text colour,
            // so the colours depend only on this string.
            if(!"标准".equals(data.getSummaryStatus())  && !"正常".equals(data.getSummaryStatus())){
                holder.setBackgroundRes(R.id.tv_state,R.drawable.bg_f9efee_4);
                holder.setTextColor(R.id.tv_state, Color.parseColor("#F87666"));
            }
        }else {
            // Rows are reused by the list, so clearing the text and background here stops a
            // previous record's label from showing on this one.
            holder.setText(R.id.tv_state, "");
            holder.setBackgroundColor(R.id.tv_state, Color.TRANSPARENT);
        }

        // A null reading shows the dash placeholder; otherwise the string is printed as stored, so
        // "120" becomes the label followed by "120mmHg".
        if(data.getHighValue() == null){
            holder.setText(R.id.tv_diastolic, "收缩压：--");
        }else {
            holder.setText(R.id.tv_diastolic, "收缩压：" + data.getHighValue() + "mmHg");
        }
        if(data.getLowValue() == null){
            holder.setText(R.id.tv_systolic, "舒张压：--");
        }else {
            holder.setText(R.id.tv_systolic, "舒张压：" + data.getLowValue() + "mmHg");
        }
    }
}
