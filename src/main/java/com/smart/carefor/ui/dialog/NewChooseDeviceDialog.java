/*
 * Shows a bottom sheet listing the devices from a scanned code's info, backed by
 * MainChooseEquipmentAdapter. The caller supplies the rows through setListData. A row tap closes
 * the sheet and sends that row's device type and imei to onSub; the close icon only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.main.adapter.MainChooseEquipmentAdapter;
import com.smart.carefor.ui.main.bean.QRInfoBean;

import java.util.List;

/**
 * Lists the devices behind one scanned code; a tap on a device reports its type and imei.
 */
public final class NewChooseDeviceDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final MainChooseEquipmentAdapter mAdapter;
        private final View mCloseView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_new_choose_device);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(android.view.Gravity.BOTTOM);
            RecyclerView recyclerView = findViewById(R.id.rv_choose_device);
            mCloseView = findViewById(R.id.iv_choose_device_close);
            mAdapter = new MainChooseEquipmentAdapter(context);
            // A row tap closes the dialog before the row is read. The row is looked up by its
            // adapter position at tap time, so it comes from the list last given to setListData.
            mAdapter.setOnItemClickListener((rv, itemView, position) -> {
                dismiss();
                if (mListener != null) {
                    QRInfoBean.ListBean bean = mAdapter.getItem(position);
                    mListener.onSub(getDialog(), bean.getDeviceType(), bean.getImei());
                }
            });
            recyclerView.setAdapter(mAdapter);
            setOnClickListener(mCloseView);
        }

        public Builder setListData(List<QRInfoBean.ListBean> list) {
            mAdapter.setData(list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only the close icon is registered, so every click that reaches here just closes the
            // sheet with no callback.
            dismiss();
        }
    }

    public interface OnListener {
        void onSub(BaseDialog dialog, String deviceType, String imei);
    }
}
