/*
 * A dialog anchored to the bottom lets the user pick a whole number on a ScaleRulerView and hands
 * it back through OnListener. The builder inflates the layout and wires the cancel and confirm
 * views to its onClick. It also listens to the ruler, so each change truncates the float into
 * values and shows it in the value label. setValue seeds the ruler's range and values. onClick
 * dismisses first when auto-dismiss is on, then calls onCancel, or onCompleted with the last value
 * held.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.widget.ScaleRulerView;

public final class SelectHeightAndWeightDialog {

    public static final class Builder
            extends BaseDialog.Builder<SelectHeightAndWeightDialog.Builder> {

        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mSubView;
        private final ScaleRulerView scaleWheelView;

        private final TextView mTvValue;

        /**
         * Last whole value shown in the label, and the one confirm reports; it stays 0 until
         * setValue or the ruler sets it.
         */
        private int values;


        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_select_height_weight);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCancelView = findViewById(R.id.tv_cancel);
            mSubView = findViewById(R.id.tv_sub);
            scaleWheelView = findViewById(R.id.scaleWheelView);
            mTvValue = findViewById(R.id.tv_value);

            // Both views route to this builder's onClick, which tells them apart by identity.
            setOnClickListener(mCancelView);
            setOnClickListener(mSubView);

            scaleWheelView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
                @Override
                public void onValueChange(float value) {
                    // The cast truncates toward zero, so a ruler value of 172.8 becomes 172, and
                    // both the label and a later confirm use 172.
                    values = (int) value;
                    mTvValue.setText(values + "");
                }
            });
        }

        /**
         * Hiding uses GONE rather than INVISIBLE, so the cancel view also gives up its space in
         * the layout.
         */
        public Builder setCancle(boolean cancle) {
            if (cancle) {
                mCancelView.setVisibility(View.VISIBLE);
            } else {
                mCancelView.setVisibility(View.GONE);
            }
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
         * The ruler gets value, min and max, and the label and the value confirm reports are set
         * here too, so confirming before the ruler is moved gives the value shown.
         */
        public Builder setValue(int value, int min, int max) {
            scaleWheelView.initViewParam(value, min, max);
            values = value;
            mTvValue.setText(value + "");
            return this;
        }

        /**
         * When false, the dialog stays open after either button, and closing it is left to the
         * listener through the dialog it receives.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(SelectHeightAndWeightDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {

            // Dismissal happens before the callback and even when no listener is set. The field is
            // read into a local once, so the null check and the call see the same listener.
            if (view == mCancelView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                SelectHeightAndWeightDialog.OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            } else if (view == mSubView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                SelectHeightAndWeightDialog.OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                // values holds the setValue seed until the ruler moves, and after that the last
                // truncated ruler value.
                listener.onCompleted(getDialog(), values);
            }
        }

    }

    /**
     * Only the confirm callback must be implemented; cancel has an empty default, so callers may
     * ignore it.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onCompleted(BaseDialog dialog, int data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
