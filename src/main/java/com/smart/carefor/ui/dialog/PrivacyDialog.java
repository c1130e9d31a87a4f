/*
 * Shows the privacy prompt as a platform AlertDialog built from the dialog_privacy layout, outside
 * BaseDialog. The back key and outside touches cannot close it, so the user must choose yes or no.
 * Each choice closes the dialog and then calls the matching callback.
 */
package com.smart.carefor.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.smart.carefor.R;

/**
 * 隐私政策提示：同意或不同意都会关闭弹窗，再交给调用方处理
 */
public class PrivacyDialog {

    public interface OnClickAgree {
        void onYesAgree();

        void onNoAgree();
    }

    /**
     * onClickAgree must not be null, since both buttons call it without a check. The layout is
     * inflated with no parent because the AlertDialog provides the container it is placed in.
     */
    public static void ShowPrivacyDialog(Context context, OnClickAgree onClickAgree) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            dialog.dismiss();
            onClickAgree.onYesAgree();
        });
        dialogView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dialog.dismiss();
            onClickAgree.onNoAgree();
        });
        dialog.show();
    }
}
