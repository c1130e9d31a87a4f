/*
 * The Builder inflates the dialog layout in its constructor, looks up its four views, and
 * registers itself as the click handler for cancel and confirm. Each setter changes a view or a
 * flag and returns the builder for chaining. onClick first dismisses when auto-dismiss is on, then
 * routes confirm or cancel to the listener.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * Dialog with a title and one input line (the new family's name); confirm hands the typed text
 * to the listener.
 */
public final class CreateFamilyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;
        /**
         * True by default; when false the dialog stays open after either button, so the listener
         * must dismiss it, for example after checking the name.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_create_family);
            setAnimStyle(BaseDialog.ANIM_IOS);
            mTitleView = findViewById(R.id.tv_create_family_title);
            mInputView = findViewById(R.id.et_create_family_input);
            mCancelView = findViewById(R.id.tv_create_family_cancel);
            mConfirmView = findViewById(R.id.tv_create_family_confirm);
            // Only these two views call onClick, so the branches below need no other case.
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * Pre-fills the input; confirm reports whatever text it holds at that moment.
         */
        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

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
            // Dismissal happens before the listener runs, and even with no listener, so taps
            // always close an auto-dismiss dialog.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                // The text is trimmed, so input of only spaces arrives as an empty string, which
                // the listener must reject itself.
                mListener.onConfirm(getDialog(), mInputView.getText().toString().trim());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
