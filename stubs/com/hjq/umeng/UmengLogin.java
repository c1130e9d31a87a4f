// Plain stand-in of the template's umeng module: third-party sign-in callbacks and data.
package com.hjq.umeng;

public final class UmengLogin {
    private UmengLogin() {
    }

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    public static class LoginData {
        private String id;
        private String name;
        private String avatar;

        /**
         * Nothing sets these fields, so every getter gives null.
         */
        public String getId() { return id; }

        public String getName() { return name; }

        public String getAvatar() { return avatar; }
    }
}
