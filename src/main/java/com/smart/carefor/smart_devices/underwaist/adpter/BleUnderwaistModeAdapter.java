/*
 * Renders each mode pattern as a row with a name and an icon loaded through Common.Glide.
 * Unselected modes are greyed out and selected ones are highlighted.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistDetailBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class BleUnderwaistModeAdapter extends BaseQuickAdapter<UnderwaistDetailBean.PatternsBean, BaseViewHolder> {

    public BleUnderwaistModeAdapter(List<UnderwaistDetailBean.PatternsBean> data) {
        super(R.layout.item_ble_underwaist_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderwaistDetailBean.PatternsBean item) {
        ImageView iv = helper.getView(R.id.iv);
        helper.setText(R.id.tv_name, item.getName());
        // Defaults are set first on every bind so a recycled row never keeps a previous item's
        // highlighted colour or icon.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color999999));
        Common.Glide(iv, item.getCloseIcon());
        if (item.isSelectedAll()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color303030));
            Common.Glide(iv, item.getOpenIcon());
        }
        // The three checks run in order and do not exclude each other, so when several flags are
        // set the last one wins: right beats left, which beats all. For example, with left and
        // right both set the row shows the right-open icon.
        if (item.isSelectedLeft()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color303030));
            Common.Glide(iv, item.getLeftOpenIcon());
        }
        if (item.isSelectedRight()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color303030));
            Common.Glide(iv, item.getRightOpenIcon());
        }
    }
}
