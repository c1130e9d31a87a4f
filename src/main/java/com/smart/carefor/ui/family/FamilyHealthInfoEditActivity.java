/*
 * Shows a health-info edit screen whose only behaviour is going back. start launches it from any
 * Context, initView pads the layout's toolbar below the status bar, and a tap on the back icon
 * calls onBackPressed.
 */
package com.smart.carefor.ui.family;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;

public class FamilyHealthInfoEditActivity extends AppActivity {
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyHealthInfoEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_health_info_edit;
    }

    @Override
    protected void initView() {
        // Requires mToolbar to be bound before this runs, because ImmersionBar pads this view by
        // the height of the status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        // Any id other than the back icon falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
