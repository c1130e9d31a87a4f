/*
 * Binds PhysicalSignDataBean readings into item_health_physical_sign_data cards, each with a title
 * image, an optional background, a device image, a name, a value, a time, and a unit and title
 * color chosen by the reading's type. The isTips flag is set from outside through setTips. It
 * decides whether a warning badge appears for readings not taken for more than one day. The flag
 * is only read inside convert, so after it changes the list has to be rebound before existing
 * cards reflect it.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.PhysicalSignDataBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class HealthPhysicalSignDataAdapter extends BaseQuickAdapter<PhysicalSignDataBean, BaseViewHolder> {
    public HealthPhysicalSignDataAdapter(@Nullable List<PhysicalSignDataBean> data) {
        super(R.layout.item_health_physical_sign_data, data);
    }

    /**
     * Defaults to true, so warning badges can appear until setTips(false) is called.
     */
    private boolean isTips = true;

    public boolean isTips() {
        return isTips;
    }

    public void setTips(boolean tips) {
        isTips = tips;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalSignDataBean item) {
        ImageView bg = helper.getView(R.id.iv_bg);
        ImageView img = helper.getView(R.id.tittle_img);
        ImageView img_device = helper.getView(R.id.device_img);
        Common.Glide(img, item.getImgUrl());
        Common.Glide(bg, item.getBackImage());
        // The URL is still handed to Common.Glide before the view is hidden for an empty
        // background URL.
        bg.setVisibility(TextUtils.isEmpty(item.getBackImage()) ? View.GONE : View.VISIBLE);
        Common.Glide(img_device, item.getDeviceImgUrl());
        helper.setText(R.id.tittle_name, item.getName());
        // An empty or null value is shown as the placeholder "--".
        helper.setText(R.id.tv_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a card without a
        // device image still reserves its space.
        helper.setVisible(R.id.device_img, !TextUtils.isEmpty(item.getDeviceImgUrl()));

        helper.setText(R.id.tv_date, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
        if (isTips) {
            // The badge needs more than one day. A day value of 1 hides it, and 3 shows it with 3
            // filled into the %d of the format.
            if (item.getDay() > 1) {
                helper.setVisible(R.id.rl_jb, true);
                helper.setText(R.id.tv_jb, String.format("超%d天未检测", item.getDay()));
            } else {
                helper.setVisible(R.id.rl_jb, false);
            }
        } else {
            helper.setVisible(R.id.rl_jb, false);
        }

        // Reset before the switch because only type 8 changes the unit's visibility. A recycled
        // card that last showed a sleep reading could otherwise keep the unit hidden.
        helper.setVisible(R.id.tv_unit, true);
        // Types 1 through 8 each set a unit string and a title color. Any other type sets neither,
        // so the card keeps the unit text and title color from whatever it showed last.
        switch (item.getType()) {
            case 1:
                //血压
                helper.setText(R.id.tv_unit, "mmHg");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorFC6F6F));
                break;
            case 2:
                //血氧
                helper.setText(R.id.tv_unit, "%");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorFC6F6F));
                break;
            case 3:
                //计步
                helper.setText(R.id.tv_unit, "步");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color00A2FF));
                break;
            case 4:
                //卡路里
                helper.setText(R.id.tv_unit, "kcal");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color23C4A0));
                break;
            case 5:
                //体温
                helper.setText(R.id.tv_unit, "℃");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorF79F4D));
                break;
            case 6:
                helper.setText(R.id.tv_unit, "次/分");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorF87666));
                break;
            case 7:
                //体重
                helper.setText(R.id.tv_unit, "kg");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color23C4A0));
                break;
            case 8:
                //睡眠
                helper.setText(R.id.tv_unit, "h");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorAE7CFF));

                // For type 8 the "h" unit is visible only when the value is empty, which puts it
                // beside the "--" placeholder. When a value is present, the unit is hidden.
                if (TextUtils.isEmpty(item.getValue())) {
                    helper.setVisible(R.id.tv_unit, true);
                } else {
                    helper.setVisible(R.id.tv_unit, false);
                }
                break;
            default:
                break;
        }
    }
}
