// A working replacement of AgentWeb's BaseIndicatorView: a frame shown while a page loads.
package com.just.agentweb;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setProgress(int newProgress) {
    }

    public LayoutParams offerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
