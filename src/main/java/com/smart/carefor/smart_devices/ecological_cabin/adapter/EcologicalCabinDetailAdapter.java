/*
 * Fills one row per cabin card record. It picks the card-type label, the count-or-days caption and
 * the remaining-times line from the card's count type, period type and usage text. It also shows
 * the beauty name, creation time and channel.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinDetailBean;

import java.util.List;

public class EcologicalCabinDetailAdapter extends BaseQuickAdapter<EcologicalCabinDetailBean.ContentBean, BaseViewHolder> {

    public EcologicalCabinDetailAdapter(List<EcologicalCabinDetailBean.ContentBean> list) {
        super(R.layout.item_ecological_cabin_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EcologicalCabinDetailBean.ContentBean contentBean) {
        LinearLayout leSyks = baseViewHolder.getView(R.id.ll_remaining_times);
        // A residue count of -1 hides the remaining-times line. Any other value is shown with "次"
        // appended, for example 3 becomes "3次".
        if (contentBean.getResidueCount() == -1) {
            leSyks.setVisibility(View.GONE);
        } else {
            leSyks.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_remaining_times, contentBean.getResidueCount() + "次");
        }
        // Count type 1 is always labelled "次数卡" and shows the usage text unchanged.
        if (contentBean.getCountType() == 1) {
            baseViewHolder.setText(R.id.tv_times_tittle, "次　　数");
            baseViewHolder.setText(R.id.tv_times, contentBean.getUsageTimes() + "");
            baseViewHolder.setText(R.id.tv_card_type, "次数卡");
        } else {
            // Any period type other than 5 is labelled "周期卡". This branch hides the
            // remaining-times line even if the check above made it visible.
            if (contentBean.getPeriodType() != 5) {
                baseViewHolder.setText(R.id.tv_card_type, "周期卡");
                leSyks.setVisibility(View.GONE);
                // The usage text decides the caption and unit. "1-10" contains '-' and becomes
                // "1-10次", while "30" becomes "30天" under the days caption.
                if (contentBean.getUsageTimes().indexOf('-') != -1) {
                    baseViewHolder.setText(R.id.tv_times_tittle, "次　　数");
                    baseViewHolder.setText(R.id.tv_times, contentBean.getUsageTimes() + "次");
                } else {
                    baseViewHolder.setText(R.id.tv_times_tittle, "天　　数");
                    baseViewHolder.setText(R.id.tv_times, contentBean.getUsageTimes() + "天");
                }
            } else {
                baseViewHolder.setText(R.id.tv_times_tittle, "次　　数");
                baseViewHolder.setText(R.id.tv_times, contentBean.getUsageTimes() + "");
                baseViewHolder.setText(R.id.tv_card_type, "次数卡");
            }
        }
        baseViewHolder.setText(R.id.tv_name, contentBean.getBeautyName());
        baseViewHolder.setText(R.id.tv_time, contentBean.getCreateTime());
        // An empty channel is shown as an empty string, so a null channel never reaches setText.
        baseViewHolder.setText(R.id.tv_type, TextUtils.isEmpty(contentBean.getChannelStr())?"":contentBean.getChannelStr());
    }
}
