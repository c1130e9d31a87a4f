/*
 * Holds the SendCallBack that gets either the typed text on send or a cancel notice. The callback
 * stays null until setSendCallBack is called.
 */
package com.smart.carefor.presentation.ui.comm;

import androidx.fragment.app.DialogFragment;

/**
 * A bottom dialog that sends what the user typed to its callback.
 */
public class SendDialog extends DialogFragment {

    private SendCallBack sendCallBack;

    public interface SendCallBack {
        void onSend(String text);

        void onCancel();
    }

    public SendCallBack getSendCallBack() {
        return sendCallBack;
    }

    public void setSendCallBack(SendCallBack sendCallBack) {
        this.sendCallBack = sendCallBack;
    }
}
