/*
 * Builds a dialog that slides up from the bottom and offers three duration choices, reported to a
 * listener as levels 1, 2 and 3. The constructor inflates the layout, looks up the views and
 * registers them for clicks, and setDate can preselect a level before the dialog is shown. Each
 * tap on a choice goes through onClick, which restyles the options through showTime and then calls
 * OnListener.onCompleted with the dialog and the level. The close icon only dismisses, and picking
 * a choice does not dismiss the dialog here.
 */
package com.smart.carefor.smart_devices.underwaist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

public final class TimeChooseDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final ImageView mIvClose;

        private final TextView mTv5Min;
        private final TextView mTv10Min;
        private final TextView mTv15Min;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // The layout is set before the findViewById calls below, because those look the views
            // up inside it.
            setContentView(R.layout.dialog_time_choose);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mIvClose = findViewById(R.id.iv_close);
            mTv5Min = findViewById(R.id.tv_5_min);
            mTv10Min = findViewById(R.id.tv_10_min);
            mTv15Min = findViewById(R.id.tv_15_min);

            // Only these four views are compared in onClick, so a new option needs registering
            // here and its own branch there.
            setOnClickListener(mIvClose);
            setOnClickListener(mTv5Min);
            setOnClickListener(mTv10Min);
            setOnClickListener(mTv15Min);
        }

        /**
         * Highlights the given level (1, 2 or 3) without notifying the listener and returns the
         * builder for chaining; any other value leaves all three options unselected.
         */
        public Builder setDate(int time){

            showTime(time);
            return this;
        }
        private void showTime(int time) {
            // Every option is reset to the unselected background and grey text first, so at most
            // one option stays highlighted; for example showTime(2) resets all three, then gives
            // only the 10 minute view the selected background and white text.
            mTv5Min.setBackgroundResource(R.drawable.bg_f5f5f5_19);
            mTv10Min.setBackgroundResource(R.drawable.bg_f5f5f5_19);
            mTv15Min.setBackgroundResource(R.drawable.bg_f5f5f5_19);

            mTv5Min.setTextColor(getContext().getResources().getColor(R.color.color999999));
            mTv10Min.setTextColor(getContext().getResources().getColor(R.color.color999999));
            mTv15Min.setTextColor(getContext().getResources().getColor(R.color.color999999));
            switch (time) {
                case 1:
                    mTv5Min.setBackgroundResource(R.drawable.bg_23c4a0_19);
                    mTv5Min.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                case 2:
                    mTv10Min.setBackgroundResource(R.drawable.bg_23c4a0_19);
                    mTv10Min.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                case 3:
                    mTv15Min.setBackgroundResource(R.drawable.bg_23c4a0_19);
                    mTv15Min.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                default:
                    break;
            }
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mIvClose) {

                dismiss();
            }else if (view == mTv5Min) {
                showTime(1);
                // The option is highlighted even when no listener is set; only the callback is
                // skipped.
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog(),1);
            }else if (view == mTv10Min) {
                showTime(2);
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog(),2);
            }else if (view == mTv15Min) {
                showTime(3);
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog(),3);
            }
        }
        /**
         * 选择监听
         */
        public interface OnListener {

            /**
             * 选择完成
             *  time 选择的时长档位（1、2、3）
             */
            void onCompleted(BaseDialog dialog, int time);

            /**
             * 取消选择
             */
            default void onCancel(BaseDialog dialog) {}
        }
    }
}
