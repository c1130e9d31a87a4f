/*
 * A dialog anchored to the bottom collects one line of text in a RegexEditText and hands it back
 * through OnListener. The constructor wires the close icon and the confirm container to onClick.
 * It also makes this builder the input's editor-action listener, so the keyboard's Done key takes
 * the same path as tapping confirm. Setters fill the hint, the text and the input regex. onClick
 * dismisses first when auto-dismiss is on, then reports cancel, or the current text with a null
 * Editable read as an empty string.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

public class SetNickNameDialog {

    public static final class Builder extends BaseDialog.Builder<SetNickNameDialog.Builder>
            implements TextView.OnEditorActionListener {

        private boolean mAutoDismiss = true;

        /**
         * Confirm is a LinearLayout container, so the whole row takes the tap, and onClick matches
         * it by identity.
         */
        private final LinearLayout mTvSub;
        private final ImageView mCloseView;

        private final RegexEditText mInputView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.set_nick_name_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTvSub = findViewById(R.id.tv_sub);
            mCloseView = findViewById(R.id.iv_close);

            mInputView = findViewById(R.id.tv_nick);

            // Both views route to this builder's onClick, which tells them apart by identity.
            setOnClickListener(mCloseView, mTvSub);
            mInputView.setOnEditorActionListener(this);
        }

        public Builder setHint(@StringRes int id) {
            return setHint(getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        /**
         * Places the cursor after the preset text so typing appends to it. For example, preset
         * "abc" gives length 3, so the selection sits at index 3. Empty text skips both the focus
         * request and the selection.
         */
        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            Editable editable = mInputView.getText();
            // getText may return null, hence the guard before taking the length.
            if (editable == null) {
                return this;
            }
            int length = editable.length();
            if (length > 0) {
                mInputView.requestFocus();
                mInputView.setSelection(length);
            }
            return this;
        }

        public Builder setInputRegex(String inputRegex) {
            mInputView.setInputRegex(inputRegex);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {

            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            } else if (view == mTvSub) {
                // Dismissal comes before the listener check, so with auto-dismiss on the dialog
                // closes even with no listener. The text is read afterwards from the same input
                // view.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                Editable editable = mInputView.getText();
                // A null Editable is reported as an empty string, so onCompleted never receives
                // null from this path.
                mListener.onCompleted(getDialog(), editable != null ? editable.toString() : "");
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 是否按下了输入法的完成键
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Reuses the confirm branch, including its dismissal, so Done and the confirm tap
                // behave the same.
                onClick(mTvSub);
                return true;
            }
            // Other actions return false, leaving them to the input's default handling.
            return false;
        }
    }

    /**
     * Only the confirm callback must be implemented; cancel has an empty default.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onCompleted(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
