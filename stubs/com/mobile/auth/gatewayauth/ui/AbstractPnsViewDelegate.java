// A plain stand-in of the one-tap sign-in SDK's custom-view delegate: it finds views in the
// custom layout the auth page inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called by the stand-in auth page once the custom layout is inflated. */
    public void setRootView(View view) {
        rootView = view;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
