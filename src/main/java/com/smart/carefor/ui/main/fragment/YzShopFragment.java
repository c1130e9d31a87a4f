/*
 * Hosts the shop page inside the main activity as one shared fragment instance. On view setup it
 * lets ImmersionBar size the bound top bar view, then places a new YzShopMainFragment in its
 * placeholder container, with WebUrl.URL_YZ_SHOP_MAIN passed under the key "url".
 */
package com.smart.carefor.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.main.MainActivity;

public class YzShopFragment extends AppFragment<MainActivity> implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.view_bar)
    View mViewBar;

    private YzShopMainFragment mFragment;
    /**
     * Set on the first newInstance call and returned by every later call.
     */
    public static  YzShopFragment mYzShopFragment;



    /**
     * The null check has no locking, so two threads calling this at once could each create a
     * fragment.
     */
    public static YzShopFragment newInstance() {
        if (mYzShopFragment==null){
            mYzShopFragment = new YzShopFragment();
        }
        return mYzShopFragment;
    }


    @Override
    protected void initView() {

        // Lets ImmersionBar size mViewBar for the status bar area; mViewBar must already be bound.
        ImmersionBar.setTitleBar(this,mViewBar);
        // Each initView call creates a new child, and replace drops any earlier one from
        // R.id.placeholder.
        mFragment = new YzShopMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", WebUrl.URL_YZ_SHOP_MAIN);
        mFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.placeholder, mFragment);
        // Unlike commit, this does not throw after the host's state is saved, but the change may
        // then be lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yz_shop;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onRefresh() {

    }


}
