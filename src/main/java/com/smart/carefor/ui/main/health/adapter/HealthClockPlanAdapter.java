/*
 * Binds each ClockPlanBean into an item_health_clock_plan row with its name, its button text, a
 * button background chosen by the item's status flag, an optional subtitle and an icon. Taps on
 * the button are not handled here. They are registered as child clicks and go to the adapter's
 * item-child-click listener.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.ClockPlanBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthClockPlanAdapter extends BaseQuickAdapter<ClockPlanBean, BaseViewHolder> {
    public HealthClockPlanAdapter(@Nullable List<ClockPlanBean> data) {
        super(R.layout.item_health_clock_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockPlanBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_button, item.getButtonName());

        // A false status gets the 6ed5c0 background and a true status gets the c8c8c8 one. Both
        // branches are needed because a recycled row would otherwise keep the previous item's
        // background.
        if (!item.isStatus()) {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.bg_6ed5c0_55c1bf_10);
        } else {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.bg_c8c8c8_e5e5e5_10);
        }

        TextView view = helper.getView(R.id.tv_sub);
        view.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null like "", so a missing subtitle hides tv_sub and leaves no
        // blank line.
        if (TextUtils.isEmpty(item.getSubTitle())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getSubTitle());
        }

        Common.Glide(helper.getView(R.id.iv), item.getIcon());
        helper.addOnClickListener(R.id.tv_button);
    }
}
