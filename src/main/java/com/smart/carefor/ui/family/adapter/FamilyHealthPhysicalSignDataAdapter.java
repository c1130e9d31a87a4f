/*
 * Lists a family member's physical sign readings, one row per PhysicalSignDataBean. Each row shows
 * icons, name, value, time and unit. The numeric type code picks the unit text and the title
 * colour. When the isTips flag is on, an overdue badge appears on readings not taken for more than
 * one day. Callers change the flag through setTips; already bound rows are not redrawn by the
 * setter itself.
 */
package com.smart.carefor.ui.family.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.PhysicalSignDataBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class FamilyHealthPhysicalSignDataAdapter extends BaseQuickAdapter<PhysicalSignDataBean, BaseViewHolder> {

    /**
     * Defaults to true, so overdue badges show until a caller turns them off.
     */
    private boolean isTips = true;

    public boolean isTips() {
        return isTips;
    }

    /**
     * Only changes the flag read in convert; rows already on screen show the new value after they
     * are next bound.
     */
    public void setTips(boolean tips) {
        isTips = tips;
    }

    public FamilyHealthPhysicalSignDataAdapter(List<PhysicalSignDataBean> data) {
        super(R.layout.item_family_health_physical_sign_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalSignDataBean item) {
        ImageView tittle_img = helper.getView(R.id.tittle_img);
        ImageView device_img = helper.getView(R.id.device_img);
        Common.Glide(tittle_img, item.getImgUrl());
        Common.Glide(device_img, item.getDeviceImgUrl());
        helper.setText(R.id.tittle_name, item.getName());
        // A missing value is shown as "--", and a missing time as an empty string, so old text
        // never stays on a reused row.
        helper.setText(R.id.tv_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
        // The device icon is loaded every time, but it is visible only when the item has a device
        // image URL.
        helper.setVisible(R.id.device_img, !TextUtils.isEmpty(item.getDeviceImgUrl()));
        helper.setText(R.id.tv_date, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
        if (isTips) {
            // The badge needs day to be strictly above 1. day 3 shows 超3天未检测, while day 1 or 0
            // hides the badge.
            if (item.getDay() > 1) {
                helper.setVisible(R.id.rl_jb, true);
                helper.setText(R.id.tv_jb, String.format("超%d天未检测", item.getDay()));
            } else {
                helper.setVisible(R.id.rl_jb, false);
            }
        } else {
            helper.setVisible(R.id.rl_jb, false);
        }
        // The unit is made visible again before the switch, because the type-8 branch can hide it
        // on an earlier bind of the same row.
        helper.setVisible(R.id.tv_unit, true);
        // Types 1 to 8 each set a unit and a title colour. Any other code leaves the unit text and
        // title colour from the row's previous bind.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_unit, "mmHg");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorFC6F6F));
                break;
            case 2:
                helper.setText(R.id.tv_unit, "%");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorFC6F6F));
                break;
            case 3:
                helper.setText(R.id.tv_unit, "步");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color00A2FF));
                break;
            case 4:
                helper.setText(R.id.tv_unit, "kcal");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color23C4A0));
                break;
            case 5:
                helper.setText(R.id.tv_unit, "℃");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorF79F4D));
                break;
            case 6:
                helper.setText(R.id.tv_unit, "次/分");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorF87666));
                break;
            case 7:
                helper.setText(R.id.tv_unit, "kg");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.color23C4A0));
                break;
            case 8:
                helper.setText(R.id.tv_unit, "h");
                helper.setTextColor(R.id.tittle_name, mContext.getResources().getColor(R.color.colorAE7CFF));
                helper.setVisible(R.id.tv_unit, TextUtils.isEmpty(item.getValue()));
                break;
        }
    }
}
