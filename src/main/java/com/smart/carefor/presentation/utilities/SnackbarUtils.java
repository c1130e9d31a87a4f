/*
 * Shows a long Snackbar on the given view and does nothing when the view or message is null.
 */
package com.smart.carefor.presentation.utilities;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void showSnackbar(View view, String message) {
        if (view != null && message != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
}
