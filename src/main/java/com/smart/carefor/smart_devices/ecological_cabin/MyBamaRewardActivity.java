/*
 * Shows the user's rewards as three swipeable pages with a matching row of tabs. initData builds a
 * pager of three MyBamaRewardListFragment pages, each created with a different integer argument.
 * It fills the tab adapter with the same three titles in the same order. Page swipes update the
 * selected tab, and tab taps change the page, so the two stay in step by shared index. The
 * starting page comes from the "position" intent extra.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.smart_devices.ecological_cabin.fragment.MyBamaRewardListFragment;
import com.smart.carefor.ui.main.adapter.TabDiscolorationAdapter;

/**
 * 我的奖励
 */

public class MyBamaRewardActivity extends AppActivity implements TabDiscolorationAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;


    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    private TabDiscolorationAdapter mTabAdapter;

    /**
     * Opens the screen on the first page, index 0.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * index is the page shown first. It is passed through the "position" extra that initData
     * reads.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyBamaRewardActivity.class);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // The layout is shared, so it must contain the toolbar, rv_home_tab and vp_home_pager ids
        // that the binding requires.
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(MyBamaRewardActivity.this, mToolbar);
        mToolbar.setTitle("我的奖励");
    }

    @Override
    protected void initData() {
        // Pages and tabs are matched by position alone, so the three addFragment calls and the
        // three addItem calls must stay in the same order.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(MyBamaRewardListFragment.newInstance(3), "待使用");
        mPagerAdapter.addFragment(MyBamaRewardListFragment.newInstance(5), "已使用");
        mPagerAdapter.addFragment(MyBamaRewardListFragment.newInstance(4), "已失效");
        mViewPager.setAdapter(mPagerAdapter);
        // The page listener is registered before mTabAdapter exists, which is why onPageSelected
        // checks for null.
        mViewPager.addOnPageChangeListener(this);
        mTabAdapter = new TabDiscolorationAdapter(this, 1, true);
        mTabView.setAdapter(mTabAdapter);
        mTabAdapter.addItem("待使用");
        mTabAdapter.addItem("已使用");
        mTabAdapter.addItem("已失效");
        mTabAdapter.setOnTabListener(this);
        // The page is selected last, once both adapters and listeners are in place, so the
        // matching tab is highlighted. ViewPager clamps an index outside 0..2 to the nearest page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void initEvent() {


    }


    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // A tapped tab at index 1 moves the pager to page 1. The resulting page-selected callback
        // then sets that tab as selected.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against a page-selected callback that arrives before initData has created the tab
        // adapter.
        if (mTabAdapter == null) {
            return;
        }
        // Marks the tab and scrolls the tab row so that the tab for the current page is visible.
        mTabAdapter.setSelectedPosition(position);
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除 ViewPager 绑定的适配器（重要操作，避免造成 ViewPager 内存泄漏）
        mViewPager.setAdapter(null);
        // 移除 ViewPager 的页面切换监听
        mViewPager.removeOnPageChangeListener(this);
        // 移除 Tab 选择监听
        mTabAdapter.setOnTabListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
