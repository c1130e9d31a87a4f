package com.smart.carefor.ui.dialog;

import android.content.Context;

/**
 * Asks for the name of a new family: the input dialog (title, one text field, cancel/confirm),
 * confirm reports the text.
 */
public final class CreateFamilyDialog {

    public static final class Builder extends InputDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }

    public interface OnListener extends InputDialog.OnListener {
    }
}
