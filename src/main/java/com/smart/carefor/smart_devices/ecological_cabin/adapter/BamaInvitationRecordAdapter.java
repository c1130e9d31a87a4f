/*
 * Shows invitation records, one per row. Each row has the invitee's masked phone number, store
 * name and registration time, plus a state that depends on whether a card open time is present.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaInviteBean;

import java.util.List;

public class BamaInvitationRecordAdapter extends BaseQuickAdapter<BamaInviteBean.ContentBean, BaseViewHolder> {

    public BamaInvitationRecordAdapter(List<BamaInviteBean.ContentBean> list) {
        super(R.layout.item_bama_nvitation_record, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BamaInviteBean.ContentBean contentBean) {
        // These views are fetched because their visibility or image changes per row, while the
        // other fields are set by id.
        TextView ttvTcsjTittle = baseViewHolder.getView(R.id.tv_tcsj_tittle);
        TextView ttvTcsj = baseViewHolder.getView(R.id.tv_tcsj);
        ImageView ivImageView = baseViewHolder.getView(R.id.iv_state);
        // Keeps the first 3 and last 4 characters and puts four asterisks between them. An
        // 11-character number comes out as 3 + 4 + 4 = 11 characters.
        baseViewHolder.setText(R.id.tv_phone, String.format("%s****%s",
                contentBean.getInviteePhone().substring(0, 3),
                contentBean.getInviteePhone().substring(contentBean.getInviteePhone().length() - 4)));
        baseViewHolder.setText(R.id.tv_shop_name, contentBean.getStoreName());
        baseViewHolder.setText(R.id.tv_zcsj, contentBean.getRegistrationTime());
        // An empty or null card open time selects the orange "未躺舱" state and hides the open-time
        // label and value.
        if (TextUtils.isEmpty(contentBean.getCardOpenTime())) {

            ttvTcsjTittle.setVisibility(View.GONE);
            ttvTcsj.setVisibility(View.GONE);

            ivImageView.setImageResource(R.drawable.bg_circular_fa9b1a);
            baseViewHolder.setText(R.id.tv_state,"未躺舱");
            baseViewHolder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorFA9B1A));
        } else {

            // Visibility is set again in this branch because rows are reused, and a row last shown
            // in the other state would otherwise keep its hidden views.
            ttvTcsjTittle.setVisibility(View.VISIBLE);
            ttvTcsj.setVisibility(View.VISIBLE);

            baseViewHolder.setText(R.id.tv_tcsj, contentBean.getCardOpenTime());
            ivImageView.setImageResource(R.drawable.bg_circular_23c4a0);
            baseViewHolder.setText(R.id.tv_state,"已躺舱");
            baseViewHolder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color23C4A0));
        }

    }
}
