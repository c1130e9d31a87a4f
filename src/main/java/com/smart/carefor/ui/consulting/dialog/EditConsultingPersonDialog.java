/*
 * Builds a bottom-sliding dialog for editing one consulting person held in a ConsultingInfoBean,
 * whose relation, name, gender, birthday, illness and allergy fields the views read and write
 * directly. setData fills the views from the bean and keeps that same bean. After that, the three
 * text watchers and the relation and gender taps write each change straight into it. Tapping
 * confirm checks the required fields in order and hands the bean to the OnListener, while delete,
 * close and the birthday row go to the listener's other callbacks. setData must be called before
 * the user can type or tap, because those paths dereference the bean.
 */
package com.smart.carefor.ui.consulting.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.consulting.bean.ConsultingInfoBean;
import com.smart.carefor.utils.Common;

/**
 * 咨询意向人
 * */
@SuppressWarnings("all")
public final class EditConsultingPersonDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * When true, close, confirm and the birthday row dismiss the dialog before notifying the
         * listener; delete dismisses only when no listener is set.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;
        /**
         * Blocks choosing relation 1 through mTvGX0; setData takes it from the caller and clears
         * it when the bean already has relation 1.
         */
        private boolean hasBr = false;

        /**
         * The bean being edited is the caller's object as passed in, so edits made in the dialog
         * land in it even if confirm is never tapped.
         */
        private ConsultingInfoBean mBean;

        private final ImageView mCloseView;
        private final TextView mDelView;

        private final TextView mTvGX0, mTvGX1;
        private final EditText mEtName;
        private final TextView mTvSex0, mTvSex1;
        private final TextView tvAge;
        private final EditText mEtJb, mEtGm;
        private final TextView mConfirmView;
        private final LinearLayout mLlChooseBirthday;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_edit_consulting_person);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mCloseView = findViewById(R.id.iv_close);
            mDelView =findViewById(R.id.tv_del);
            mTvGX0 =findViewById(R.id.tv_gx_0);
            mTvGX1 =findViewById(R.id.tv_gx_1);
            mEtName =findViewById(R.id.et_name);
            mTvSex0 =findViewById(R.id.tv_sex_0);
            mTvSex1 =findViewById(R.id.tv_sex_1);
            tvAge =findViewById(R.id.tv_age);
            mEtJb =findViewById(R.id.et_jb);
            mEtGm =findViewById(R.id.et_gm);
            mConfirmView = findViewById(R.id.tv_confirm);
            mLlChooseBirthday = findViewById(R.id.ll_choose_birthday);

            // One onClick handles all eight views, telling them apart by reference.
            setOnClickListener(mTvGX0, mTvGX1, mTvSex0, mTvSex1, mCloseView, mConfirmView, mDelView, mLlChooseBirthday);

            // Copies the name into the bean after every edit, including the setText call in
            // setData, which at that point writes back the same value.
            mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBean.setName(s.toString());
                }
            });
            // Same pattern for the illness field, stored with setIllness.
            mEtJb.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBean.setIllness(s.toString());
                }
            });
            // Same pattern for the allergy field, stored with setAllergy.
            mEtGm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBean.setAllergy(s.toString());
                }
            });
        }

        /**
         * Paints the two-choice relation and gender selectors from the bean. Value 1 selects the
         * first option, 2 the second, and anything else, such as 0, leaves both with bg_f6f6f6_4
         * and color999999 text. Null text fields leave their views untouched.
         */
        public Builder setData(ConsultingInfoBean bean, boolean hasBr) {
            // Assigned before any setText below so the text watchers fired by those calls find a
            // bean to write to.
            this.mBean = bean;

            if (bean.getRelation() == 1) {
                mTvGX0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.white));
                mTvGX1.setTextColor(getResources().getColor(R.color.color999999));
            }else if (mBean.getRelation() == 2) {
                mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                mTvGX1.setTextColor(getResources().getColor(R.color.white));
            }else {
                mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                mTvGX1.setTextColor(getResources().getColor(R.color.color999999));
            }

            if (mBean.getName() != null) {
                mEtName.setText(mBean.getName());
            }

            if (mBean.getGender() == 1) {
                mTvSex0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.white));
                mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
            }else if (mBean.getGender() == 2) {
                mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                mTvSex1.setTextColor(getResources().getColor(R.color.white));
            }else {
                mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
            }

            if (mBean.getBirthday() != null) {
                // The age label is Common.CalculateAge of the birthday followed by three spaces
                // and ">"; with no birthday the label keeps its existing text.
                tvAge.setText(Common.CalculateAge(mBean.getBirthday())+"   >");
            }

            if (mBean.getIllness() != null) {
                mEtJb.setText(mBean.getIllness());
            }

            if (mBean.getAllergy() != null) {
                mEtGm.setText(mBean.getAllergy());
            }
            // Example: for a bean with relation 1, hasBr ends up false even if the caller passes
            // true, so relation 1 stays selectable. For a bean with relation 2 or 0 the caller's
            // flag is kept, and true blocks switching to 1.
            this.hasBr = hasBr;
            if (mBean.getRelation() == 1){
                this.hasBr = false;
            }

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
             if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            } else if (view == mDelView) {
                if (mListener == null) {
                    if (mAutoDismiss) {
                        dismiss();
                    }
                    return;
                }
                mListener.onDel(getDialog(), mBean);
            } else if (view == mLlChooseBirthday) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onSelectTime(getDialog(), mBean);
            } else if (view == mConfirmView) {
                if (mBean.getRelation() == 0) {
                    ToastUtils.show("请选择关系");
                    return;
                }
                if (TextUtils.isEmpty(mBean.getName())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (mBean.getGender() == 0) {
                    ToastUtils.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(mBean.getBirthday())) {
                    ToastUtils.show("请选择年龄");
                    return;
                }

                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog(),mBean);

            }else if (view == mTvGX0) {
                // With hasBr set, relation 1 is refused with a toast and both the selection and
                // the bean stay unchanged.
                if (hasBr) {
                    ToastUtils.show("已存在本人");
                    return;
                }
                // Each option tap repaints both views of its pair so one looks selected and the
                // other plain, then stores the matching code, 1 or 2, in the bean.
                mTvGX0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.white));
                mTvGX1.setTextColor(getResources().getColor(R.color.color999999));

                mBean.setRelation(1);
            }else if (view == mTvGX1) {
                mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                mTvGX1.setTextColor(getResources().getColor(R.color.white));

                mBean.setRelation(2);
            }else if (view == mTvSex0) {
                mTvSex0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.white));
                mTvSex1.setTextColor(getResources().getColor(R.color.color999999));

                mBean.setGender(1);
            }else if (view == mTvSex1) {
                mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                mTvSex1.setTextColor(getResources().getColor(R.color.white));

                mBean.setGender(2);
            }
        }
    }

    /**
     * onConfirm and onDel must be implemented; onSelectTime and onCancel default to doing nothing.
     */
    public interface OnListener<T> {
        void onConfirm(BaseDialog dialog, ConsultingInfoBean bean);
        default void onSelectTime(BaseDialog dialog, ConsultingInfoBean bean) {}
        void onDel(BaseDialog dialog, ConsultingInfoBean bean);
        default void onCancel(BaseDialog dialog) {}
    }
}
