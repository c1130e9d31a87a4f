/*
 * Binds DetectionBean items into the same item_health_detection cell layout as the detection list.
 * It shows each item's thumbnail instead of its large icon, then the name tinted by the item's
 * color string.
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

public class HealthExperienceAdapter extends BaseQuickAdapter<DetectionBean, BaseViewHolder> {
    public HealthExperienceAdapter(@Nullable List<DetectionBean> data) {
        super(R.layout.item_health_detection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetectionBean item) {
        Common.Glide(helper.getView(R.id.img), item.getThumbnail());
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        // A null or malformed color string makes parseColor throw. The exception is logged and the
        // name keeps its current color, so the rest of the bind still completes.
        try {
            tv.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception e) {
            LogeUtils.e(e);
        }
    }
}
