/*
 * Builds a two-button message dialog on the dialog_message layout with the iOS-style animation.
 * The constructor binds the title, message, cancel, divider and confirm views and routes cancel
 * and confirm taps to onClick. The setters fill the views and choose which ones show. onClick may
 * close the dialog and then calls onConfirm or onCancel; only the dialog itself is passed back.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * Message dialog: an optional title, the message, a confirm button and a cancel button (hidden
 * when its text is empty). With auto-dismiss on (the default) a tap closes the dialog before the
 * listener runs.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        /**
         * Divider between the cancel and confirm buttons. It is shown and hidden together with the
         * cancel button, so a lone confirm button has no stray line beside it.
         */
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setAnimStyle(BaseDialog.ANIM_IOS);
            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // Null and "" both count as empty, so either one hides the whole title row instead of
            // leaving a blank gap.
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // One emptiness test drives both views, which keeps the button and the divider in
            // step. setCancel(null) hides both, and setCancel("Cancel") shows both.
            boolean empty = TextUtils.isEmpty(text);
            mCancelView.setVisibility(empty ? View.GONE : View.VISIBLE);
            mLineView.setVisibility(empty ? View.GONE : View.VISIBLE);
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
            // With auto-dismiss off, taps leave the dialog open and the listener must close it.
            if (mAutoDismiss) {
                dismiss();
            }
            // Without a listener, a tap only closes the dialog, or does nothing if auto-dismiss is
            // off.
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Empty default, so callers that only care about confirm implement a single method.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
