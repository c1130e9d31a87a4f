/*
 * Renders family member avatars. An item whose relationship text equals a fixed placeholder label
 * becomes an add-member cell with a stock icon and no border. Any other item shows its avatar, a
 * VIP-dependent border and its relationship text.
 */
package com.smart.carefor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {

    public FamilyMemberAdapter(List<FamilyMemberBean> list) {
        super(R.layout.item_family_member_main, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberBean item) {
        CustomShapeImageView img = helper.getView(R.id.img);
        ImageView ivLaurel = helper.getView(R.id.iv_laurel);
        TextView tvName = helper.getView(R.id.tv_name);
        // The constant is on the left, so a null relationship falls into the member branch instead
        // of throwing.
        if ("添加家人".equals(item.getRelationShip())) {
            img.setImageResource(R.drawable.add_ic_merber);
            ivLaurel.setVisibility(View.GONE);
            img.setBorderWidth(0);
            tvName.setText("未添加");
            tvName.setBackgroundResource(R.drawable.bg_a5e2d4_10);
        } else {
            // A null VIP level or a level of 1 gets a border width of 5; any other level gets 0.
            // For example, level 2 gives 0 and null gives 5.
            if(item.getVipLevel()!=null&&item.getVipLevel()!=1) {
                img.setBorderWidth(0);
            }else{
                img.setBorderWidth(5);
            }
            // The placeholder branch hides the laurel itself; here the laurel is handed to
            // GlideVipImg together with the level and pid.
            Common.GlideVipImg(item.getAvatar(), img,ivLaurel,item.getVipLevel(),item.getPid());
            helper.setText(R.id.tv_name, item.getRelationShip());
            tvName.setBackgroundResource(R.drawable.bg_23c4a0_10);
        }
    }
}
