// A plain stand-in of the one-tap sign-in SDK's custom-layout registration: a layout id and the
// delegate that wires its views.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    int layoutId;
    AbstractPnsViewDelegate delegate;

    public static class Builder {
        private final AuthRegisterXmlConfig c = new AuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            c.layoutId = layoutId;
            c.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return c;
        }
    }
}
