// A working replacement of hb dialog's myDialog.MyAlertInputDialog, written from the app's
// callers: a dialog with a title, a text field and a button; getResult gives the typed text.
package com.hb.dialog.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyAlertInputDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private EditText mEdit;
    private Button mButton;

    public MyAlertInputDialog(Context context) {
        mContext = context;
    }

    public MyAlertInputDialog builder() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(mContext);
        mEdit = new EditText(mContext);
        mButton = new Button(mContext);
        mButton.setText("确定");
        mButton.setVisibility(View.GONE);
        box.addView(mTitle);
        box.addView(mEdit);
        box.addView(mButton);
        mDialog.setContentView(box);
        return this;
    }

    public MyAlertInputDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public MyAlertInputDialog setEditText(String text) {
        mEdit.setText(text);
        return this;
    }

    public MyAlertInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        mButton.setText(text);
        mButton.setOnClickListener(listener);
        mButton.setVisibility(View.VISIBLE);
        return this;
    }

    public String getResult() {
        return mEdit.getText().toString();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
