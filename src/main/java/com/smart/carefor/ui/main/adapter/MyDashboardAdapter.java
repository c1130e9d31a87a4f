/*
 * Binds HealthDashboardBean.TypeListBean entries into item_my_dashboard rows. Each device type
 * code maps to a display name and an image, and every row also shows the total use count.
 * BaseQuickAdapter inflates the layout passed to the constructor and calls convert once for each
 * bound item.
 */
package com.smart.carefor.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.HealthDashboardBean;
import com.smart.carefor.widget.CustomShapeImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyDashboardAdapter extends BaseQuickAdapter<HealthDashboardBean.TypeListBean, BaseViewHolder> {

    public MyDashboardAdapter(@Nullable List<HealthDashboardBean.TypeListBean> data) {
        super(R.layout.item_my_dashboard, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HealthDashboardBean.TypeListBean item) {
        // getView is generic and casts to the declared type, so the iv view in the layout must be
        // a CustomShapeImageView.
        CustomShapeImageView imageView = helper.getView(R.id.iv);

        // Six codes are recognised; any other code sets neither name nor image. The code must be
        // non-null, since switching on a null String throws.
        switch (item.getDeviceType()) {
            case "shockRobot"://冲击波机器人
                helper.setText(R.id.tv_name, "冲击波机器人");
                imageView.setImageResource(R.mipmap.icon_dashboard_shock_robot);
                break;
            case "moxaRobot"://艾灸机器人
                helper.setText(R.id.tv_name, "艾灸机器人");
                imageView.setImageResource(R.mipmap.icon_dashboard_shock_robot);
                break;
            case "deviceEnergy"://电场能量仪
                helper.setText(R.id.tv_name, "电场能量仪");
                imageView.setImageResource(R.drawable.icon_dashboard_dc);
                break;
            case "deviceTraining"://预适应训练仪
                helper.setText(R.id.tv_name, "预适应训练仪");
                imageView.setImageResource(R.drawable.icon_dashboard_ysy);
                break;
            case "gyroDevice"://旋磁式糖尿病治疗仪
                helper.setText(R.id.tv_name, "旋磁式糖尿病治疗仪");
                imageView.setImageResource(R.drawable.icon_dashboard_xc);
                break;
            case "deviceCabin"://类巴马生态舱
                helper.setText(R.id.tv_name, "类巴马生态舱");
                imageView.setImageResource(R.drawable.icon_dashboard_lbmc);
                break;
            default:
                break;
        }
        // Runs for every item, matched or not: a count of 12 formats as "累计12次". The %d specifier
        // needs an integer count.
        helper.setText(R.id.tv_times, String.format("累计%d次", item.getTotalUseCount()));
    }
}
