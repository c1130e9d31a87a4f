/*
 * Screen with a toolbar, a refreshable list and an empty-state view, inflated from
 * activity_choice_family. initView only applies the immersive title bar padding to the toolbar,
 * while initData and initEvent set up no data or listeners.
 */
package com.smart.carefor.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;

public class ChoiceFamilyActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * A context that is not an Activity, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChoiceFamilyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_family;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
