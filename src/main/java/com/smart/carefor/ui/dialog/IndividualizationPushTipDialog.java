/*
 * Builds and immediately shows a non-cancelable AlertDialog from the individualization-push tips
 * layout, filling in title, content and both button labels only when the given strings are
 * non-empty. The "no" text and the "no" icon both report onNo, and the "ok" text reports onYes.
 * Each of the three handlers calls the optional listener first and then dismisses the dialog.
 */
package com.smart.carefor.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.smart.carefor.R;

public class IndividualizationPushTipDialog {
    /**
     * Any text argument may be null or empty, and the layout's own text then stays. onClickLinster
     * may be null, in which case the buttons only close the dialog.
     */
    public static  void ShowIndividualizationPushTipDialog(Context context,  String Mytittle,String content,
                                                               String ok,String no,
                                                           final OnClickLinster onClickLinster ){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tips_individualization_push, null);
        TextView tittle =dialogView.findViewById(R.id.tv_tittle);
        TextView textContent =dialogView.findViewById(R.id.tv_content);
        TextView tv_ok =dialogView.findViewById(R.id.tv_ok);
        TextView tv_no =dialogView.findViewById(R.id.tv_no);
        if (!TextUtils.isEmpty(Mytittle)) tittle.setText(Mytittle);
        if (!TextUtils.isEmpty(content)) textContent.setText(content);
        if (!TextUtils.isEmpty(ok)) tv_ok.setText(ok);
        if (!TextUtils.isEmpty(no)) tv_no.setText(no);
        // Back presses and outside touches do not close the dialog, so tv_no, iv_no and tv_ok are
        // the only ways out and each of them reports a choice.
        builder.setCancelable(false);
        builder.setView(dialogView);

        // 创建对话框
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Replaces the window's default background so that only the inflated layout's own
        // background is drawn around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Lets the window height follow the layout's measured height instead of a fixed size.
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

         dialogView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The callback runs before dismiss, so a listener that reads the dialog's views
                 // still sees them attached.
                 if (onClickLinster!=null) onClickLinster.onNo();
                 dialog.dismiss();
             }
         });
        // The close icon behaves exactly like the "no" text and also reports onNo.
        dialogView.findViewById(R.id.iv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLinster!=null) onClickLinster.onNo();
                dialog.dismiss();
            }
        });
         dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (onClickLinster!=null) onClickLinster.onYes();
                 dialog.dismiss();
             }
         });
        // show is called only after every handler is bound, so no click can arrive before its
        // listener is in place.
        dialog.show();
    }
    public interface OnClickLinster {
        void onYes();
        void onNo();
    }

}
