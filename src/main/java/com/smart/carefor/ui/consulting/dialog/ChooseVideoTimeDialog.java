/*
 * Shows a bottom-sheet picker of TimeBean items and reports the chosen item's id to a listener
 * when the confirm view is clicked. The constructor builds the views and wires the picker, whose
 * selection callback writes into position. onClick later reads position and hands it to
 * OnListener.onConfirm. The close view only dismisses and makes no callback.
 */
package com.smart.carefor.ui.consulting.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.consulting.bean.TimeBean;
import com.smart.carefor.utils.LogeUtils;

import java.util.List;

import top.defaults.view.PickerView;

public final class ChooseVideoTimeDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        private Context mContext;

        // 自动关闭
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        private final PickerView mPickerView;
        private final ImageView mCloseView;
        private final TextView mConfirmView;

        /**
         * Holds the id of the last item the picker reported through its callback, not that item's
         * index in the list; it starts at 0.
         */
        private int position = 0;


        public Builder(Context context, List<TimeBean> list) {
            super(context);
            setContentView(R.layout.dialog_choose_video_time);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);


            mCloseView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);
            LogeUtils.e("timeList.size:" + list.size());

            mPickerView = findViewById(R.id.pickerView);
            mPickerView.setItems(list, new PickerView.OnItemSelectedListener<TimeBean>() {
                @Override
                public void onItemSelected(TimeBean selectedItem) {
                    // Stores the item's own id, so the value later passed to onConfirm is whatever
                    // id the TimeBean carries.
                    position = selectedItem.getId();
                }
            });
            mPickerView.setTextSize(40);
            mPickerView.setSelectedItemPosition(3);

            setOnClickListener(mCloseView);
            setOnClickListener(mConfirmView);
        }

        /**
         * Both buttons honor mAutoDismiss. On confirm the dialog is dismissed before the listener
         * runs, so with auto-dismiss on the callback receives a dialog that is already closed.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }

            } else if (v == mConfirmView) {

                if (mAutoDismiss) {

                    dismiss();

                }

                // Copied to a local so the null check and the call use the same reference.
                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }

                listener.onConfirm(getDialog(), position);

            }
        }


        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            // With false, neither button closes the dialog, and the caller must dismiss it, for
            // example through the dialog passed to onConfirm.
            mAutoDismiss = dismiss;
            return this;
        }




        /**
         * 设置监听器
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }








    }


    /**
     * Only onConfirm must be implemented; onCancel has an empty default, and this builder never
     * calls it.
     */
    public interface OnListener<T> {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, int pos);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
