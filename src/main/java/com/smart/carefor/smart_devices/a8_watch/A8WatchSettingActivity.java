/*
 * Shows a screen titled 手表设置 with two read-only text lines copied from the watch bean held by the
 * application object; nothing here writes back to that bean.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;

/**
 * 手表设置: the watch in use, its name and MAC, as far as the hub's settings link needs.
 */
public class A8WatchSettingActivity extends AppActivity {

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so the context passed should be an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_setting;
    }

    @Override
    protected void initView() {
        ((TitleBar) findViewById(R.id.toolbar)).setTitle("手表设置");
    }

    /**
     * Reads the shared bean twice. If the application holds no bean, getName is called on null and
     * throws.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_name)).setText(AppApplication.getInstance().getA8DeviceBean().getName());
        ((TextView) findViewById(R.id.tv_mac)).setText(AppApplication.getInstance().getA8DeviceBean().getMac());
    }
}
