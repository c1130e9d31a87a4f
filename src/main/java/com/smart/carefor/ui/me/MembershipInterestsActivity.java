/*
 * Shows the membership benefits page. initView hands both the LinearLayout toolbar and the
 * separate view_toolbar view to ImmersionBar, so each is fitted below the status bar. start
 * launches it without extras, and the data and event hooks are empty.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;

/**
 * 会员权益
 */

public class MembershipInterestsActivity extends AppActivity {
    /**
     * A plain LinearLayout rather than a TitleBar, so no title is set from code.
     */
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.view_toolbar)
    View mViewToolbar;


    public static void start(Context context) {
        Intent intent = new Intent(context, MembershipInterestsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership_interests;
    }

    @Override
    protected void initView() {
        // Both views go through setTitleBar, so each one clears the status bar.
        ImmersionBar.setTitleBar(this,mToolbar);
        ImmersionBar.setTitleBar(this,mViewToolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

}
