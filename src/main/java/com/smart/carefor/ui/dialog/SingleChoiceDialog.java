/*
 * A dialog anchored to the bottom shows a list of items and reports the tapped row's position and
 * text through OnListener. The builder fills a SelectAdapter, whose rows display each item's
 * toString, and separates the rows with a divider. setList also registers the builder as a
 * one-shot layout listener. After the next layout it posts itself, and run then caps the list at
 * half the screen height. Tapping a row or the close icon dismisses first when auto-dismiss is on,
 * then calls onCompleted or onCancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SingleChoiceDialog {

    /**
     * The builder itself serves as the layout listener, the posted Runnable and the adapter's
     * item-click listener, so these callbacks all share its fields.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable,
            BaseAdapter.OnItemClickListener {

        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final ImageView mCloseView;

        private final RecyclerView mRecyclerView;

        private final SelectAdapter mAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_single_choice);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            setOnClickListener(mCloseView);

            mRecyclerView = findViewById(R.id.recyclerview);
            mAdapter = new SelectAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            // Rows are separated by a divider built with height 1 in the colorF5F5F5 resource
            // color; it is added once, in the constructor.
            mRecyclerView.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorF5F5F5))
                    .height(1)
                    .build());
            mRecyclerView.setAdapter(mAdapter);

        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Resolves each string resource in argument order. An empty argument gives an empty list,
         * which still goes through setList(List) and its layout hook.
         */
        public Builder setList(@StringRes int... id) {
            List<String> data = new ArrayList<>(id.length);
            for (int res : id) {
                data.add(getString(res));
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            // Arrays.asList wraps the array in a fixed-size list view instead of copying it.
            return setList(Arrays.asList(data));
        }

        /**
         * Takes a raw List so any item type fits, since rows and callbacks use each item's
         * toString. The layout listener is attached here so the height cap is checked once the new
         * data has been laid out.
         */
        public Builder setList(List data) {
            mAdapter.setData(data);
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(SingleChoiceDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only the close icon is handled here; row taps arrive through onItemClick instead.
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        /**
         * {@link View.OnLayoutChangeListener}
         */
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removed before posting so the cap runs once per registration. Without this, the
            // setLayoutParams call in run would cause another layout change and another pass.
            mRecyclerView.removeOnLayoutChangeListener(this);
            // Posting defers run until the current layout pass finishes, so getHeight reflects the
            // measured list.
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // Uses integer division. A 1920-pixel screen gives 960, so a list measured at 1200 is
            // fixed at 960, while one measured at 600 goes back to WRAP_CONTENT.
            int maxHeight = getScreenHeight() / 2;
            // limit the height of the list to half of the screen height
            if (mRecyclerView.getHeight() > maxHeight) {
                // setLayoutParams is called only when the height value actually changes, which
                // avoids a needless relayout.
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        private int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }

        private int getScreenWidth() {
            return getResources().getDisplayMetrics().widthPixels;
        }


        /**
         * {@link BaseAdapter.OnItemClickListener}
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }
            OnListener listener = mListener;
            if (listener == null) {
                return;
            }
            // position indexes the adapter data, so the reported content is the same toString text
            // shown in that row.
            listener.onCompleted(getDialog(), position, mAdapter.getItem(position).toString());
        }
    }

    private static final class SelectAdapter extends AppAdapter<Object> {

        /**
         * Maps a row position to the item that setSelect found there.
         */
        private final HashMap<Integer, Object> mSelectSet = new HashMap<>();

        private SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        /**
         * Stores each given position with its current item, so a repeated position overwrites its
         * entry. Every row is rebound afterwards.
         */
        private void setSelect(int... ids) {
            for (int id : ids) {
                mSelectSet.put(id, getItem(id));
            }
            notifyDataSetChanged();
        }

        private HashMap<Integer, Object> getSelectSet() {
            return mSelectSet;
        }

        private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final TextView mTextView;

            private ViewHolder() {
                super(R.layout.item_single_choice);
                mTextView = findViewById(R.id.tv);
            }

            @Override
            public void onBindView(int position) {
                // Items of any type are displayed through toString, matching the text onItemClick
                // reports.
                mTextView.setText(SelectAdapter.this.getItem(position).toString());
            }
        }
    }

    /**
     * onCompleted receives both the row position and its text; onCancel has an empty default.
     */
    public interface OnListener {

        /**
         * 点击某个条目时回调
         */
        void onCompleted(BaseDialog dialog, int data,String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
