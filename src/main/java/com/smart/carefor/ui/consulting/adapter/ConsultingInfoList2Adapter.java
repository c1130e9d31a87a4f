/*
 * Fills one item_consulting_info_2 row per consulting-person record: name, self or non-self
 * relation, gender and age text. The row's colours and backgrounds follow the item's select flag.
 * A tap on the edit label reaches the adapter's child-click listener, so the screen that owns the
 * list handles it.
 */
package com.smart.carefor.ui.consulting.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.consulting.bean.ConsultingInfoBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class ConsultingInfoList2Adapter extends BaseQuickAdapter<ConsultingInfoBean, BaseViewHolder> {

    public ConsultingInfoList2Adapter(List<ConsultingInfoBean> list) {
        super(R.layout.item_consulting_info_2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultingInfoBean item) {
        TextView tvRelation = helper.getView(R.id.tv_relation_2);
        LinearLayout llMain = helper.getView(R.id.ll_main_2);
        TextView tv_edit = helper.getView(R.id.tv_edit_2);
        helper.setText(R.id.tv_name_2, item.getName());
        // Only relation 1 counts as the person themselves, and any other number shows the non-self
        // label.
        if(item.getRelation() == 1){
            tvRelation.setText("本人");
        }else{
            tvRelation.setText("非本人");
        }
        // Gender 1 shows male, and every other value, including an unset 0, shows female.
        if(item.getGender() == 1){
            helper.setText(R.id.tv_sex_2, "男");
        }else{
            helper.setText(R.id.tv_sex_2, "女");
        }
        helper.setText(R.id.tv_age_2, Common.CalculateAge(item.getBirthday())+"岁");
        // Selected and unselected branches each reset the container, edit text and relation label,
        // so a reused row shows only the current item's state.
        if(item.isSelect()){
            llMain.setBackgroundResource(R.drawable.bg_cbf3f3_f8ffff_8);
            tv_edit.setTextColor(mContext.getResources().getColor(R.color.color23C4A0));
            tvRelation.setTextColor(mContext.getResources().getColor(R.color.color23C4A0));
            tvRelation.setBackgroundResource(R.drawable.bg_hollow_23c4a0_w1_4);
        }else{
            llMain.setBackgroundResource(R.drawable.bg_f9f9f9_8);
            tv_edit.setTextColor(mContext.getResources().getColor(R.color.color999999));
            tvRelation.setTextColor(mContext.getResources().getColor(R.color.color999999));
            tvRelation.setBackgroundResource(R.drawable.bg_hollow_999999_w1_4);
        }
        helper.addOnClickListener(R.id.tv_edit_2);
    }
}
