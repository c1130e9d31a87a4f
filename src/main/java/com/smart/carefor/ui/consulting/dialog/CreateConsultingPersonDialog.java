/*
 * Shows a bottom-sheet form for one consulting person and edits a NewConsultingInfoBean in place:
 * relation, name, gender, birthday, illness and allergy. setData must run before the dialog is
 * used, because the text watchers and every click handler read or write the bean it stores. Three
 * text watchers copy each edit into the bean, while the relation and gender views toggle highlight
 * styles and set coded values. onClick validates the bean before passing that same instance to
 * OnListener.onConfirm, and the birthday row hands the bean to onSelectTime instead of picking a
 * date itself.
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
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.consulting.bean.NewConsultingInfoBean;
import com.smart.carefor.utils.Common;

public final class CreateConsultingPersonDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        // 自动关闭
        private boolean mAutoDismiss = true;
        /**
         * True when the user's own record already exists; it blocks choosing relation 1 and forces
         * relation 2 in setData.
         */
        private boolean hasBr = false;
        private OnListener mListener;
        private final ImageView mCloseView;
        /**
         * These are the two relation views. The first sets relation 1, the user's own record,
         * which the "已存在本人" toast guards and which is prefilled from the user's profile. The
         * second sets relation 2.
         */
        private final TextView mTvGX0;
        private final TextView mTvGX1;
        private final TextView mTvSex0;
        private final TextView mTvSex1;
        private final EditText mEtName;
        private final EditText mEtJb;
        private final EditText mEtGm;
        private final TextView mConfirmView;
        private final LinearLayout mLlChooseBirthday;
        /**
         * This is shared mutable state, assigned only by setData and then edited by the watchers
         * and click handlers, so the caller's bean object is the one that changes. Relation and
         * gender both use 0 for not chosen and 1 or 2 for the two options.
         */
        private NewConsultingInfoBean mBean;
        private final TextView tvAge;

        /**
         * Finds the views and registers the click and text listeners, but does not touch the bean;
         * mBean stays null until setData assigns it.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_create_consulting_person);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);


            mCloseView = findViewById(R.id.iv_close);
            mTvGX0 = findViewById(R.id.tv_gx_0);
            mTvGX1 = findViewById(R.id.tv_gx_1);
            mEtName = findViewById(R.id.et_name);
            mTvSex0 = findViewById(R.id.tv_sex_0);
            mTvSex1 = findViewById(R.id.tv_sex_1);
            tvAge = findViewById(R.id.tv_age);
            mEtJb = findViewById(R.id.et_jb);
            mEtGm = findViewById(R.id.et_gm);
            mConfirmView = findViewById(R.id.tv_confirm);
            mLlChooseBirthday = findViewById(R.id.ll_choose_birthday);


            setOnClickListener(mTvGX0);
            setOnClickListener(mTvGX1);
            setOnClickListener(mTvSex0);
            setOnClickListener(mTvSex1);
            setOnClickListener(mCloseView);
            setOnClickListener(mConfirmView);
            setOnClickListener(mLlChooseBirthday);

            // Each change stores the full current text, so clearing the field leaves an empty
            // string in the bean rather than null.
            mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mBean.setName(editable.toString());
                }
            });

            // Illness and allergy are mirrored the same way as the name, with one watcher per
            // field.
            mEtJb.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mBean.setIllness(editable.toString());
                }
            });
            mEtGm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mBean.setAllergy(editable.toString());
                }
            });

        }

        /**
         * Dispatches by the clicked view. The close view, the birthday row and the confirm view
         * may dismiss and notify the listener. The four choice views only repaint highlights and
         * set bean values, and they never dismiss.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                // Close dismisses first and then calls onCancel, whose default does nothing.
                listener.onCancel(getDialog());
            } else if (v == mLlChooseBirthday) {
                // The birthday row also closes the form when auto-dismiss is on, and it passes the
                // bean, with every edit made so far, to onSelectTime.
                if (mAutoDismiss) {
                    dismiss();
                }
                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onSelectTime(getDialog(), mBean);

            } else if (v == mConfirmView) {
                // Checks run in this order and stop at the first failure with a toast, leaving the
                // dialog open: relation, name, gender, birthday. TextUtils.isEmpty treats null and
                // "" alike, but a name made only of spaces passes.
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

                // Only a bean that passed all four checks reaches this point, and the dialog is
                // dismissed before the listener receives that same instance.
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }

                listener.onConfirm(getDialog(), mBean);


            } else {

                if (v == mTvGX0) {
                    // Relation 1 is refused while hasBr is set, so the user's own record cannot be
                    // chosen a second time.
                    if (hasBr) {
                        ToastUtils.show("已存在本人");
                        return;
                    }

                    // The selected style is a bg_23c4a0_4 background with white text, and the
                    // other view gets bg_f6f6f6_4 with color999999. Every toggle in this class
                    // uses the same pair.
                    mTvGX0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                    mTvGX1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                    mTvGX0.setTextColor(getResources().getColor(R.color.white));
                    mTvGX1.setTextColor(getResources().getColor(R.color.color999999));

                    mBean.setRelation(1);

                    // Choosing relation 1 prefills only fields that are still empty, from the
                    // logged-in user's profile: the birthday when blank and the gender when 0.
                    // Values the user already entered are kept.
                    if (TextUtils.isEmpty(mBean.getBirthday())) {
                        mBean.setBirthday(AppApplication.getInstance().getUserBean().getBirthday());
                        tvAge.setText(Common.CalculateAge(mBean.getBirthday()) + "   >");

                    }

                    if (mBean.getGender() == 0) {
                        // A profile sex equal to "男" maps to gender 1, and any other string maps
                        // to 2. The gender views are then repainted to match.
                        mBean.setGender(AppApplication.getInstance().getUserBean().getSex().equals("男") ? 1 : 2);

                        if (mBean.getGender() == 1) {
                            mTvSex0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                            mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                            mTvSex0.setTextColor(getResources().getColor(R.color.white));
                            mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
                        } else if (mBean.getGender() == 2) {
                            mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                            mTvSex1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                            mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                            mTvSex1.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                            mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                            mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                            mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
                        }
                    }


                } else if (v == mTvGX1) {
                    // Switching to relation 2 keeps any birthday or gender that the relation 1
                    // branch copied in.
                    mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                    mTvGX1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                    mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                    mTvGX1.setTextColor(getResources().getColor(R.color.white));
                    mBean.setRelation(2);

                } else if (v == mTvSex0) {
                    // The first gender view sets 1 and the second sets 2, matching the codes that
                    // setData paints.
                    mTvSex0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                    mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                    mTvSex0.setTextColor(getResources().getColor(R.color.white));
                    mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
                    mBean.setGender(1);

                } else if (v == mTvSex1) {
                    mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                    mTvSex1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                    mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                    mTvSex1.setTextColor(getResources().getColor(R.color.white));
                    mBean.setGender(2);

                }


            }
        }


        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }


        /**
         * Stores the bean and repaints every control from it; null fields leave their views
         * untouched. The setText calls fire the text watchers, which write the same strings back
         * into the bean, and this only works because mBean is assigned first.
         */
        public Builder setData(NewConsultingInfoBean bean, boolean hasBr) {


            mBean = bean;


            // Any relation other than 1 or 2, including 0, shows both options unselected.
            if (mBean.getRelation() == 1) {
                mTvGX0.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.white));
                mTvGX1.setTextColor(getResources().getColor(R.color.color999999));
            } else if (mBean.getRelation() == 2) {
                mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                mTvGX1.setTextColor(getResources().getColor(R.color.white));

            } else {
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
            } else if (mBean.getGender() == 2) {
                mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                mTvSex1.setTextColor(getResources().getColor(R.color.white));
            } else {
                mTvSex0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex1.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvSex0.setTextColor(getResources().getColor(R.color.color999999));
                mTvSex1.setTextColor(getResources().getColor(R.color.color999999));
            }

            // The label is the CalculateAge result followed by three spaces and ">", the same
            // format used when relation 1 prefills the birthday.
            if (mBean.getBirthday() != null) {
                tvAge.setText(Common.CalculateAge(mBean.getBirthday()) + "   >");
            }

            if (mBean.getIllness() != null) {
                mEtJb.setText(mBean.getIllness());
            }

            if (mBean.getAllergy() != null) {
                mEtGm.setText(mBean.getAllergy());
            }

            // Runs after the relation painting, so when the user's own record already exists it
            // overrides whatever relation the bean had and selects relation 2 in both the views
            // and the bean.
            this.hasBr = hasBr;
            if (hasBr) {
                mTvGX0.setBackgroundResource(R.drawable.bg_f6f6f6_4);
                mTvGX1.setBackgroundResource(R.drawable.bg_23c4a0_4);
                mTvGX0.setTextColor(getResources().getColor(R.color.color999999));
                mTvGX1.setTextColor(getResources().getColor(R.color.white));

                mBean.setRelation(2);

            }

            return this;
        }


        /**
         * 设置监听器
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


    }


    /**
     * Only onConfirm is required. onCancel and onSelectTime default to doing nothing, so a
     * listener implements only the events it needs.
     */
    public interface OnListener<T> {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, NewConsultingInfoBean data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}

        /**
         * 选择年龄
         */
        default void onSelectTime(BaseDialog dialog, NewConsultingInfoBean data) {}

    }
}
