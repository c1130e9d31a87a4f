/*
 * Binds DetectionBean items into item_health_detection cells. Each cell shows the item's large
 * icon and its name, and the name is tinted with the color string the item carries.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.DetectionBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;

import java.util.List;

public class HealthDetectionAdapter extends BaseQuickAdapter<DetectionBean, BaseViewHolder> {
    public HealthDetectionAdapter(@Nullable List<DetectionBean> data) {
        super(R.layout.item_health_detection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetectionBean item) {
        Common.Glide(helper.getView(R.id.img), item.getLargeIcon());
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        // Color.parseColor throws on a null or malformed string, such as one without a leading
        // "#". The exception is only logged, and the text keeps whatever color it had, which on a
        // recycled cell may be the previous item's.
        try {
            tv.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception e) {
            LogeUtils.e(e);
        }
    }
}
