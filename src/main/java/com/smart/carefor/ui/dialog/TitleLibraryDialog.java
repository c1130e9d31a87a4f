/*
 * Builds a bottom sheet on dialog_title_library that lists MatterTittleLibraryBean items, each
 * drawn with an icon and a name by TitleAdapter. There is no confirm step: a row tap closes the
 * sheet and hands that bean to onCompleted at once. The only registered button is cancel, so
 * onClick always means cancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.family.bean.MatterTittleLibraryBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * The library of reminder titles: a tap on a title hands it to onCompleted, cancel reports
 * onCancel.
 */
public final class TitleLibraryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TitleAdapter mAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_title_library);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(android.view.Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_library_title);
            mCancelView = findViewById(R.id.tv_library_cancel);
            RecyclerView recyclerView = findViewById(R.id.rv_library_list);
            mAdapter = new TitleAdapter(context);
            // The bean is looked up by position at tap time from the list last passed to
            // setListData, and the dismiss runs before the callback.
            mAdapter.setOnItemClickListener((rv, itemView, position) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCompleted(getDialog(), mAdapter.getItem(position));
                }
            });
            recyclerView.setAdapter(mAdapter);
            setOnClickListener(mCancelView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Hands the list to the adapter; row taps read their items from whichever list was given
         * last.
         */
        public Builder setListData(List<MatterTittleLibraryBean> list) {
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
            // Only the cancel view is registered, so this path always reports onCancel after
            // closing.
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }

    private static final class TitleAdapter extends AppAdapter<MatterTittleLibraryBean> {

        TitleAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
            private final ImageView mIconView;
            private final TextView mNameView;

            ViewHolder() {
                super(R.layout.item_title_library);
                mIconView = findViewById(R.id.iv_library_icon);
                mNameView = findViewById(R.id.tv_library_name);
            }

            @Override
            public void onBindView(int position) {
                // The icon is loaded from the bean's avatar URL and the label comes from its name.
                Common.Glide(mIconView, getItem(position).getAvatar());
                mNameView.setText(getItem(position).getName());
            }
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, MatterTittleLibraryBean bean);

        /**
         * Empty default, so callers may handle only a chosen title.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
