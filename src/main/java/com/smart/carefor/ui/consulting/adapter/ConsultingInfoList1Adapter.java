/*
 * Binds each consulting-person record to one row of the item_consulting_info_1 layout in a
 * BaseQuickAdapter list. convert fills in the name, relation label, gender label and age text,
 * then styles the row by the item's select flag. Taps on the edit label are passed to the
 * adapter's child-click listener rather than handled here.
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

public class ConsultingInfoList1Adapter extends BaseQuickAdapter<ConsultingInfoBean, BaseViewHolder> {

    public ConsultingInfoList1Adapter(List<ConsultingInfoBean> list) {
        super(R.layout.item_consulting_info_1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultingInfoBean item) {
        TextView tvRelation = helper.getView(R.id.tv_relation_1);
        LinearLayout llMain = helper.getView(R.id.ll_main_1);
        TextView tv_edit = helper.getView(R.id.tv_edit_1);
        helper.setText(R.id.tv_name_1, item.getName());
        // Relation 1 shows the self label, and every other value, including 0, shows the non-self
        // label.
        if(item.getRelation() == 1){
            tvRelation.setText("本人");
        }else{
            tvRelation.setText("非本人");
        }
        if(item.getGender() == 1){
            helper.setText(R.id.tv_sex_1, "男");
        }else{
            helper.setText(R.id.tv_sex_1, "女");
        }
        // Whatever Common.CalculateAge returns for the birthday string gets the years suffix
        // appended, so a result of 35 shows as "35岁".
        helper.setText(R.id.tv_age_1, Common.CalculateAge(item.getBirthday())+"岁");
        // Both branches set all four styles, so a recycled row never keeps the highlight of an
        // item it showed earlier.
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
        helper.addOnClickListener(R.id.tv_edit_1);
    }
}
