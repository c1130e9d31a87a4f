/*
 * Builds a popup that lists family members in a RecyclerView framed by a white background with an
 * arrow on its top edge, and reports which row was tapped. The Builder creates the list and its
 * adapter in its constructor, so data can be supplied through setList before or after the popup is
 * shown. Row taps reach the Builder through the adapter's item-click listener. The Builder then
 * optionally dismisses the popup and passes the position to the OnListener. Each row shows a
 * member's relationship text and avatar, with a marker image visible only for members flagged as
 * selected.
 */
package com.smart.carefor.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.action.AnimAction;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.other.ArrowDrawable;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SwitchFamilyPopup {

    /**
     * Callback for a tapped row. The method does not use the type parameter T and reports only the
     * row's index in the adapter's data.
     */
    public interface OnListener<T> {
        void onSelected(BasePopupWindow popupWindow, int position);
    }

    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {
        /**
         * Created once in the constructor and attached to the RecyclerView, so setList only
         * replaces the adapter's data.
         */
        private final SwitchFamilyAdapter mAdapter;
        private OnListener mListener;
        /**
         * Defaults to true, so a tap closes the popup unless setAutoDismiss(false) is called.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            RecyclerView listView = new RecyclerView(context);
            // WRAP_CONTENT in both directions lets the popup size itself to the list instead of
            // filling the screen.
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(listView);
            mAdapter = new SwitchFamilyAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            listView.setAdapter(mAdapter);
            // The arrow drawable is applied to the list view itself, with the arrow centred on the
            // top edge and a 10dp shadow.
            new ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.CENTER)
                    .setShadowSize((int)getResources().getDimension(R.dimen.dp_10))
                    .setBackgroundColor(Color.WHITE)
                    .apply(listView);
        }

        @Override
        public Builder setGravity(int gravity) {
            // Centred placements get the scale animation; other gravities keep whatever animation
            // style was set before.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        @Override
        public Builder setBackgroundDimAmount(@FloatRange(from = 0, to = 1) float amount) {
            return super.setBackgroundDimAmount(amount);
        }

        /**
         * Resolves each string resource id in order and passes the resulting strings to
         * setList(List). An empty varargs gives an empty list.
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        public Builder setList(String... items) {
            return setList(Arrays.asList(items));
        }

        public Builder setList(List data) {
            mAdapter.setData(data);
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

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            mListener.onSelected(getPopupWindow(), position);
        }
    }


    private static final class SwitchFamilyAdapter extends AppAdapter<FamilyMemberBean> {

        private SwitchFamilyAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        /**
         * Inflates the dialog_switch_family row layout and looks up its text, marker and avatar
         * views once per holder.
         */
        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final ImageView mIv;
            private final CustomShapeImageView mImg;

            private ViewHolder() {
                super(R.layout.dialog_switch_family);
                mTextView = findViewById(R.id.tv);
                mIv = findViewById(R.id.iv);
                mImg = findViewById(R.id.img);
            }

            @Override
            public void onBindView(int position) {
                // Concatenating with an empty string turns the value into text, so a null
                // relationship shows as "null" instead of throwing.
                mTextView.setText(getItem(position).getRelationShip()+"");
                Common.Glide(mImg,getItem(position).getAvatar());
                // Both branches set visibility because holders are recycled. Without the GONE
                // branch, a row could keep the marker from a previously bound selected member.
                if(getItem(position).isSelect()){
                    mIv.setVisibility(View.VISIBLE);
                }else {
                    mIv.setVisibility(View.GONE);
                }

            }
        }
    }
}
