/*
 * Shows a bottom sheet for editing one AddMatterBean: an image, a title field, a reminder type and
 * a reminder time. setData fills the views from the bean, turning its remind type and its week,
 * day, month and time fields into the two text labels. The image, mTvBtk, the type row and the
 * time row each dismiss when mAutoDismiss is set, copy the typed title into the bean's tips and
 * hand the bean to the listener. This lets the caller pick a value and reopen the sheet with the
 * updated bean. The submit text validates the inputs and hands the bean to onCompleted.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.bean.AddMatterBean;
import com.smart.carefor.utils.Common;

/**
 * desc   : 编辑事情 温馨弹窗
 */
public class ChronicleDialog {

    public static final class Builder
            extends

            BaseDialog.Builder<Builder> {

        private final TextView mTitleView;

        private final ImageView mCloseView;

        private final ImageView mIvPic;
        private final TextView mTvBtk;

        private final EditText mEtTittle;

        private final LinearLayout mLlType;
        private final LinearLayout mLlTime;

        private final TextView mTvType;
        private final TextView mTvTime;

        private final TextView mTvSub;

        /**
         * Set only by setData with a non-null bean. The time-row and submit branches of onClick
         * read it before any listener check, so setData must run first.
         */
        private AddMatterBean mBean;

        private OnListener mListener;

        //图片链接
        private String imgUrl;

        // 自动关闭对话框
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_chronicle);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            mIvPic = findViewById(R.id.iv_pic);
            mEtTittle = findViewById(R.id.et_tittle);
            mTvBtk = findViewById(R.id.tv_btk);
            mLlType = findViewById(R.id.ll_mb_time);
            mLlTime = findViewById(R.id.ll_tx_time);
            mTvType = findViewById(R.id.tv_mb_time);
            mTvTime = findViewById(R.id.tv_tx_time);
            mTvSub = findViewById(R.id.tv_sub);

            setOnClickListener(mCloseView);
            setOnClickListener(mIvPic);
            setOnClickListener(mTvBtk);
            setOnClickListener(mLlType);
            setOnClickListener(mLlTime);
            setOnClickListener(mTvSub);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * A null bean returns early and leaves the views and mBean as they were. Each label is
         * written only when all of its parts are non-empty; otherwise mTvTime keeps its previous
         * text.
         */
        public Builder setData(AddMatterBean data) {
            if (data == null) {
                return this;
            }

            mBean = data;

            mEtTittle.setText(mBean.getTips());

            if (!TextUtils.isEmpty(mBean.getAvatar())) {
                Common.Glide(mIvPic, mBean.getAvatar());
            }

            // Type 1 shows just the time, type 2 a weekday label plus the time, type 3 the day
            // plus the time, and type 4 the month, day and time. Type 5 changes neither label, and
            // any other value clears only the time label.
            switch (mBean.getRemindType()) {
                case 1: {
                    mTvType.setText("每天");

                    if (!TextUtils.isEmpty(mBean.getRemindTime())) {
                        mTvTime.setText(mBean.getRemindTime());
                    }
                }
                break;
                case 2: {
                    mTvType.setText("每周");

                    if (!TextUtils.isEmpty(mBean.getRemindWeek())) {

                        String tip = "";

                        // A remindWeek outside "1" to "7" leaves tip empty, so the label becomes
                        // the bare time. Example: remindWeek "3" with remindTime "08:00" shows
                        // 周三08:00.
                        switch (mBean.getRemindWeek()) {
                            case "1":
                                tip = "周一";
                                break;
                            case "2":
                                tip = "周二";
                                break;
                            case "3":
                                tip = "周三";
                                break;
                            case "4":
                                tip = "周四";
                                break;
                            case "5":
                                tip = "周五";
                                break;
                            case "6":
                                tip = "周六";
                                break;
                            case "7":
                                tip = "周日";
                                break;
                        }

                        if (!TextUtils.isEmpty(mBean.getRemindTime())) {
                            mTvTime.setText(tip + mBean.getRemindTime());
                        }

                    }
                }
                break;
                case 3: {
                    mTvType.setText("每月");

                    if (!TextUtils.isEmpty(mBean.getRemindDay())) {
                        // Example: remindDay "15" and remindTime "09:30" show 15日09:30. An empty
                        // day leaves mTvTime untouched.
                        String tip = mBean.getRemindDay() + "日";

                        if (!TextUtils.isEmpty(mBean.getRemindTime())) {
                            mTvTime.setText(tip + mBean.getRemindTime());
                        }
                    }
                }
                break;
                case 4: {
                    mTvType.setText("每年");

                    if (!TextUtils.isEmpty(mBean.getRemindMonth())) {
                        // Example: remindMonth "6", remindDay "1" and remindTime "07:00" show
                        // 6月1日07:00. A missing month or day skips the time label.
                        String tip = mBean.getRemindMonth() + "月";

                        if (!TextUtils.isEmpty(mBean.getRemindDay())) {
                            tip = tip + mBean.getRemindDay() + "日";

                            if (!TextUtils.isEmpty(mBean.getRemindTime())) {
                                mTvTime.setText(tip + mBean.getRemindTime());
                            }
                        }
                    }
                }
                break;
                case 5:
                    break;
                default:
                    // mTvType is not cleared here, so an unknown type keeps whatever type label
                    // was set before.
                    mTvTime.setText("");
                    break;
            }

            return this;
        }

