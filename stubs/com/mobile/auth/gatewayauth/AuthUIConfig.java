// A plain stand-in of the one-tap sign-in SDK's auth page settings: the builder takes every
// setting the app makes; the stand-in page uses the few it shows (privacy names, tick state,
// button text and colours).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    String privacyOne = "", privacyTwo = "", logBtnText = "";
    boolean privacyState;
    int numberColor = 0xFF000000, logBtnTextColor = 0xFFFFFFFF;
    Drawable logBtnBackground;

    public static class Builder {
        private final AuthUIConfig c = new AuthUIConfig();
        /**
         * The url is dropped here, so the privacy names show as plain text; in the SDK each name
         * links to its agreement page.
         */
        public Builder setAppPrivacyOne(String name, String url) { c.privacyOne = name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyTwo = name; return this; }
        /**
         * This setter and the others that only return this ignore their argument here, unlike the
         * SDK, which applies each one to its auth page.
         */
        public Builder setAppPrivacyColor(int base, int color) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setLogoImgDrawable(Drawable v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { return this; }
        public Builder setPrivacyState(boolean v) { c.privacyState = v; return this; }
        public Builder setCheckboxHidden(boolean v) { return this; }
        public Builder setLightColor(boolean v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setWebNavTextSizeDp(int v) { return this; }
        public Builder setNumberSizeDp(int v) { return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setLogBtnMarginLeftAndRight(int v) { return this; }
        public Builder setLogBtnOffsetY_B(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnTextColor(int v) { c.logBtnTextColor = v; return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable v) { c.logBtnBackground = v; return this; }
        public Builder setScreenOrientation(int v) { return this; }
        public Builder setSloganText(String v) { return this; }
        public Builder setSloganTextSizeDp(int v) { return this; }
        public Builder setWebNavColor(int v) { return this; }
        public Builder setPageBackgroundDrawable(Drawable v) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setCheckedImgDrawable(Drawable v) { return this; }
        public Builder setUncheckedImgDrawable(Drawable v) { return this; }
        public Builder setPackageName(String v) { return this; }
        public Builder setLogBtnTextSizeDp(int v) { return this; }
        public Builder setProtocolAction(String v) { return this; }

        public AuthUIConfig create() {
            return c;
        }
    }
}
