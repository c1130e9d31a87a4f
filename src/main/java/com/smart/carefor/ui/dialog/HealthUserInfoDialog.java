/*
 * Displays a bottom-sliding card with a user's avatar, nickname, one line of sex, age and body
 * name, and two wrapping chip lists of illnesses and disease text. The builder creates each list's
 * adapter around a list it owns, and setListData later refills those same list objects and
 * notifies the adapters, so the adapters are never replaced. The only interaction is the close
 * icon, which optionally dismisses and then reports a cancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.adapter.LikeAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.main.health.adapter.HealthInfoCardFlowAdapter;
import com.smart.carefor.ui.main.health.bean.UserInfoCardBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public final class HealthUserInfoDialog {

    /**
     * Builder for the profile card; it registers as an item click listener, but row taps do
     * nothing.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements BaseAdapter.OnItemClickListener {

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        /**
         * Same object passed to mSymptomAdapter, so it must be cleared and refilled in place,
         * never reassigned.
         */
        private List<String> mSymptomList = new ArrayList<>();
        /**
         * Same object passed to mDiseaseAdapter; reassigning it would leave the adapter showing
         * the old list.
         */
        private List<String> mDiseaseList = new ArrayList<>();

        private final TextView mTitleView;
        private final ImageView mCloseView;
        private final CustomShapeImageView mIvTx;
        private final TextView mTvAge;
        private final TextView mTvNickName;
        private final RecyclerView mRvDisease;
        private final HealthInfoCardFlowAdapter mDiseaseAdapter;
        private final RecyclerView mRvSymptom;
        private final HealthInfoCardFlowAdapter mSymptomAdapter;
        /**
         * Each RecyclerView gets its own FlowLayoutManager because a layout manager can be
         * attached to only one RecyclerView.
         */
        private FlowLayoutManager flowLayoutManager1;
        private FlowLayoutManager flowLayoutManager2;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_health_user_info);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);


            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            setOnClickListener(mCloseView);
            mIvTx = findViewById(R.id.iv_tx);
            mTvAge = findViewById(R.id.tv_age);
            mTvNickName = findViewById(R.id.tv_nick_name);
            mRvDisease = findViewById(R.id.rv_disease);
            mRvSymptom = findViewById(R.id.rv_symptom);

            // Disease rows come from getIllness(), symptom rows from getDiseaseText().
            mDiseaseAdapter = new HealthInfoCardFlowAdapter(mDiseaseList);
            flowLayoutManager1 = new FlowLayoutManager();
            // Both lists use a spacing decoration of 3 dp, converted to pixels for the current
            // screen density.
            mRvDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
            mRvDisease.setLayoutManager(flowLayoutManager1);
            mRvDisease.setAdapter(mDiseaseAdapter);

            mSymptomAdapter = new HealthInfoCardFlowAdapter(mSymptomList);
            flowLayoutManager2 = new FlowLayoutManager();
            mRvSymptom.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
            mRvSymptom.setLayoutManager(flowLayoutManager2);
            mRvSymptom.setAdapter(mSymptomAdapter);

        }

        @SingleClick
        @Override
        public void onClick(View view) {

            // Close is the only wired view; onLike and onNotLike are never called from this
            // builder.
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                // 触发取消回调
                mListener.onCancel(getDialog());
            }
        }

        public Builder setListData(UserInfoCardBean userInfoCardBean) {
            // Every getter is used directly, so a null bean fails here, and a null illness or
            // disease text list fails in addAll.
            Common.Glide(mIvTx, userInfoCardBean.getAvatar());
            mTvNickName.setText(userInfoCardBean.getNickName());
            // Example: sex "F", age 30 and body name "B" give "F    30岁    B", with four spaces
            // between fields.
            mTvAge.setText(userInfoCardBean.getSex() + "    " + userInfoCardBean.getAge() + "岁    " + userInfoCardBean.getBodyName());
            // Clear before addAll so a second call replaces the chips rather than adding to them.
            mDiseaseList.clear();
            mDiseaseList.addAll(userInfoCardBean.getIllness());
            mDiseaseAdapter.notifyDataSetChanged();
            mSymptomList.clear();
            mSymptomList.addAll(userInfoCardBean.getDiseaseText());
            mSymptomAdapter.notifyDataSetChanged();
            return this;
        }


        public Builder setAutoDismiss(boolean auto) {
            mAutoDismiss = auto;
            return this;
        }

        public Builder setListener(HealthUserInfoDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        }
    }

    /**
     * The type parameter T is not used by any of the methods.
     */
    public interface OnListener<T> {

        void onLike(BaseDialog dialog, LikeAdapter likeAdapter, LikeAdapter notLikeAdapter, int likePosition);

        void onNotLike(BaseDialog dialog, LikeAdapter likeAdapter, LikeAdapter notLikeAdapter, int likePosition);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
