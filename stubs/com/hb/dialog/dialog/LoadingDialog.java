// A working replacement of hb dialog's dialog.LoadingDialog: a small dialog with a spinner and a
// message, shown while the caller works.
package com.hb.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private final TextView mMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        box.addView(mMessage);
        setContentView(box);
        setCancelable(false);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }
}
