/*
 * Shows a two-page screen in which two text tabs switch a ViewPager between an
 * OpenXCVipDetailFragment page and an XCUseHistoryFragment page. initView adds the pages in a
 * fixed order, so page 0 and page 1 must stay in step with the ids that OnClick maps and the
 * highlight cases in select. select is the single place where tab styling and the pager position
 * change together. The bound view fields are assigned by GryromagnetDetailActivity_ViewBinding.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.smart_devices.gyromagnet.fragment.OpenXCVipDetailFragment;
import com.smart.carefor.smart_devices.gyromagnet.fragment.XCUseHistoryFragment;

public class GryromagnetDetailActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;

    @BindView(R.id.tv_open)
    TextView mTvOpen;

    @BindView(R.id.tv_history)
    TextView mTvHistory;

    /**
     * Holds the pages in the order they are added; a page's index in this adapter is the position
     * passed to setCurrentItem.
     */
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Launches with a bare Intent that carries no extras, so the screen needs no input to open.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GryromagnetDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gryromagnet_detail;
    }

    @Override
    protected void initView() {
        //状态栏沉浸
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        //初始化viewpager的适配器并加载fragment
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The order of these two calls fixes the positions: the open page is 0 and the history
        // page is 1, matching the cases in OnClick and select.
        mPagerAdapter.addFragment(OpenXCVipDetailFragment.newInstance());
        mPagerAdapter.addFragment(XCUseHistoryFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);

        // Called after setAdapter, so on launch the pager shows page 0 and the open tab is already
        // highlighted.
        select(0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_history, R.id.tv_open})
    public void OnClick(View view) {
        // Only the two tab ids are handled; any other view id falls through and changes nothing.
        switch (view.getId()) {
            case R.id.tv_open:
                select(0);
                break;
            case R.id.tv_history:
                select(1);
                break;
        }

    }

    private void select(int position) {
        //动态添加选中每个tab的切换颜色和背景效果
        mTvOpen.setTextColor(getResources().getColor(R.color.color303030));
        mTvHistory.setTextColor(getResources().getColor(R.color.color303030));

        mTvOpen.setBackgroundResource(R.drawable.bg_eeeeee_10);
        mTvHistory.setBackgroundResource(R.drawable.bg_eeeeee_10);

        mViewPager.setCurrentItem(position);  //viewpager切换滑动到某个item
        // A position other than 0 or 1 matches no case and leaves both tabs in the neutral grey
        // style.
        switch (position) {
            case 0:
                mTvOpen.setTextColor(getResources().getColor(R.color.white));

                mTvOpen.setBackgroundResource(R.drawable.bg_00e0d0_00bec5_10);
                break;
            case 1:
                mTvHistory.setTextColor(getResources().getColor(R.color.white));

                mTvHistory.setBackgroundResource(R.drawable.bg_3edda7_23c4a0_10);
                break;
        }

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
