package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.bean.MatterTittleLibraryBean;

import java.util.List;

/**
 * Bottom dialog listing the reminder title library; tapping a title reports its bean, the close
 * icon reports a cancel. Both close the dialog.
 */
public final class TitleLibraryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final View mCloseView;
        private final LinearLayout mListView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_title_library);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            mListView = findViewById(R.id.ll_list);
            setOnClickListener(mCloseView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setListData(List<MatterTittleLibraryBean> list) {
            mListView.removeAllViews();
            for (MatterTittleLibraryBean bean : list) {
                TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_text, mListView, false);
                item.setText(bean.getName());
                item.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onCompleted(getDialog(), bean);
                    }
                });
                mListView.addView(item);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, MatterTittleLibraryBean bean);

        default void onCancel(BaseDialog dialog) {}
    }
}
