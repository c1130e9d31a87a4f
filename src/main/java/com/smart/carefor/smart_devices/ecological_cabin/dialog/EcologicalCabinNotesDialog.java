/*
 * Bottom-anchored dialog that lists notes in a RecyclerView and closes when its cancel text is
 * tapped. The builder owns one list, which it gives to the adapter at construction. setMessage
 * replaces that list's contents in place and notifies the adapter, so the rows update without a
 * new adapter being created.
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
import com.smart.carefor.smart_devices.ecological_cabin.adapter.LbmcNotesAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;

import java.util.ArrayList;
import java.util.List;

public class EcologicalCabinNotesDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private final RecyclerView rv;
        private LbmcNotesAdapter mAdapter;
        private List<EcologicalCabinNotesBean> mList = new ArrayList<>();
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // Must run before any findViewById call, because the views are looked up in this
            // inflated layout.
            setContentView(R.layout.notes_ecological_cabin_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            rv = findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new LbmcNotesAdapter(mList);
            rv.setAdapter(mAdapter);
            mConfirmView = findViewById(R.id.tv_cancel);
            setOnClickListener(mConfirmView);
        }

        public Builder setMessage( List<EcologicalCabinNotesBean> list){
            // Clearing and refilling keeps the same list object the adapter holds. A null argument
            // throws at addAll after the list has already been emptied.
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            return this;
        }


        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_cancel) {

                dismiss();
            }
        }
    }
}
