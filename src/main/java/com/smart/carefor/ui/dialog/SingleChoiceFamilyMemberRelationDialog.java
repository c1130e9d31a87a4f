/*
 * Builds a bottom sheet on dialog_member_relation that fills a LinearLayout with one inflated text
 * row per relation in an AddMemberBean. The row matching the bean's current relation text is drawn
 * selected. Tapping a row closes the sheet and reports that row's index and text; the close icon
 * only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.AddMemberBean;

import java.util.List;

/**
 * Bottom dialog listing the relations a new member can have; a tap reports the position and the
 * text and closes the dialog.
 */
public final class SingleChoiceFamilyMemberRelationDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mListView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_member_relation);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            ((TextView) findViewById(R.id.tv_title)).setText("选择关系");
            mListView = findViewById(R.id.ll_list);
            setOnClickListener(R.id.iv_close);
        }

        public Builder setData(AddMemberBean bean) {
            // Rows are rebuilt from scratch on each call, so calling setData twice does not
            // duplicate them.
            mListView.removeAllViews();
            List<AddMemberBean.RelationshipBean> list = bean.getRelationship();
            for (int i = 0; list != null && i < list.size(); i++) {
                // Copied into finals so each row's listener reports its own index and text: the
                // third row reports 2 and its label.
                final int position = i;
                final String text = list.get(i).getRelationship();
                // Inflated with mListView as parent but not attached, so the row gets the list's
                // layout params; addView attaches it below.
                TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_text, mListView, false);
                item.setText(text);
                // The match is by text, so every row carrying the bean's current label is marked.
                item.setSelected(text != null && text.equals(bean.getRelationshipString()));
                item.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onCompleted(getDialog(), position, text);
                    }
                });
                mListView.addView(item);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Only the close icon is registered here, because the rows have their own listeners.
            dismiss();
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, int position, String item);
    }
}
