/*
 * Provides a bottom-anchored builder that shows a single reminder entry: its avatar, its tips text
 * and a schedule line built from its repeat type. It has two actions, cancel and the "sub" button.
 * Each of them dismisses the dialog when auto-dismiss is on and then reports onCancel or
 * onCompleted to the optional listener. setDate should be called before the dialog is shown so the
 * views hold the entry's values.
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
import com.smart.carefor.ui.family.bean.AddMatterBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public final class MatterExhibitionDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mTvName;
        private final TextView mTvTime;
        private final TextView mSubView;
        private final CustomShapeImageView img;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_matter_exhibition);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCancelView = findViewById(R.id.tv_cancel);
            mTvName = findViewById(R.id.tv_name);
            mTvTime = findViewById(R.id.tv_time);
            mSubView = findViewById(R.id.tv_sub);
            img = findViewById(R.id.img);
            // Both action views are registered, and onClick tells them apart by identity.
            setOnClickListener(mCancelView);
            setOnClickListener(mSubView);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setCancelText( CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setSubText( CharSequence text) {
            mSubView.setText(text);
            return this;
        }

        /**
         * A null date throws a NullPointerException on its first line. The avatar is handed to
         * Common.Glide together with the image view.
         */
        public Builder setDate(AddMatterBean date) {
            Common.Glide(img,date.getAvatar());
            mTvName.setText(date.getTips());
            int remindType=date.getRemindType();
            String time;
            // remindType selects the schedule format: 1 daily, 2 weekly, 3 monthly, 4 yearly. Any
            // other value shows the fixed unknown-time label.
            if(remindType==1){
                time="每天  "+ date.getRemindTime();
            }else if(remindType==2){
                String yText="";
                // Weekday codes "1" to "7" map from Monday to Sunday. An unmatched code leaves
                // yText empty, so only the time is shown. Because this is a switch on a String, a
                // null getRemindWeek throws a NullPointerException.
                switch (date.getRemindWeek()){
                    case "1":yText="每周一  ";break;
                    case "2":yText="每周二  ";break;
                    case "3":yText="每周三  ";break;
                    case "4":yText="每周四  ";break;
                    case "5":yText="每周五  ";break;
                    case "6":yText="每周六  ";break;
                    case "7":yText="每周日  ";break;
                }
                time=yText+ date.getRemindTime();
            }else if(remindType==3){
                // For example, remindDay 15 with remindTime "08:00" gives "每月15日  08:00".
                time="每月"+ date.getRemindDay()+"日  "+ date.getRemindTime();
            }else if(remindType==4){
                // For example, month 3 and day 8 at "09:30" give "每年3月8日  09:30".
                time="每年"+ date.getRemindMonth()+"月"+date.getRemindDay()+"日  "+ date.getRemindTime();
            }else{
                time="未知时间";
            }
            mTvTime.setText(time);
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
        public void onClick(View v) {
             if (v == mCancelView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }else if(v==mSubView){
                // The sub button follows the same dismiss-then-notify order as cancel.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog());
            }
        }
    }

    public interface OnListener {
        void onCompleted(BaseDialog dialog);
        /**
         * onCancel defaults to a no-op, so a listener only has to implement onCompleted.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
