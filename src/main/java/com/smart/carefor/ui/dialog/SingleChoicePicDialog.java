/*
 * Builds a bottom sheet on dialog_single_choice_pic that shows a four-column grid of image URLs
 * through PicAdapter. A grid tap only records the position in the adapter and redraws the check
 * marks. Confirm reads the URL at that position and hands it to onCompleted, and cancel reports
 * onCancel. The adapter's selected field is the one piece of state shared by the grid and the
 * buttons.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * Grid of pictures to pick one from; confirm hands the chosen picture's URL to onCompleted,
 * cancel reports onCancel.
 */
public final class SingleChoicePicDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final PicAdapter mAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_single_choice_pic);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(android.view.Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_choice_title);
            mCancelView = findViewById(R.id.tv_choice_cancel);
            mConfirmView = findViewById(R.id.tv_choice_confirm);
            RecyclerView recyclerView = findViewById(R.id.rv_choice_list);
            mAdapter = new PicAdapter(context);
            // A tap only marks the item; nothing is reported until confirm.
            mAdapter.setOnItemClickListener((rv, itemView, position) -> mAdapter.select(position));
            recyclerView.setAdapter(mAdapter);
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setList(List<String> list) {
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
            if (view == mConfirmView) {
                // With no picture chosen, selected is still -1, so confirm is ignored and the
                // sheet stays open; onCompleted is only ever called with an item.
                if (mAdapter.selected < 0) {
                    return;
                }
                dismiss();
                if (mListener != null) {
                    // Tapping the third picture sets selected to 2, so confirm passes the URL at
                    // index 2.
                    mListener.onCompleted(getDialog(), mAdapter.getItem(mAdapter.selected));
                }
            } else if (view == mCancelView) {
                // Cancel always closes, whether or not a picture was picked.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    private static final class PicAdapter extends AppAdapter<String> {

        /**
         * Position of the chosen picture, or -1 while none has been tapped. The Builder reads it
         * directly.
         */
        private int selected = -1;

        PicAdapter(Context context) {
            super(context);
        }

        /**
         * Redraws every item, not just two, because the previous position is overwritten here
         * before any redraw happens.
         */
        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
            // Four images per row.
            return new GridLayoutManager(context, 4);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
            private final ImageView mImageView;
            private final View mCheckView;

            ViewHolder() {
                super(R.layout.item_single_choice_pic);
                mImageView = findViewById(R.id.iv_choice_pic);
                mCheckView = findViewById(R.id.iv_choice_check);
            }

            @Override
            public void onBindView(int position) {
                Common.Glide(mImageView, getItem(position));
                // Only the item whose position equals selected shows the check mark, which keeps
                // the choice single.
                mCheckView.setVisibility(position == selected ? View.VISIBLE : View.GONE);
            }
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, String data);

        /**
         * Empty default, so callers may ignore cancel.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
