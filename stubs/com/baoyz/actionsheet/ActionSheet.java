// A working replacement of ActionSheet, written from the app's callers: a sheet at the bottom of
// the screen with the given buttons and a cancel button. A button reports its index and closes
// the sheet; every close reports whether it was a cancel (cancel button, back key, touch outside
// when allowed).
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

public class ActionSheet {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private final Dialog mDialog;
    private boolean mCancel = true;

    private ActionSheet(Builder b) {
        mDialog = new Dialog(b.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(b.mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < b.mOthers.length; i++) {
            final int index = i;
            addButton(sheet, b.mOthers[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCancel = false;
                    mDialog.dismiss();
                    if (b.mListener != null) {
                        b.mListener.onOtherButtonClick(ActionSheet.this, index);
                    }
                }
            });
        }
        addButton(sheet, b.mCancelTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(sheet);
        mDialog.setCanceledOnTouchOutside(b.mCancelableOnTouchOutside);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (b.mListener != null) {
                    b.mListener.onDismiss(ActionSheet.this, mCancel);
                }
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void addButton(LinearLayout sheet, String title, View.OnClickListener click) {
        Button button = new Button(sheet.getContext());
        button.setText(title);
        button.setOnClickListener(click);
        sheet.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The FragmentManager is ignored and the sheet is a plain Dialog; the library's ActionSheet is
     * a Fragment committed through that manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context mContext;
        private String mCancelTitle = "取消";
        private String[] mOthers = new String[0];
        private boolean mCancelableOnTouchOutside = true;
        private ActionSheetListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOthers = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.mDialog.show();
            return sheet;
        }
    }
}
