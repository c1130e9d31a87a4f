/*
 * Only the nested Builder matters: it subclasses BaseDialog.Builder with itself as the type
 * parameter, so chained setters return this Builder.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;

/**
 * The plain dialog builder the custom dialogs (chronicle, nick name, bind family) take as their
 * builder type; it adds nothing to BaseDialog.Builder.
 */
public final class CopyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }
    }
}
