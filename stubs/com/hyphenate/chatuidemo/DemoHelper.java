// A plain stand-in of the Hyphenate IM demo's DemoHelper: the signed-in IM user and the mobiles of
// the people who sent the current messages (none without the IM service).
package com.hyphenate.chatuidemo;

public class DemoHelper {

    private static final DemoHelper INSTANCE = new DemoHelper();

    private String mCurrentUserName;

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public void setCurrentUserName(String userName) {
        mCurrentUserName = userName;
    }

    public String getCurrentUserName() {
        return mCurrentUserName;
    }

    public String getCurrentMessageMobiles() {
        return "";
    }
}
