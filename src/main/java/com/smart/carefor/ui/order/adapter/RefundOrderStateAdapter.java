/*
 * Renders each refund record as one step of a vertical timeline: a circle marker between two
 * divider segments, the step title and time, an optional remark, and a link that appears for
 * status 3. convert first resets every view to a default grey look, because a recycled holder
 * keeps the previous row's state. It then hides the divider above the first row and restyles the
 * last row by its refund status. Taps on the money link are forwarded through the adapter's
 * child-click listener.
 */
package com.smart.carefor.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;

import java.util.List;

public class RefundOrderStateAdapter extends BaseQuickAdapter<RefundOrderListBean.RefundRecordsBean, BaseViewHolder> {

    public RefundOrderStateAdapter(List<RefundOrderListBean.RefundRecordsBean> data) {
        super(R.layout.item_refund_order_state, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundOrderListBean.RefundRecordsBean item) {
        View mView_fgx_1 = holder.getView(R.id.view_fgx_1);
        View mView_fgx_2 = holder.getView(R.id.view_fgx_2);
        View mView_cricle = holder.getView(R.id.view_cricle);

        TextView mTv_state_apply = holder.getView(R.id.tv_state_apply);
        TextView mTv_apply_time = holder.getView(R.id.tv_apply_time);
        TextView mTv_tk_success = holder.getView(R.id.tv_tk_success);
        TextView mTv_see_money = holder.getView(R.id.tv_see_money);

        // Defaults come first: a holder reused from the last row would otherwise keep its hidden
        // lower divider, colored circle and colored texts.
        mView_fgx_1.setVisibility(View.VISIBLE);
        mView_fgx_2.setVisibility(View.VISIBLE);
        mTv_tk_success.setVisibility(View.GONE);
        mTv_see_money.setVisibility(View.GONE);
        mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.color303030));
        mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.color303030));
        mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_eeeeee));

        // The first row has no step above it, so its upper divider is hidden but keeps its layout
        // space, which keeps the circle aligned with the other rows.
        if (holder.getAdapterPosition() == 0) {
            mView_fgx_1.setVisibility(View.INVISIBLE);
        }
        if (holder.getAdapterPosition() == getData().size()) {
            mView_fgx_2.setVisibility(View.INVISIBLE);
            mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_23c4a0));
        }

        mTv_state_apply.setText(item.getTitle());
        mTv_apply_time.setText(item.getTime());
        // The remark view is shown only for a non-empty remark; both null and "" hide it.
        if (TextUtils.isEmpty(item.getRemark())) {
            mTv_tk_success.setVisibility(View.GONE);
        } else {
            mTv_tk_success.setText(item.getRemark());
            mTv_tk_success.setVisibility(View.VISIBLE);
        }
        // Status 3 shows the link on any row, not only the last one, and the text means "see where
        // the money went".
        if (item.getRefundStatus() == 3) {
            mTv_see_money.setVisibility(View.VISIBLE);
            mTv_see_money.setText("查看钱款去向");
        }

        // Only the final record gets status colors; earlier rows keep the grey defaults set above.
        // For example, with 3 records, position 2 hides its lower divider and, if its status is 4,
        // uses the e24b49 drawable and color and prefixes the remark with "原因:" (reason). A status
        // outside 1 to 5 keeps the defaults.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            mView_fgx_2.setVisibility(View.INVISIBLE);
            if (item.getRefundStatus() == 1) {
                mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_eeeeee));
                mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.color303030));
                mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.color303030));
            } else if (item.getRefundStatus() == 2) {
                mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_303030));
                mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.color303030));
                mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.color303030));
            } else if (item.getRefundStatus() == 3) {
                mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_23c4a0));
                mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.color23C4A0));
                mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.color23C4A0));
            } else if (item.getRefundStatus() == 4) {
                mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_e24b49));
                mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.colorE24B49));
                mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.colorE24B49));
                // Only the text changes here; visibility still follows the emptiness check above,
                // so an empty remark stays hidden.
                mTv_tk_success.setText("原因:" + item.getRemark());
            } else if (item.getRefundStatus() == 5) {
                mView_cricle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circular_303030));
                mTv_state_apply.setTextColor(mContext.getResources().getColor(R.color.color303030));
                mTv_apply_time.setTextColor(mContext.getResources().getColor(R.color.color303030));
            }
        } else {
            // Rows that are not last show the lower divider, which links them to the next step.
            mView_fgx_2.setVisibility(View.VISIBLE);
        }

        // Registers tv_see_money for the adapter's child-click callback; the view is GONE unless
        // the status is 3, so it can only be tapped then.
        holder.addOnClickListener(R.id.tv_see_money);
    }
}
