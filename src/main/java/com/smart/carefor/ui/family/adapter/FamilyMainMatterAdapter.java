/*
 * Binds each MatterBean to an item_family_main_matter card. The card shows two avatars, a tip
 * text, and a day count, which switches to a "today" label when the count is zero.
 */
package com.smart.carefor.ui.family.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.MatterBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class FamilyMainMatterAdapter extends BaseQuickAdapter<MatterBean, BaseViewHolder> {

    public FamilyMainMatterAdapter(List<MatterBean> data) {
        super(R.layout.item_family_main_matter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatterBean item) {
        CustomShapeImageView iv_matter = helper.getView(R.id.iv_matter), img_relationship = helper.getView(R.id.img_relationship);
        Common.Glide(item.getAvatar(), iv_matter);
        Common.Glide(item.getUserAvatar(), img_relationship);
        helper.setText(R.id.tv_tittle, item.getTips());
        LinearLayout ll_day_1 = helper.getView(R.id.ll_day_1), ll_day_2 =  helper.getView(R.id.ll_day_2);
        // The count is compared as the string "0", so only that exact text selects the 今天 layout.
        // Any other value, for example "3", shows ll_day_1 with "3". A null count also falls into
        // that branch and shows "null".
        if ("0".equals(item.getCount())) {
            ll_day_2.setVisibility(View.VISIBLE);
            ll_day_1.setVisibility(View.GONE);
            // Each branch toggles both day layouts, so a recycled card never shows both at once.
            helper.setText(R.id.tv_day_2, "今天");
        } else {
            ll_day_2.setVisibility(View.GONE);
            ll_day_1.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_day,  "" + item.getCount());
        }
    }
}
