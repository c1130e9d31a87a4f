/*
 * Binds HealthMassageBean.ItemsBean entries into item_health_massage rows, showing the thumbnail,
 * the name and the description, with no state or click listeners.
 */
package com.smart.carefor.ui.main.health.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.HealthMassageBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthMassageAdapter extends BaseQuickAdapter<HealthMassageBean.ItemsBean, BaseViewHolder> {

    public HealthMassageAdapter(@Nullable List<HealthMassageBean.ItemsBean> data) {
        super(R.layout.item_health_massage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthMassageBean.ItemsBean item) {
        Common.Glide(helper.getView(R.id.img), item.getThumbnail());
        helper.setText(R.id.tv_name, item.getName());
        // The description is set with no empty check, so tv_content stays in the layout even when
        // the text is blank.
        helper.setText(R.id.tv_content, item.getDescribe());
    }
}
