/*
 * Builds a bottom-anchored dialog that shows a title, a list of related orders and one action
 * button whose label depends on an order action type. The caller creates the Builder, calls
 * setData to fill the title, list and label, optionally calls setAutoDismiss and setListener, and
 * then shows the dialog. A click on the close icon or the close text goes to OnListener.onCancel,
 * and a click on the action button goes to onSub. In both cases the dialog is dismissed first when
 * auto-dismiss is on.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.order.adapter.AssociationOrderListAdapter;
import com.smart.carefor.ui.order.bean.AssociationOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联订单Dialog
 *
 */
public class AssociationOrderDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mTVClose;
        private final TextView mTVSub;
        private final ImageView mCloseView;
        private final RecyclerView mRecyclerView;
        private final AssociationOrderListAdapter mAdapter;
        private OnListener mListener;
        /** 自动关闭 */
        private boolean mAutoDismiss = true;
        private AssociationOrderBean mBean;
        /**
         * The adapter gets this list in the constructor, and setData clears and refills this same
         * instance rather than assigning a new list, so keep it that way.
         */
        private List<AssociationOrderBean.OrdersBean>mList=new ArrayList<>();

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_association_order);
            // The height is half the display height in pixels, so a 2400 px tall screen gives a
            // 1200 px dialog.
            setHeight(getResources().getDisplayMetrics().heightPixels / 2);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mTVClose = findViewById(R.id.tv_close);
            mTVSub = findViewById(R.id.tv_sub);
            mCloseView = findViewById(R.id.iv_close);

            setOnClickListener(mCloseView);
            setOnClickListener(mTVClose);
            setOnClickListener(mTVSub);

            mRecyclerView = findViewById(R.id.recyclerview);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            mAdapter = new AssociationOrderListAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);

        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The icon and the text share the cancel path. Because dismiss runs before the
            // callback, a listener that must keep the dialog open needs setAutoDismiss(false) set
            // beforehand.
            if (view == mCloseView || view == mTVClose) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                //点击取消
                listener.onCancel(getDialog());

            } else if (view == mTVSub) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
               //点击提交(确定)
                listener.onSub(getDialog());
            }
        }

        /**
         * Uses the views found in the constructor, and getOrders must not return null, since
         * ArrayList.addAll throws on null. A type of 0, 1 or 2 sets the button to cancel, pay or
         * delete order, and any other value leaves the label unchanged.
         */
        public Builder setData(AssociationOrderBean orderlistBean,int type) {
            mBean=orderlistBean;
            mTitleView.setText(mBean.getContent());
            mList.clear();
            mList.addAll(mBean.getOrders());
            mAdapter.notifyDataSetChanged();

            if (type==0){
                mTVSub.setText("取消订单");
            }else if (type==1){
                mTVSub.setText("支付订单");
            }else if (type==2){
                mTVSub.setText("删除订单");
            }
            return this;
        }

        /**
         * 设置自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /**
         * 点击提交按钮
         */
        void onSub(BaseDialog dialog);
        /**
         * 点击取消按钮
         */
        default void onCancel(BaseDialog dialog) {}
    }



}
