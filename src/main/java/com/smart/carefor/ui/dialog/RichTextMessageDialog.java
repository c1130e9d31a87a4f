/*
 * Builds a one-button notice on dialog_rich_text_message with the iOS-style animation. XRichText
 * renders the message from an HTML string, and the title row hides when its text is empty. The
 * confirm tap always closes the dialog and then calls onConfirm if a listener is set.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.widget.richtext.XRichText;

/**
 * Message dialog whose message is the server's rich text (HTML), with a title and one confirm
 * button.
 */
public final class RichTextMessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final XRichText mMessageView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_rich_text_message);
            setAnimStyle(BaseDialog.ANIM_IOS);
            mTitleView = findViewById(R.id.tv_rich_title);
            mMessageView = findViewById(R.id.tv_rich_message);
            mConfirmView = findViewById(R.id.tv_rich_confirm);
            setOnClickListener(mConfirmView);
        }

        public Builder setTittle(CharSequence text) {
            mTitleView.setText(text);
            // Null or empty text hides the title row, as in MessageDialog.
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(String html) {
            // Takes a String rather than a CharSequence because the raw HTML is handed straight to
            // XRichText's text method.
            mMessageView.text(html);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // There is no auto-dismiss switch here, so the single button always closes the dialog.
            dismiss();
            if (mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }
}
