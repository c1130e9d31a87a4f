/*
 * Lists inherited-condition entries by name, with a score column that falls back to a slash when
 * no score is present.
 */
package com.smart.carefor.ui.family.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.FamilyHealthRecordsBean;

import java.util.List;

public class HealthFamilyHistroyAdapter extends BaseQuickAdapter<FamilyHealthRecordsBean.InheritanceBean, BaseViewHolder> {

    public HealthFamilyHistroyAdapter(List<FamilyHealthRecordsBean.InheritanceBean> inheritanceBeans) {
        super(R.layout.item_health_family_histroy, inheritanceBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyHealthRecordsBean.InheritanceBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // TextUtils.isEmpty covers both null and "", so either one shows "/" in color303030. A
        // score such as "40" shows "40%" in color23C4A0. The color is set in both branches so a
        // recycled row never keeps the other state's color.
        if (!TextUtils.isEmpty(item.getScore())) {
            helper.setText(R.id.tv_score, item.getScore() + "%");
            helper.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.color23C4A0));
        } else {
            helper.setText(R.id.tv_score, "/");
            helper.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.color303030));
        }
    }
}
