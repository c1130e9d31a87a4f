/*
 * Builds a dialog whose content is R.layout.dialog_wait and lets callers set the text shown in its
 * tv_wait_message view.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;

/**
 * Wait dialog: a spinner and a short message while something is under way.
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Looked up once in the constructor, after setContentView has inflated the layout; looking
         * it up earlier would find nothing.
         */
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_wait);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * Returns this so the call can be chained with the other BaseDialog.Builder setters.
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }
    }
}
