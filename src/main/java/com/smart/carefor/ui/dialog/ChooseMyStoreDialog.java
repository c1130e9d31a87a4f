/*
 * Shows a bottom sheet for choosing a store from two separate lists, each with its own header,
 * RecyclerView and ChooseMyStoreAdapter. setListData copies each incoming list into the builder's
 * own backing list and hands it to the matching adapter with the selected store id; a section
 * whose list is empty is hidden. The Builder is the item-click listener for both adapters, so
 * onItemClick tells the lists apart by which RecyclerView fired and returns the chosen store's id
 * through onSub. The close icon is the only plain click target and maps to onCancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.smart_devices.general_equipment.bean.UserStoreInfoBean;
import com.smart.carefor.ui.main.adapter.ChooseMyStoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 选择门店
 */
public final class ChooseMyStoreDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final ImageView mCloseView;

        /**
         * mTvJKW and mTvQJD are the section headers, shown or hidden together with mRvJKW and
         * mRvQJD.
         */
        private final TextView mTitleView, mTvJKW, mTvQJD;

        private final RecyclerView mRvJKW, mRvQJD;

        private final ChooseMyStoreAdapter mAdapter1, mAdapter2;

        private ChooseMyStoreDialog.OnListener mListener;

        /**
         * These are the backing lists for the two adapters. onItemClick indexes them by adapter
         * position, so they must hold the same rows the adapters display.
         */
        private List<UserStoreInfoBean.StoresBean> mList1 = new ArrayList<>();
        private List<UserStoreInfoBean.StoresBean> mList2 = new ArrayList<>();

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.choose_my_store_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mCloseView = findViewById(R.id.iv_close);
            mTitleView = findViewById(R.id.tv_title);
            mTvJKW = findViewById(R.id.tv_jkw);
            mTvQJD = findViewById(R.id.tv_qjd);
            mRvJKW = findViewById(R.id.rv_jkw);
            mRvQJD = findViewById(R.id.rv_qjd);

            setOnClickListener(mCloseView);

            mAdapter1 = new ChooseMyStoreAdapter(getContext());
            mAdapter1.setOnItemClickListener(this);
            mRvJKW.setAdapter(mAdapter1);

            mAdapter2 = new ChooseMyStoreAdapter(getContext());
            mAdapter2.setOnItemClickListener(this);
            mRvQJD.setAdapter(mAdapter2);
        }

        public Builder setListener(ChooseMyStoreDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Both lists must be non-null, since size() is called on each. selectedInt is passed to
         * both adapters as the current store id.
         */
        public Builder setListData(List<UserStoreInfoBean.StoresBean> list1,
                                   List<UserStoreInfoBean.StoresBean> list2,
                                   int selectedInt) {
            if (list1.size() == 0) {
                mTvJKW.setVisibility(View.GONE);
                mRvJKW.setVisibility(View.GONE);
            } else {
                mTvJKW.setVisibility(View.VISIBLE);
                mRvJKW.setVisibility(View.VISIBLE);
                // Copies the elements into the builder's own list, so later changes to the
                // caller's list do not shift the indexes used in onItemClick.
                mList1.clear();
                mList1.addAll(list1);
                mAdapter1.setStoreId(selectedInt);
                mAdapter1.setData(mList1);
            }

            if (list2.size() == 0) {
                mTvQJD.setVisibility(View.GONE);
                mRvQJD.setVisibility(View.GONE);
            } else {
                mTvQJD.setVisibility(View.VISIBLE);
                mRvQJD.setVisibility(View.VISIBLE);
                mList2.clear();
                mList2.addAll(list2);
                mAdapter2.setStoreId(selectedInt);
                mAdapter2.setData(mList2);
            }

            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Only the close icon is registered for clicks; item taps arrive through onItemClick
            // instead.
            if (v.getId() == R.id.iv_close) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Without a listener an item tap returns before dismiss, so the sheet stays open.
            // Example: tapping the third row of the second list passes mList2.get(2).getId() to
            // onSub.
            if (recyclerView == mRvJKW) {
                if (mListener == null) {
                    return;
                }
                dismiss();

                if (mListener == null) {
                    return;
                }
                mListener.onSub(getDialog(), mList1.get(position).getId());
            }

            if (recyclerView == mRvQJD) {
                if (mListener == null) {
                    return;
                }
                dismiss();

                if (mListener == null) {
                    return;
                }
                mListener.onSub(getDialog(), mList2.get(position).getId());
            }
        }
    }

    public interface OnListener {

        void onSub(BaseDialog dialog, int id);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {

        }
    }
}
