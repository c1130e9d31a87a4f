/*
 * Centered dialog that lists tips in a RecyclerView and offers two buttons, OK and
 * don't-remind-again. As in the notes dialog, the builder gives one list to its adapter and
 * setMessage refills it in place. Each button dismisses the dialog first and then, if a listener
 * was set, calls the matching OnListener method with the dialog.
 */
package com.smart.carefor.smart_devices.ecological_cabin.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.LbmcTipsAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;

import java.util.ArrayList;
import java.util.List;

public class EcologicalCabinTipsDialog {

  /**
   * onOK has an empty default body, so onNotAgain is the single abstract method and an
   * implementation may be a lambda for it.
   */
  public interface OnListener<T> {

      /**
     * 点击确定时回调
       */
      default void onOK(BaseDialog dialog) {}

      /**
     * 点击不再提醒的回调
       */
      void onNotAgain(BaseDialog dialog);
  }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private final RecyclerView rv;
        private LbmcTipsAdapter mAdapter;
        private List<EcologicalCabinNotesBean> mList = new ArrayList<>();
        private final TextView tv_not_again;
        private final TextView tv_ok;
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_ecological_cabin_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            rv = findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new LbmcTipsAdapter(mList);
            rv.setAdapter(mAdapter);
            tv_not_again = findViewById(R.id.tv_not_again);
            tv_ok = findViewById(R.id.tv_ok);
            setOnClickListener(tv_not_again);
            setOnClickListener(tv_ok);
        }

        /**
         * Replaces the rows in place. A null list throws at addAll after the old rows have been
         * cleared.
         */
        public Builder setMessage( List<EcologicalCabinNotesBean> list){
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        /**
         * Stored as the raw OnListener type. Passing null, or never calling this, makes both
         * buttons only dismiss the dialog.
         */
        public Builder setListener(OnListener l) {
            mListener = l;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // dismiss runs before the callback, so the listener receives a dialog that is already
            // being closed.
            if (view.getId() == R.id.tv_not_again) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onNotAgain(getDialog());
            } else if (view.getId() == R.id.tv_ok) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onOK(getDialog());
            }
        }
    }
}
