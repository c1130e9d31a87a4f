/*
 * Builds a bottom sheet over a RecyclerView of ReasonBean rows using BaseQuickAdapter. A row tap
 * flips that bean's select flag in place and redraws the row, so the selection lives in the beans
 * the caller passed in. Confirm gathers the reason text of every selected bean in list order;
 * close drops the selection without reporting it. setList should be called before the sheet is
 * shown.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.order.bean.ReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick one or more reasons (for cancelling an order or asking a refund). For
 * goods orders a line tells that the goods will not be sent. Confirm hands the picked reasons to
 * the listener; with none picked it asks for one.
 */
public final class ReasonChoiceDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mGoodsView;
        private final TextView mConfirmView;
        private final View mCloseView;
        /**
         * Starts with an empty ArrayList that setList clears and refills, so the adapter keeps one
         * list instance for its whole life.
         */
        private final ReasonAdapter mAdapter = new ReasonAdapter();

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_reason_choice);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(android.view.Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_title);
            mGoodsView = findViewById(R.id.tv_goods_tips);
            mConfirmView = findViewById(R.id.tv_confirm);
            mCloseView = findViewById(R.id.iv_close);
            RecyclerView recyclerView = findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
            // Row taps are caught by a touch listener on the RecyclerView, not on the adapter;
            // onSimpleItemClick receives the adapter position of the tapped row.
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ReasonBean bean = mAdapter.getData().get(position);
                    // Toggling allows several reasons at once, and a second tap undoes the first.
                    // The change is written to the caller's bean, so a reused list keeps its ticks
                    // the next time the dialog opens.
                    bean.setSelect(!bean.isSelect());
                    // Redraws only this row so that convert picks the icon for the new state.
                    mAdapter.notifyItemChanged(position);
                }
            });
            setOnClickListener(mConfirmView, mCloseView);
        }

        public Builder setList(List<ReasonBean> list) {
            // The beans are copied by reference into the adapter's own list; list must not be
            // null, because addAll needs a collection.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder isGoods(boolean goods) {
            mGoodsView.setVisibility(goods ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Close leaves without reporting anything. The only other registered view is confirm,
            // which runs the collection below.
            if (view == mCloseView) {
                dismiss();
                return;
            }
            // Collects in display order: with rows A, B and C where B and C are ticked, the
            // listener gets [B, C].
            List<String> picked = new ArrayList<>();
            for (ReasonBean bean : mAdapter.getData()) {
                if (bean.isSelect()) {
                    picked.add(bean.getReason());
                }
            }
            // With nothing picked, the sheet stays open and a toast asks for a reason, so
            // onCompleted never receives an empty list.
            if (picked.isEmpty()) {
                ToastUtils.show("请选择原因");
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.onCompleted(getDialog(), picked);
            }
        }
    }

    private static final class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

        ReasonAdapter() {
            super(R.layout.item_reason_choice, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            helper.setText(R.id.tv_reason, item.getReason());
            // The icon follows the bean's select flag, which the touch listener toggles.
            helper.setImageResource(R.id.iv_choose, item.isSelect() ? R.drawable.icon_choose_1 : R.drawable.icon_choose_0);
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, List<String> list);
    }
}
