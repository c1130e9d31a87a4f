/*
 * Opens a screen whose layout holds a shop browser and loads the address passed in the intent.
 * Back presses go to the page history until it runs out, then close the screen. start builds the
 * intent. initView must find the browser before initData loads into it.
 */
package com.smart.carefor.ui.shop.yz;

import android.content.Context;
import android.content.Intent;

import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * The shop's goods, cart and checkout pages: the page at the given address in the shop browser.
 * Back goes back in the page history first.
 */
public class YouzanActivity extends AppActivity {

    /**
     * The extra key that both start and initData use.
     */
    public static final String INTENT_KEY_URL = "url";

    private YouzanBrowser mBrowser;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, YouzanActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that is not an
        // activity, such as the application, throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_youzan;
    }

    @Override
    protected void initView() {
        mBrowser = findViewById(R.id.yz_browser);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        // With no extra the browser stays empty instead of loading null.
        if (url != null) {
            mBrowser.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onBackPressed() {
        // pageGoBack returns true when the page went back, and that press is used up; otherwise
        // the activity closes as usual.
        if (mBrowser != null && mBrowser.pageGoBack()) {
            return;
        }
        super.onBackPressed();
    }
}
