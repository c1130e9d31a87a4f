/*
 * Shows a bottom-sliding dialog that breaks down where a refund's money went, using one
 * RefundOrderListBean.ReturnInfoListBean. setData shows, hides and fills three parts from the
 * bean: a fund-channel row, the total refund line and a coupon section. The close and confirm
 * buttons only dismiss the dialog, and only while auto-dismiss is on.
 */
package com.smart.carefor.ui.consulting.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.widget.PriceView;

import java.math.BigDecimal;

public final class WhereaboutsMoneyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Read by onClick; when false, neither button closes the dialog.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        private final ImageView mCloseView;
        private final TextView mConfirmView;
        private final TextView tv_price;
        private final LinearLayout ll_type_1;
        private final TextView tv_tk_type;
        private final PriceView tv_price_1;
        private final LinearLayout ll_yhj;
        private final TextView tv_tk_yhj;
        private final TextView tv_yhj_name;
        private final TextView tv_yhj_time;
        private final TextView tv_yhj_type;
        private final PriceView tv_yhj_price;




        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_whereabouts_money);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mCloseView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);

            tv_price = findViewById(R.id.tv_price);

            ll_type_1 = findViewById(R.id.ll_type_1);
            tv_tk_type = findViewById(R.id.tv_tk_type);
            tv_price_1 = findViewById(R.id.tv_price_1);

            ll_yhj = findViewById(R.id.ll_yhj);
            tv_tk_yhj = findViewById(R.id.tv_tk_yhj);
            tv_yhj_name = findViewById(R.id.tv_yhj_name);
            tv_yhj_time = findViewById(R.id.tv_yhj_time);
            tv_yhj_type = findViewById(R.id.tv_yhj_type);
            tv_yhj_price = findViewById(R.id.tv_yhj_price);

            setOnClickListener(mCloseView, mConfirmView);
        }

        /**
         * Expects a non-null bean; the same amount feeds both the channel row and the total line.
         */
        public Builder setData(RefundOrderListBean.ReturnInfoListBean bean) {
            // An empty or null channel name hides the row; otherwise its label is "退回" followed by
            // the channel name.
            if (TextUtils.isEmpty(bean.getFundChannelName())) {
                ll_type_1.setVisibility(View.GONE);
            }else {
                ll_type_1.setVisibility(View.VISIBLE);
                tv_tk_type.setText("退回"+bean.getFundChannelName());
                tv_price_1.setMoneyText(bean.getAmount());
            }
            // The total line is made visible whether or not the channel row is shown.
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText("退款总金额:￥"+bean.getAmount());

            // A null coupon hides both the coupon section and tv_tk_yhj; otherwise the coupon's
            // name and full price value are shown.
            if (bean.getCoupon() == null) {
                ll_yhj.setVisibility(View.GONE);
                tv_tk_yhj.setVisibility(View.GONE);
            }else {
                ll_yhj.setVisibility(View.VISIBLE);
                tv_tk_yhj.setVisibility(View.VISIBLE);
                tv_yhj_name.setText(bean.getCoupon().getName());
                // Concatenating with an empty string turns the value into the text form
                // setMoneyText takes.
                tv_yhj_price.setMoneyText(""+bean.getCoupon().getFullPriceValue());
                // compareTo ignores scale where equals would not, so a threshold of 0.00 counts as
                // zero and shows "无门槛", while 50 shows "满￥50".
                if(bean.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0){
                    tv_yhj_type.setText("无门槛");
                }else {
                    tv_yhj_type.setText("满￥"+bean.getCoupon().getLowestPriceValue());
                }
            }

            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
             // Both buttons act the same way: they dismiss when mAutoDismiss is true and otherwise
             // do nothing.
             if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
            } else if (view == mConfirmView) {
                 if (mAutoDismiss) {
                     dismiss();
                 }
             }
        }
    }

    /**
     * onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface OnListener<T> {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