        public Builder setListener(ChronicleDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean mAutoDismiss) {
            this.mAutoDismiss = mAutoDismiss;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
                return;
            }

            // Without a listener the branch returns before touching mBean, so the typed title is
            // copied into the bean only when someone will receive it.
            if (v == mIvPic) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mBean.setTips(mEtTittle.getText().toString());
                mListener.onAddPic(getDialog(), mBean);
                return;
            }

            if (v == mTvBtk) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }

                mBean.setTips(mEtTittle.getText().toString());
                mListener.onChooseBtk(getDialog(), mBean);
                return;
            }

            if (v == mLlType) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }

                mBean.setTips(mEtTittle.getText().toString());
                mListener.onChooseMbTime(getDialog(), mBean);
                return;
            }

            if (v == mLlTime) {
                // A remind type of 0 blocks the time picker. The toast returns before dismiss, so
                // the sheet stays open until a type is chosen.
                if (mBean.getRemindType() == 0) {
                    ToastUtils.show("请先选择时间");
                    return;
                }

                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }

                mBean.setTips(mEtTittle.getText().toString());
                mListener.onChooseTxTime(getDialog(), mBean);
                return;
            }

            // Checks run in the order image, title, type label, time label, and the first failure
            // shows its toast and keeps the sheet open. The label checks read the displayed text,
            // not the bean fields, so they pass only after setData has written both labels.
            if (v == mTvSub) {
                if (TextUtils.isEmpty(mBean.getAvatar())) {
                    ToastUtils.show("请选择图片");
                    return;
                }

                if (TextUtils.isEmpty(mEtTittle.getText().toString())) {
                    ToastUtils.show("请填写标题");
                    return;
                }

                if (TextUtils.isEmpty(mTvType.getText().toString())) {
                    ToastUtils.show("请选择时间");
                    return;
                }

                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    ToastUtils.show("请选择时间点");
                    return;
                }

                // A title edited since the last hand-off sets the bean's id to "-1" before storing
                // the new text; an unchanged title keeps the existing id. The earlier branches
                // copy the title into tips on each hand-off, so only edits made after the last one
                // count here.
                if (!mEtTittle.getText().toString().equals(mBean.getTips())) {
                    mBean.setId("-1");
                    mBean.setTips(mEtTittle.getText().toString());
                }

                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog(), mBean);
            }

        }
    }

    public interface OnListener {

        /**
         * This is the only abstract callback. The picker callbacks and onCancel default to empty
         * bodies, though the matching clicks still dismiss when mAutoDismiss is set.
         */
        void onCompleted(BaseDialog dialog, AddMatterBean bean);

        default void onAddPic(BaseDialog dialog, AddMatterBean bean) {
        }

        default void onChooseBtk(BaseDialog dialog, AddMatterBean bean) {
        }

        default void onChooseMbTime(BaseDialog dialog, AddMatterBean bean) {
        }

        default void onChooseTxTime(BaseDialog dialog, AddMatterBean bean) {
        }

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {

        }
    }
}
