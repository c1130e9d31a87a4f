/*
 * Builds a bottom-anchored bind-family dialog with a close icon and a completion button, which is
 * a LinearLayout rather than a text view. After setListener, a close click calls onCancel and a
 * completion click calls onCompleted. Each click dismisses the dialog first when auto-dismiss is
 * on.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 *
 * 绑定家人Dialog
 *
 */
public class BindFamilyDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mCloseView;
        /**
         * The tv_sub view in this layout must be a LinearLayout, or the typed lookup in the
         * constructor fails with a cast error.
         */
        private final LinearLayout mTvSub;
        private OnListener mListener;
        /** 自动关闭 */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);


            setContentView(R.layout.bind_family_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTvSub = findViewById(R.id.tv_sub);
            mCloseView = findViewById(R.id.iv_close);

            setOnClickListener(mCloseView);
            setOnClickListener(mTvSub);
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

        @SingleClick
        @Override
        public void onClick(View view) {
            // Dismiss runs before the callback. With a null listener the click only dismisses, or
            // does nothing at all when auto-dismiss is off.
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                //点击取消
                listener.onCancel(getDialog());

            } else if (view == mTvSub) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                //点击提交，已完成
                listener.onCompleted(getDialog());
            }
        }
    }

    /**
     * Only onCompleted must be implemented, and onCancel does nothing by default.
     */
    public interface OnListener {

        /**
         * 点击已完成
         */
        void onCompleted(BaseDialog dialog);

        /**
         * 点击取消按钮
         */
        default void onCancel(BaseDialog dialog) {}
    }



}
