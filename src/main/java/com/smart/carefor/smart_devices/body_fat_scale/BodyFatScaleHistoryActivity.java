/*
 * Shows one body-fat scale's measurement history for a selected day: a pager of five chart
 * fragments on top, and a paged list of readings below it. initData starts three independent
 * requests. The first loads chart data and pushes it into every fragment. The second loads the
 * first page of the list. The third loads the days that have records, so the calendar popup can
 * mark them. The list is paged through the shared `page` and `resultSize` fields: pull-to-refresh
 * resets to page 1, reaching the bottom or the adapter's load-more advances it, and a failed later
 * page steps back. Picking a day in the calendar popup resets `date` and `page` and reloads both
 * the list and the charts.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.body_fat_scale.adapter.BodyFatScaleHistoryAdapter;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetCalendarScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetHistoryChatScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetLineChatScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.bean.BodyFatScaleHistoryBean;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.widget.CustomPopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * desc   : 历史记录展示  主界面
 */
public class BodyFatScaleHistoryActivity extends AppActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bound from the layout by BodyFatScaleHistoryActivity_ViewBinding, which looks up all eight
     * ids as required views and sets every one of them back to null on unbind.
     */
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tb_chat_body_fat_scale)
    TabLayout mTbChatBodyFatScale;
    @BindView(R.id.vp_body_fat_scale)
    ViewPager mVpBodyFatScale;
    @BindView(R.id.ll_body_fat_scale)
    LinearLayout mllBodyFatScale;
    @BindView(R.id.tv_history_time)
    TextView mTvHistoryTime;
    @BindView(R.id.rl_body_fat_scale)
    RecyclerView mRlBodyFatScale;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    /**
     * 图表标签：体重，BMI，脂肪率，肌肉量，基础代谢
     */
    private String[] tabs = new String[]{"体重", "BMI", "脂肪率", "肌肉量", "基础代谢"};

    /**
     * Holds one fragment per entry in tabs, at the same index; getHistoryRecordsList casts every
     * item to BodyFatScaleHistoryFragment, so only that type may be added here.
     */
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Chart data for the selected date, replaced as a whole on each response and then handed to
     * every fragment.
     */
    private List<BodyFatScaleHistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Backing list of the history adapter; it grows page by page and is cleared only when a page-1
     * response arrives.
     */
    private List<BodyFatScaleHistoryBean> infoBeanList = new ArrayList<>();
    private BodyFatScaleHistoryAdapter bodyFatScaleHistoryAdapter;

    /**
     * Replaced in initView by the intent extras; deviceId is sent with every request, deviceName
     * only goes to the list adapter.
     */
    private String deviceId = "";
    private String deviceName = "";
    /**
     * Selected day sent with the list and chart requests; a day picked in the calendar is written
     * as year-month-day with no zero padding.
     */
    private String date;
    private CustomPopWindow mPopWindow;
    /**
     * Last day tapped in the calendar popup; each new popup scrolls back to it, and month changes
     * reuse its day.
     */
    private Calendar dateTime = new Calendar();
    /**
     * Year currently shown in the popup, passed to the year selector when the header is tapped.
     */
    private int mYear;
    Map<String, Calendar> calendarMap = new HashMap<>();//记录有过记录的日期
    /**
     * 1-based page of the list request. resultSize is the row count of the last page, reset to 0
     * at the start of each request, so a failed or empty request reads as "no more rows".
     */
    private int page = 1;
    private int resultSize = 0;//获取到的记录条数

    /**
     * Opens the history with an empty device id and the default scale name.
     */
    public static void start(Context context) {
        start(context, "", "体脂称");
    }

    /**
     * Both extras are always put, and initView reads them back under the same keys.
     */
    public static void start(Context context, String deviceId, String deviceName) {
        Intent intent = new Intent(context, BodyFatScaleHistoryActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_scale_history_main;
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        // 给这个 ToolBar 设置沉浸式
        ImmersionBar.setTitleBar(this, mToolbar);
        // 初始化 Fragment 适配器
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // One fragment per tab; its index i tells the fragment which measure it charts, and all of
        // them share the device id.
        for (int i = 0; i < tabs.length; i++) {
            mPagerAdapter.addFragment(BodyFatScaleHistoryFragment.newInstance(i, deviceId), tabs[i]);
        }
        mVpBodyFatScale.setAdapter(mPagerAdapter);
        mVpBodyFatScale.addOnPageChangeListener(this);
        mTbChatBodyFatScale.setupWithViewPager(mVpBodyFatScale);
        // setupWithViewPager has created one tab per page; titles are then set again from tabs by
        // index, and requireNonNull throws if any tab is missing.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mTbChatBodyFatScale.getTabAt(i);
            Objects.requireNonNull(tab).setText(tabs[i]);
        }
        // The adapter is given infoBeanList itself, so the adds and clears in getInfoRecordsList
        // reach it through notifyDataSetChanged.
        bodyFatScaleHistoryAdapter = new BodyFatScaleHistoryAdapter(infoBeanList, deviceName);
        mRlBodyFatScale.setLayoutManager(new LinearLayoutManager(this));
        mRlBodyFatScale.setAdapter(bodyFatScaleHistoryAdapter);
    }

    @Override
    protected void initData() {
        // Starts on the current day; the three requests run concurrently and each fills its own
        // part of the screen.
        date = DateUtils.getNowDay();
        mTvHistoryTime.setText(date);
        getHistoryRecordsList();
        getInfoRecordsList();
        getCalendarHistory();
    }

    @Override
    protected void initEvent() {
        // With its own nested scrolling off, the list scrolls inside mScrollView, whose bottom
        // position drives paging below.
        mRlBodyFatScale.setNestedScrollingEnabled(false);
        mTvHistoryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalenderPop();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This is true only at the exact bottom. For example, content 2400 px tall in a
                // 1600 px view gives scrollY 800. Each arrival at that position, once the last
                // page came with rows, requests the next page.
                if (resultSize > 0 && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    getInfoRecordsList();
                }
            }
        });
        mSrFresh.setOnRefreshListener(this);
    }

    /**
     * Requests page `page`, at 10 rows per page, for deviceId and date. Page 1 replaces the list,
     * later pages are appended to it, and onEnd then sets the adapter's load-more and empty
     * states.
     */
    private void getInfoRecordsList() {
        // Cleared before the call, so onEnd sees 0 rows after a failure or an empty body and ends
        // load-more.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetHistoryChatScaleDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date)
                        .setPage(page)
                        .setSize(10)
                ).request(new HttpCallback<HttpData<List<BodyFatScaleHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BodyFatScaleHistoryBean>> listHttpData) {
                        // A missing body leaves the list untouched; resultSize stays 0, so onEnd
                        // treats it as the last page.
                        if (listHttpData == null || listHttpData.getData() == null) {
                            return;
                        }
                        // Page 1 replaces the rows, later pages append them: page 1 with 10 rows
                        // then page 2 with 4 leaves 14 rows.
                        if (page == 1)
                            infoBeanList.clear();
                        resultSize = listHttpData.getData().size();
                        infoBeanList.addAll(listHttpData.getData());
                        bodyFatScaleHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed later page is asked for again at the next scroll to the bottom.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The callback can arrive after unbind has set the bound views to null.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // Any non-empty page, even a short one such as 4 of 10, keeps load-more
                        // open; only a page with 0 rows ends it.
                        if (resultSize == 0) {
                            bodyFatScaleHistoryAdapter.loadMoreEnd();
                        } else {
                            bodyFatScaleHistoryAdapter.loadMoreComplete();
                        }
                        // The empty view is only set when no rows are held at all, so a failed
                        // later page keeps the rows already shown.
                        if (infoBeanList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView currentAddress = emptyView.findViewById(R.id.tv_describe);
                            ImageView ivEmptyImage = emptyView.findViewById(R.id.iv_describe);
                            currentAddress.setText("暂无历史数据");
                            bodyFatScaleHistoryAdapter.setEmptyView(emptyView);
                        }
                    }
                });

    }

    /**
     * Loads chart points for deviceId and date, replaces historyBeanList, and passes the same list
     * to the fragment at every index from 0 to getCount() - 1.
     */
    private void getHistoryRecordsList() {
        EasyHttp.get(this)
                .api(new GetLineChatScaleDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date)
                ).request(new HttpCallback<HttpData<List<BodyFatScaleHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BodyFatScaleHistoryBean>> listHttpData) {
                        historyBeanList.clear();
                        historyBeanList.addAll(listHttpData.getData());
                        //循环遍历数据，给BodyFatScaleHistoryFragment模拟数据
                        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                            ((BodyFatScaleHistoryFragment) mPagerAdapter.getItem(i)).analogData(historyBeanList);
                        }
                    }
                });
    }

    /**
     * Rebuilds calendarMap from a list of date strings. Each string must hold at least three
     * dash-separated integers, year first; any other shape throws from split indexing or parseInt.
     */
    private void getCalendarHistory() {
        EasyHttp.get(this)
                .api(new GetCalendarScaleDataApi()
                        .setDeviceInfoId(deviceId)
                ).request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> listHttpData) {
                        calendarMap.clear();
                        for (int i = 0; i < listHttpData.getData().size(); i++) {
                            String date = listHttpData.getData().get(i);
                            String[] dateList = date.split("-");
                            int year = Integer.parseInt(dateList[0]);
                            int month = Integer.parseInt(dateList[1]);
                            int day = Integer.parseInt(dateList[2]);
                            // Key and value are built from the same year, month, day and color, so
                            // each day has one entry and a repeated day overwrites its earlier
                            // entry.
                            calendarMap.put(
                                    getSchemeCalendar(
                                            year,
                                            month,
                                            day,
                                            0xFF23C4A0,
                                            ""
                                    ).toString(),
                                    getSchemeCalendar(
                                            year,
                                            month,
                                            day,
                                            0xFF23C4A0,
                                            ""));
                        }
                    }
                });
    }

    /**
     * Builds a day marked with the given color and scheme text; every caller here passes empty
     * text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A second tap while the popup is showing is ignored. Otherwise a fresh view is inflated each
     * time, so handleCalendarView wires listeners to new views.
     */
    private void showCalenderPop() {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_history_calendar, null);
        handleCalendarView(view);
        // Full-screen popup anchored to the toolbar's window, with the background dimmed to 0.7
        // and outside touches off. It closes through the close icon, the mask or a picked day.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup's calendar. The header text tracks the year or day in view, month arrows
     * page the calendar, future days are intercepted, and a tapped day updates the activity's date
     * and reloads.
     */
    private void handleCalendarView(View view) {
        CalendarView mCalendarView = view.findViewById(R.id.calendar_view);
        View viewBg = view.findViewById(R.id.view_bg);
        TextView mPopHistoryView = view.findViewById(R.id.pop_history_time);
        ImageView ivRetreat = view.findViewById(R.id.pop_history_retreat);
        ImageView ivForward = view.findViewById(R.id.pop_history_forward);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        mCalendarView.setSelectRangeMode();
        mCalendarView.scrollToCalendar(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        mPopHistoryView.setText(date);
        // Marks only the days getCalendarHistory had stored when the popup opened.
        mCalendarView.setSchemeDate(calendarMap);
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                mYear = year;
                mPopHistoryView.setText(String.valueOf(year));
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                // If the month in view is the selected one, it scrolls to dateTime's day; any
                // other month scrolls to its day 1, and the header shows year-month-1.
                Calendar calendar = mCalendarView.getSelectedCalendar();
                if (year == calendar.getYear() && month == calendar.getMonth()) {
                    mCalendarView.scrollToCalendar(year, month, dateTime.getDay());
                    mPopHistoryView.setText(year + "-" + month + "-" + dateTime.getDay());
                } else {
                    mCalendarView.scrollToCalendar(year, month, 1);
                    mPopHistoryView.setText(year + "-" + month + "-" + 1);
                }
            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only taps change the date and reload; selection events with isClick false leave
                // all state alone.
                if (isClick) {
                    dateTime.setYear(calendar.getYear());
                    dateTime.setMonth(calendar.getMonth());
                    dateTime.setDay(calendar.getDay());
                    date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    mTvHistoryTime.setText(date);
                    mPopHistoryView.setText(date);
                    mYear = calendar.getYear();
                    // Closes the popup, then reloads from page 1. Calendar marks are not fetched
                    // again.
                    mPopWindow.dissmiss();
                    // 新日期从第一页重新加载
                    page = 1;
                    getInfoRecordsList();
                    getHistoryRecordsList();
                }
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }

            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // The day is parsed at midnight and compared with the current moment: today's
                // midnight is already past, so today stays selectable, while tomorrow's midnight
                // is after now and is intercepted.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                boolean intercept = false;
                try {
                    intercept = formatter.parse(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()).after(new Date(System.currentTimeMillis()));
                } catch (ParseException e) {
                    // A day string the formatter cannot parse is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                if (intercept) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //上一个月
        ivRetreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month arrows page the calendar, which then reports the new month to
                // onMonthChange.
                mCalendarView.scrollToPre();
            }
        });

        //下一个月
        ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });

        //年月展开
        mPopHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the year grid at mYear and shows only the year in the header.
                mCalendarView.showYearSelectLayout(mYear);
                mPopHistoryView.setText(String.valueOf(mYear));
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without a pick keeps date and the loaded data unchanged.
                mPopWindow.dissmiss();
            }
        });

        //点击遮罩
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
    }

    /**
     * Pull-to-refresh reloads only the list from page 1; the charts and calendar marks are left as
     * they are.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getInfoRecordsList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getInfoRecordsList();
    }
}
