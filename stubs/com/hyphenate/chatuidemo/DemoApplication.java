// A plain stand-in of the Hyphenate IM demo's DemoApplication: holds the view that flags new
// messages (it stays as the screen set it: no messages arrive without the IM service).
package com.hyphenate.chatuidemo;

import android.view.View;

public class DemoApplication {

    private static final DemoApplication INSTANCE = new DemoApplication();

    private View mNewMsgFlag;

    public static DemoApplication getInstance() {
        return INSTANCE;
    }

    public void setNewMsgFlag(View newMsgFlag) {
        mNewMsgFlag = newMsgFlag;
    }

    public View getNewMsgFlag() {
        return mNewMsgFlag;
    }
}
