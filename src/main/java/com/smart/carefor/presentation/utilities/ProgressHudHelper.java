/*
 * Keeps at most one loading dialog for the whole app. Showing a new one first dismisses the old
 * one, and dismissing does nothing when no dialog is showing.
 */
package com.smart.carefor.presentation.utilities;

import android.app.Activity;

import com.hb.dialog.dialog.LoadingDialog;

/**
 * The one loading dialog shown while a page works.
 */
public class ProgressHudHelper {

    private static final ProgressHudHelper INSTANCE = new ProgressHudHelper();

    private LoadingDialog mDialog;

    public static ProgressHudHelper me() {
        return INSTANCE;
    }

    public void showHud(Activity activity) {
        // Without this, a second show would lose the reference to the first dialog, and that
        // dialog could never be dismissed.
        dismissHud();
        mDialog = new LoadingDialog(activity);
        mDialog.show();
    }

    public void dismissHud() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
