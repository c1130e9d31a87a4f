/*
 * Shows one member's watch history as eight swipeable pages, with a horizontal tab strip kept in
 * step with the pager. initData builds the fragments and the tab labels in the same order, so a
 * tab position and a page index name the same metric. A tab tap moves the pager, and a page change
 * moves the tab highlight back. The start overloads pass the first page and the member UUID as
 * intent extras. On the sport page the toolbar's right title opens a date picker, and the chosen
 * day is posted on the RxBus.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8TabDiscolorationAdapter;
import com.smart.carefor.smart_devices.a8_watch.fragment.BloodOxygenHistoryFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.BloodPressureHistoryFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.HeartRateFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.SleepFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.SportFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.StepsFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.TemperatureFragment;
import com.smart.carefor.smart_devices.a8_watch.fragment.WeightFragment;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class A8WatchAllHistoryActivity extends AppActivity
        implements A8TabDiscolorationAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    public static void start(Context context) {
        start(context, 0, null);
    }

    public static void start(Context context, int tab) {
        start(context, tab, null);
    }

    public static void start(Context context, String memberUuid) {
        start(context, 0, memberUuid);
    }

    /**
     * The other start overloads all call this one. tab defaults to 0, the weight page, and
     * memberUuid defaults to null, which reaches each fragment's newInstance as is.
     */
    public static void start(Context context, int tab, String memberUuid) {
        Intent intent = new Intent(context, A8WatchAllHistoryActivity.class);
        intent.putExtra("page", tab);
        intent.putExtra("memberUuid", memberUuid);
        context.startActivity(intent);
    }


    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    private A8TabDiscolorationAdapter mTabAdapter;

    private String memberUuid = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_all_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        // This is null when the activity was started without a member UUID, and it goes unchanged
        // to every fragment.
        memberUuid = getIntent().getStringExtra("memberUuid");
        mPagerAdapter = new FragmentPagerAdapter<>(this);

        // The page order must match the tab labels added below, because tab positions and pager
        // indexes are used for each other. Index 2, the sport page, is the one showRight checks.
        mPagerAdapter.addFragment(WeightFragment.newInstance(memberUuid), "体重");
        mPagerAdapter.addFragment(StepsFragment.newInstance(memberUuid), "步数");
        mPagerAdapter.addFragment(SportFragment.newInstance(memberUuid), "运动");
        mPagerAdapter.addFragment(BloodPressureHistoryFragment.newInstance(memberUuid), "血压");
        mPagerAdapter.addFragment(SleepFragment.newInstance(memberUuid), "睡眠");
        mPagerAdapter.addFragment(HeartRateFragment.newInstance(memberUuid), "心率");
        mPagerAdapter.addFragment(BloodOxygenHistoryFragment.newInstance(memberUuid), "血氧");
        mPagerAdapter.addFragment(TemperatureFragment.newInstance(memberUuid), "体温");


        // 设置适配器
        mViewPager.setAdapter(mPagerAdapter);
        // The listener is registered before mTabAdapter is created, so onPageSelected has to guard
        // against a null adapter.
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new A8TabDiscolorationAdapter(this, 1, false);
        mTabView.setAdapter(mTabAdapter);

        mTabAdapter.addItem("体重");
        mTabAdapter.addItem("步数");
        mTabAdapter.addItem("运动");
        mTabAdapter.addItem("血压");
        mTabAdapter.addItem("睡眠");
        mTabAdapter.addItem("心率");
        mTabAdapter.addItem("血氧");
        mTabAdapter.addItem("体温");


        mTabAdapter.setOnTabListener(this);

        // ViewPager clamps a page extra that is out of range. The default of 0 opens the weight
        // page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // A tab tap only moves the pager, and the tab highlight then follows through
        // onPageSelected.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
        // Scrolling keeps the selected tab in view when the strip is longer than the screen.
        mTabView.scrollToPosition(position);
        showRight(position);
    }

    // 只有运动页显示日期选择
    private void showRight(int position) {
        // Position 2 is SportFragment, the third page added in initData, so any reordering of
        // pages must change this index. Every other page gets an empty right title.
        if (position == 2) {
            mToolbar.setRightTitle("选择日期");
        } else {
            mToolbar.setRightTitle("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 解绑 ViewPager 的适配器
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    /**
     * The picker is built on the first right-title click and reused for every later click.
     */
    TimePickerView build;

    @Override
    public void onRightClick(View view) {
        if (build == null) {
            // This is captured only once, so the latest selectable date is the moment the picker
            // was first built, not the moment of any later opening.
            Calendar selectedDate = Calendar.getInstance();
            build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Only the date part goes out, as a zero-padded yyyy-MM-dd string, and the
                    // time of day is dropped.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String time = sdf.format(date);
                    RxBus.getInstance().post(new A8Event(A8Code.Sport_date, 0, time));

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCyclic(false)
                    .setRangDate(null, selectedDate)
                    .build();
        }
        // The isShowing check stops a repeated click from showing the same dialog twice.
        if (!build.isShowing()) {
            build.show();
        }

    }
}
