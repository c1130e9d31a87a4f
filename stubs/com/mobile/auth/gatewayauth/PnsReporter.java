// A plain stand-in of the one-tap sign-in SDK's log reporter: logging switch only.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    /**
     * Ignored here, unlike the SDK, which turns its logging on or off.
     */
    public void setLoggerEnable(boolean enable) {
    }
}
