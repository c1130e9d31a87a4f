/*
 * Shows a bottom-anchored sheet listing equipment types from which at most one can be picked, and
 * reports the pick when the user confirms. The builder keeps the bean list, hands it to the
 * adapter, and stores each selection as a flag on the beans; tapping a row rewrites those flags
 * and refreshes the list. Confirming scans the flags for the chosen device type, while the two
 * close controls only report a cancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.smart_devices.general_equipment.adapter.ChooseEquipmentTypeAdapter;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentDetailTypeBean;

import java.util.ArrayList;
import java.util.List;

public class GeneralEquipmentDetailFilterDialog {

    /**
     * Builder for the filter sheet that also receives row taps from its own adapter, so view
     * lookups and listener wiring happen in the constructor before any data is set.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        /**
         * When true, every control dismisses the dialog before the listener is called.
         */
        private boolean mAutoDismiss = true;
        private final ChooseEquipmentTypeAdapter mAdapter;
        /**
         * Recomputed on each confirm; it holds an empty string when nothing is selected.
         */
        private String selectedType;

        private OnListener mListener;
        /**
         * Owned by the builder and shared with the adapter; the beans' select flags are the only
         * record of the current choice.
         */
        private List<GeneralEquipmentDetailTypeBean> mList = new ArrayList<>();

        private final TextView mSubView;
        private final TextView mCloseView;
        private final ImageView mIvCloseView;
        private final RecyclerView mRecyclerView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_general_equipment_detail_filter);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            mSubView = findViewById(R.id.tv_sub);
            mCloseView = findViewById(R.id.tv_close);
            mIvCloseView = findViewById(R.id.iv_close);
            mRecyclerView = findViewById(R.id.recyclerview);
            setOnClickListener(mSubView);
            setOnClickListener(mCloseView);
            setOnClickListener(mIvCloseView);

            mAdapter = new ChooseEquipmentTypeAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);

        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The icon and the text close control behave the same: optional dismiss, then onCancel
            // if a listener exists.
            if (view == mIvCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                // 触发取消回调
                mListener.onCancel(getDialog());
            } else if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                // 触发取消回调
                mListener.onCancel(getDialog());
            } else if (view == mSubView) {
                // The dismiss happens before the listener check, so the sheet closes even when no
                // listener is set.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                // If several beans were flagged, the last one would win, but onItemClick keeps at
                // most one flagged.
                selectedType = "";
                for (GeneralEquipmentDetailTypeBean item : mList) {
                    if (item.isSelect()) {
                        selectedType = item.getDeviceType();
                    }
                }
                mListener.onSub(getDialog(), selectedType);
            }
        }

        public Builder setAutoDismiss(boolean auto) {
            mAutoDismiss = auto;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setListData(List<GeneralEquipmentDetailTypeBean> list) {
            // Appends rather than replaces, so calling this twice with the same list shows every
            // type twice.
            mList.addAll(list);
            mAdapter.setData(mList);
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (recyclerView == mRecyclerView) {
                // Rows cannot be toggled until a listener is set.
                if (mListener == null) {
                    return;
                }
                // Example: with row 0 selected, tapping row 2 clears all flags and selects row 2;
                // tapping row 2 again clears it, and confirming then sends an empty string.
                if (mList.get(position).isSelect()) {
                    mList.get(position).setSelect(false);
                } else {
                    for (GeneralEquipmentDetailTypeBean item : mList) {
                        item.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                }
                // A full refresh is used because one tap can change two rows, the old selection
                // and the new one.
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    public interface OnListener {

        void onSub(BaseDialog dialog, String selectType);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
