// A working replacement of hb dialog's myDialog.ActionSheetDialog, written from the app's callers:
// a bottom sheet with a title and the added items; a tapped item reports its number (from 1) and
// closes the sheet.
package com.hb.dialog.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue, Red
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mSheet;
    private TextView mTitle;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    /**
     * The library's sheet has a cancel button under the items. This one has none, so it closes
     * only when an item is tapped or the dialog itself is cancelled.
     */
    public ActionSheetDialog builder() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSheet = new LinearLayout(mContext);
        mSheet.setOrientation(LinearLayout.VERTICAL);
        mTitle = row("");
        mTitle.setVisibility(View.GONE);
        mDialog.setContentView(mSheet);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView row(String text) {
        TextView row = new TextView(mContext);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        mSheet.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public ActionSheetDialog setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        final int which = mSheet.getChildCount();
        TextView item = row(name);
        item.setTextColor(color == SheetItemColor.Red ? 0xFFFD4A2E : 0xFF037BFF);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
