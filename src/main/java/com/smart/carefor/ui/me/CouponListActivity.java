/*
 * Shows coupons in three tabs (unused, used, expired), each a CouponListFragment built with its
 * own status number. A RecyclerView tab strip and a ViewPager are kept in step: tapping a tab
 * moves the pager, and a page change selects and scrolls to its tab. The "type" extra from start
 * chooses the first page shown, and teardown in onDestroy detaches the pager adapter and the
 * listeners.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.adapter.TabShopMainAdapter;
import com.smart.carefor.ui.me.api.GetCouponRedApi;
import com.smart.carefor.ui.me.fragment.CouponListFragment;

import okhttp3.Call;

/**
 * 优惠券 首页面
 */

public class CouponListActivity extends AppActivity implements TabShopMainAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;//标题栏
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    /**
     * Holds the tab titles. Its item order must match the fragment order in mPagerAdapter, because
     * both are indexed by position.
     */
    private TabShopMainAdapter mTabAdapter;//tab标题适配器
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;//页面适配器
    private String type;
    /**
     * The starting page. Values other than "0", "1" and "2" leave it at 0.
     */
    private int position=0;
    public static void start(Context context) {
        // Calls without a type open the first tab.
        start(context, "0");
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("优惠券");
        ImmersionBar.setTitleBar(this ,  mToolbar );//设置通知栏
        // Read in initView, before initData uses position. For example, "2" gives position 2,
        // which is the "已失效" page.
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            position = 0;
        } else if (type.equals("0")) {
            position = 0;
        } else if (type.equals("1")) {
            position = 1;
        } else if (type.equals("2")) {
            position = 2;
        }
    }

    @Override
    protected void initData() {
        mPagerAdapter = new FragmentPagerAdapter<AppFragment<?>>(this);
        // The order of these pages must match the tab titles added below.
        mPagerAdapter.addFragment(CouponListFragment.newInstance(3),"未使用");
        mPagerAdapter.addFragment(CouponListFragment.newInstance(5),"已使用");
        mPagerAdapter.addFragment(CouponListFragment.newInstance(4),"已失效");
        mViewPager.setAdapter(mPagerAdapter);//页面适配器
        // The listener is registered before mTabAdapter exists, which is why onPageSelected checks
        // for null.
        mViewPager.addOnPageChangeListener(this);//添加页面的监听器
        mTabAdapter = new  TabShopMainAdapter(this,1,true);
        mTabView.setAdapter( mTabAdapter);
        mTabAdapter.addItem("未使用");
        mTabAdapter.addItem("已使用");
        mTabAdapter.addItem("已失效");
        mTabAdapter.setOnTabListener(this);
        // Runs after the adapter and listeners are in place, so selecting the page can also update
        // the tab strip.
        mViewPager.setCurrentItem(position);//默认显示

    }

    @Override
    protected void initEvent() {

    }

    /**
     * 请求优惠券红点接口
     */
    private void couponRed() {
        // A PUT with GetCouponRedApi whose callbacks are all empty and never call super, so the
        // base callback handling does not run and the reply changes nothing on screen.
        EasyHttp.put(this).api(new GetCouponRedApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }





    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Covers page events that arrive between registering the listener and creating the tab
        // adapter in initData.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
        // Scrolls the tab strip so the selected tab stays visible.
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and the listeners, so the pager and the tab adapter stop
        // calling back into this activity after it is destroyed.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

}
