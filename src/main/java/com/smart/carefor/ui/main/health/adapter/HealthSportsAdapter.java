/*
 * Binds CurriculumV2Bean.ItemsBean courses into item_health_sport cells, showing the video
 * thumbnail, the title and one line that combines the duration with the practice count.
 */
package com.smart.carefor.ui.main.health.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.CurriculumV2Bean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthSportsAdapter extends BaseQuickAdapter<CurriculumV2Bean.ItemsBean, BaseViewHolder> {
    public HealthSportsAdapter(@Nullable List<CurriculumV2Bean.ItemsBean> data) {
        super(R.layout.item_health_sport, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumV2Bean.ItemsBean item) {
        Common.Glide(helper.getView(R.id.img), item.getVideoThumbnail());
        helper.setText(R.id.tv_tittle, item.getTitle());
        // A null count is shown as "0". For example, 15 minutes and a count of 120 produce "15分钟·
        // 120人练过".
        helper.setText(R.id.tv_content, item.getMinutes() + "分钟· " + (item.getNumber() == null ? "0" : item.getNumber()) + "人练过");
    }
}
