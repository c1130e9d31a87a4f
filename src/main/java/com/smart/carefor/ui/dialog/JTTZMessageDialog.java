/*
 * Provides a builder for a centered message dialog, using the iOS-style animation, with a title, a
 * message and a single confirm button. The setters each accept either a string resource or text
 * and return the builder for chaining. A null text hides its view. Pressing confirm dismisses the
 * dialog and then passes it to the optional listener.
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

public final class JTTZMessageDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mConfirmView;
        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.message_jttz_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mTitleView = findViewById(R.id.tv_ui_title);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mMessageView = findViewById(R.id.tv_message_message);
            // Only the confirm view is registered for clicks, so it is the only view that reaches
            // onClick below.
            setOnClickListener(mConfirmView);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Only null hides the view. An empty string keeps it visible but blank.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
        /**
         * Resolves the resource to its text and reuses the CharSequence overload, so both forms
         * share the same null-hides rule.
         */
        public Builder setTittle(@StringRes int id) {
            return setTittle(getString(id));
        }

        public Builder setTittle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }
        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            // Passing null hides the only button, and the dialog then has no view that runs
            // onClick.
            mConfirmView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // The id check keeps any other click source from dismissing the dialog.
            if (viewId == R.id.tv_ui_confirm) {
                // The dialog is dismissed before the listener runs, and getDialog still hands the
                // listener the same dialog object.
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }
}
