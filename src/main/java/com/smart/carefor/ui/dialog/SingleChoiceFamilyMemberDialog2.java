/*
 * Builds a bottom sheet on dialog_add_family_member whose state lives in the one AddMemberBean
 * given to setData. setData draws the relation text and one image per avatar option; an avatar tap
 * writes its URL into the bean and moves the highlight. Every tap on close, relation or confirm
 * first copies the nickname field into the bean and then closes the sheet. Relation and confirm
 * hand that same bean to the listener. setData must run before any tap, because onClick writes to
 * the bean without a check.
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

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.bean.AddMemberBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * Adds a family member without scanning: pick an avatar, choose the relation (reported through
 * onChooseRelation, the caller shows the relation list and then this dialog again), give a
 * nickname and confirm. The bean carries the choices both ways.
 */
public final class SingleChoiceFamilyMemberDialog2 {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mAvatarView;
        private final TextView mRelationView;
        private final EditText mNickView;
        private final View mCloseView;
        private final View mConfirmView;
        /**
         * Shared with the caller: the bean passed to setData is the object that gets changed and
         * handed back to the listener.
         */
        private AddMemberBean mBean;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_add_family_member);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            mAvatarView = findViewById(R.id.ll_avatar);
            mRelationView = findViewById(R.id.tv_relation);
            mNickView = findViewById(R.id.et_nick);
            mCloseView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);
            setOnClickListener(mRelationView, mCloseView, mConfirmView);
        }

        public Builder setData(AddMemberBean bean) {
            mBean = bean;
            // Shows a placeholder prompt when the bean has no relation yet.
            mRelationView.setText(TextUtils.isEmpty(bean.getRelationshipString()) ? "请选择关系" : bean.getRelationshipString());
            // Clearing first lets setData run again, for example after a relation has been picked,
            // without duplicating the avatar images.
            mAvatarView.removeAllViews();
            List<AddMemberBean.AvatarBean> list = bean.getAvatar();
            // 48 dp converted to pixels and truncated: a density of 3.0 gives 144, and 1.5 gives
            // 72.
            int size = (int) (getContext().getResources().getDisplayMetrics().density * 48);
            // A null avatar list draws no images.
            for (int i = 0; list != null && i < list.size(); i++) {
                final String url = list.get(i).getAvatar();
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                // The avatar whose URL matches the bean's current one starts highlighted; an entry
                // with a null URL is never highlighted.
                image.setSelected(url != null && url.equals(bean.getAvatarUrl()));
                image.setBackgroundResource(R.drawable.bg_avatar_choice);
                Common.Glide(url, image);
                // Captures this option's url. The tap writes it into mBean, read at tap time, then
                // sets selected only on the tapped child, so exactly one avatar is highlighted.
                image.setOnClickListener(v -> {
                    mBean.setAvatarUrl(url);
                    for (int j = 0; j < mAvatarView.getChildCount(); j++) {
                        mAvatarView.getChildAt(j).setSelected(mAvatarView.getChildAt(j) == v);
                    }
                });
                mAvatarView.addView(image);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Saved on every tap, close included, so the typed nickname survives the trip through
            // the relation dialog when the caller shows this one again with the same bean.
            mBean.setNickName(mNickView.getText().toString());
            if (view == mCloseView) {
                dismiss();
            } else if (view == mRelationView) {
                // Closes before the listener is called, so the relation list the caller shows next
                // does not open on top of this sheet.
                dismiss();
                if (mListener != null) {
                    mListener.onChooseRelation(getDialog(), mBean);
                }
            } else if (view == mConfirmView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCompleted(getDialog(), mBean);
                }
            }
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, AddMemberBean addMemberBean);

        void onChooseRelation(BaseDialog dialog, AddMemberBean addMemberBean);
    }
}
