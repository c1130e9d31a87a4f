/*
 * Shows the user's orders as six pages in a ViewPager, with a RecyclerView tab strip kept in step
 * with the pager. initData builds five list fragments, told apart by a string argument, plus one
 * refund fragment, then adds six tab labels in the same order. Tab taps move the pager through
 * onTabSelected, and page changes highlight and scroll the tab through onPageSelected. The
 * starting page comes from the intent's position extra, which start sets.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.ui.main.adapter.TabDiscolorationAdapter;
import com.smart.carefor.ui.order.fragment.OrderListFragment;
import com.smart.carefor.ui.order.fragment.RefundOrderListFragment;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

public class OrderListActivity extends AppActivity implements TabDiscolorationAdapter.OnTabListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    private TabDiscolorationAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Opens the activity on the first page.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, OrderListActivity.class);
        // Read back in initData under the same key. ViewPager clamps a value beyond the last page,
        // so 9 opens page 5.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, new View[]{mToolbar});
        mToolbar.setTitle("我的订单");
    }

    @Override
    protected void initData() {

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Pager order must match the tab labels added below, index for index, since both listeners
        // pass positions straight across. Inserting a page means inserting its tab at the same
        // index.
        mPagerAdapter.addFragment(OrderListFragment.newInstance("0"), "全部");
        mPagerAdapter.addFragment(OrderListFragment.newInstance("1"), "待支付");
        mPagerAdapter.addFragment(OrderListFragment.newInstance("2"), "待发货");
        mPagerAdapter.addFragment(OrderListFragment.newInstance("3"), "待收货");
        mPagerAdapter.addFragment(OrderListFragment.newInstance("4"), "待评价");
        mPagerAdapter.addFragment(RefundOrderListFragment.newInstance(), "退款/售后");
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new TabDiscolorationAdapter(this,1,false);
        mTabView.setAdapter(mTabAdapter);

        mTabAdapter.addItem("全部");
        mTabAdapter.addItem("待支付");
        mTabAdapter.addItem("待发货");
        mTabAdapter.addItem("待收货");
        mTabAdapter.addItem("待评价");
        mTabAdapter.addItem("退款/售后");
        mTabAdapter.setOnTabListener(this);

        // Runs last, after both adapters and the tab listener exist, so the resulting page change
        // can update the tab strip.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position",0));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initEvent() {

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
        // Guards against a page callback that arrives before initData has created the tab adapter.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
        // Brings the selected tab into view if it lies outside the visible part of the strip.
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and both listeners, so neither the pager nor the tab adapter
        // calls back into this destroyed activity.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // 发送 WebSocket 状态事件
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.WebSocket_state,""));
    }

}
