/*
 * Builds a text-input dialog on the dialog_input layout. The constructor binds the title, field,
 * cancel and confirm views and sends cancel and confirm taps to onClick. The setters fill those
 * views or store the listener and the auto-dismiss flag, so they can run in any order before the
 * dialog is shown. onClick turns a tap into onConfirm, which gets the field's current text, or
 * into onCancel.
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
 * Centred dialog with a title, one text field and cancel/confirm buttons; confirm reports the
 * text. With auto-dismiss off the caller closes it.
 */
public final class InputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * True by default, so a tap closes the dialog first. Set it to false to keep the dialog
         * open, for example while the typed text is checked; the caller then has to dismiss it.
         */
        private boolean mAutoDismiss = true;
        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_input);
            mTitleView = findViewById(R.id.tv_title);
            mInputView = findViewById(R.id.et_input);
            mCancelView = findViewById(R.id.tv_cancel);
            mConfirmView = findViewById(R.id.tv_confirm);
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            // Moves the cursor to the end of the preset text, so "abc" puts it at index 3. This
            // step is skipped for null.
            if (text != null) {
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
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
            // With auto-dismiss on, the dialog closes before the listener runs; with it off, the
            // dialog stays open and the listener decides.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            // Views are matched by identity. The text is read as a String when the tap happens, so
            // an empty field gives "" and never null.
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {}
    }
}
