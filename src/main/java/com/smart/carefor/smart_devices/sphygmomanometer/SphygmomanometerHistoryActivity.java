/*
 * Shows one blood-pressure device's readings for a chosen day, as a two-line chart of high and low
 * values above a paged list, with a calendar popup for picking the day. initData sets the day to
 * today and sends three GET requests: chart data goes through getHistoryRecordsList into
 * setChatData, list pages go through getInfoRecordsList into the adapter, and days that have data
 * go through getCalendarHistory into calendarMap. The date, page, resultSize and infoBeanList
 * fields are shared by these requests and the listeners. Picking a day or pulling to refresh
 * resets page to 1 and reloads both list and chart, while reaching the bottom or the adapter's
 * load-more request advances page. configLineChat must run before setChatData, which uses the axes
 * it stores.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetCalendarScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.view.ChatMarker;
import com.smart.carefor.smart_devices.sphygmomanometer.adapter.SphygmomanometerHistoryAdapter;
import com.smart.carefor.smart_devices.sphygmomanometer.api.GetHistoryAOJBloodPressureDataApi;
import com.smart.carefor.smart_devices.sphygmomanometer.api.GetLineChatAOJBloodPressureDataApi;
import com.smart.carefor.smart_devices.sphygmomanometer.bean.AojPressureHistoryBean;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.widget.CustomPopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The ViewPager callbacks are implemented with empty bodies; only pull-to-refresh and adapter
 * load-more carry behaviour.
 */
public class SphygmomanometerHistoryActivity extends AppActivity implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_history_time)
    TextView mTvHistoryTime;

    @BindView(R.id.rl_body_fat_scale)
    RecyclerView mRlBodyFatScale;
    @BindView(R.id.lc_chat_history)
    LineChart mHistoryLineChart;
    @BindView(R.id.ll_body_fat_scale)
    LinearLayout mllBodyFatScale;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private LineDataSet lineHighDataSet;
    private LineDataSet lineLowDataSet;
    private LineData lineData;
    /**
     * Both device fields are replaced in initView by the intent extras, which come back null if
     * the Activity was started without them.
     */
    private String deviceId = "";
    private String deviceName = "";
    /**
     * Last day the user clicked in the calendar popup; it is written only on a click and is used
     * to scroll the popup back to that day when it reopens.
     */
    private Calendar dateTime = new Calendar();
    /**
     * Chart rows for the whole selected day, replaced on each chart response and re-sorted by date
     * in setChatData.
     */
    private List<AojPressureHistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Backing list of the adapter, which receives this same instance in initView, so it is mutated
     * in place and followed by notifyDataSetChanged.
     */
    private List<AojPressureHistoryBean> infoBeanList = new ArrayList<>();
    private YAxis yLeftAxis;
    private YAxis yRightAxis;
    private XAxis xAxis;
    /**
     * Days that have readings, keyed by each Calendar's toString as CalendarView.setSchemeDate
     * expects, so the popup can mark them.
     */
    Map<String, Calendar> calendarMap = new HashMap<>();
    /**
     * Day sent to both data requests; after a calendar click it is built without zero padding, so
     * month 3 and day 5 end in "-3-5".
     */
    private String date;
    /**
     * One-based page for the list request; advanced by load-more and reset to 1 on refresh or a
     * new day.
     */
    private int page = 1;
    /**
     * Item count of the last list response; it is zeroed when a request starts, which keeps the
     * scroll listener from asking for another page while one is in flight and lets onEnd tell an
     * empty page from a filled one.
     */
    private int resultSize = 0;
    private SphygmomanometerHistoryAdapter sphygmomanometerHistoryAdapter;
    private CustomPopWindow mPopWindow;
    /**
     * Year shown in the popup header and handed to the year picker.
     */
    private int mYear;


    /**
     * Opens the history with an empty device id and the default device name.
     */
    public static void start(Context context) {
        start(context, "", "血压仪");
    }

    /**
     * The two extras are read back under the same keys in initView.
     */
    public static void start(Context context, String deviceId, String deviceName) {
        Intent intent = new Intent(context, SphygmomanometerHistoryActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        context.startActivity(intent);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_scale_history_chat_main;
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        ImmersionBar.setTitleBar(this, mToolbar);
        // Turning off the RecyclerView's own nested scrolling lets the outer NestedScrollView do
        // the scrolling, which is what the bottom-detection listener in initEvent watches.
        mRlBodyFatScale.setNestedScrollingEnabled(false);
        sphygmomanometerHistoryAdapter = new SphygmomanometerHistoryAdapter(infoBeanList,deviceName);
        mRlBodyFatScale.setLayoutManager(new LinearLayoutManager(this));
        mRlBodyFatScale.setAdapter(sphygmomanometerHistoryAdapter);
        // Axes are set up here, before any response, because setChatData reads xAxis and
        // yLeftAxis.
        configLineChat();
    }

    @Override
    protected void initData() {
        // The three requests run independently, so their responses may arrive in any order.
        date = DateUtils.getNowDay();
        mTvHistoryTime.setText(date);
        getHistoryRecordsList();
        getInfoRecordsList();
        getCalendarHistory();
    }

    @Override
    protected void initEvent() {
        mTvHistoryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalenderPop();
            }
        });
        // Pages can be advanced from two places: this adapter load-more hook and the scroll
        // listener below.
        sphygmomanometerHistoryAdapter.setOnLoadMoreListener(this);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 2400 minus 1600 gives 800; a page of 3 items still leaves resultSize at 3,
                // so one more request fires, returns 0 and stops further paging.
                if (resultSize > 0 && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    getInfoRecordsList();
                }
            }
        });
        mSrFresh.setOnRefreshListener(this);
    }


    private void getInfoRecordsList() {
        // Zeroed first so a failed or empty response leaves it at 0 and onEnd ends load-more.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetHistoryAOJBloodPressureDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date)
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<List<AojPressureHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AojPressureHistoryBean>> result) {
                        // On a null body nothing changes and resultSize stays 0.
                        if (result != null && result.getData() != null) {
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) { // 第一页
                                infoBeanList.clear();
                            }
                            resultSize = result.getData().size();
                            infoBeanList.addAll(result.getData());
                            sphygmomanometerHistoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // An empty page tells the adapter there is nothing more to load, otherwise
                        // it may ask again.
                        if (resultSize == 0) {
                            sphygmomanometerHistoryAdapter.loadMoreEnd();
                        } else {
                            sphygmomanometerHistoryAdapter.loadMoreComplete();
                        }
                        // The empty placeholder is set whenever the list is still empty after a
                        // request.
                        if (infoBeanList.size() == 0) {
                            View inflate = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = inflate.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = inflate.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无历史数据");
                            sphygmomanometerHistoryAdapter.setEmptyView(inflate);
                        }
                    }
                });

    }


    /**
     * Chart data covers the whole selected day and is not paged.
     */
    private void getHistoryRecordsList() {
        EasyHttp.get(this)
                .api(new GetLineChatAOJBloodPressureDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date))
                .request(new HttpCallback<HttpData<List<AojPressureHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AojPressureHistoryBean>> result) {
                        // Replaces rather than appends, so a new day or a refresh shows only the
                        // latest response.
                        historyBeanList.clear();
                        historyBeanList.addAll(result.getData());
                        setChatData();
                    }
                });
    }

    private void getCalendarHistory() {
        EasyHttp.get(this)
                .api(new GetCalendarScaleDataApi().setDeviceInfoId(deviceId))
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        calendarMap.clear();
                        for (int i = 0; i < result.getData().size(); i++) {
                            // Each day string is split on "-" into year, month and day; a string
                            // without three numeric parts makes parseInt or the array index throw.
                            String[] startArr = result.getData().get(i).split("-");
                            int year = Integer.parseInt(startArr[0]);
                            int month = Integer.parseInt(startArr[1]);
                            int day = Integer.parseInt(startArr[2]);
                            // Key and value are two separately built Calendars with the same
                            // fields, drawn with the same green as the high-pressure line at full
                            // alpha.
                            calendarMap.put(getSchemeCalendar(year, month, day, 0xFF23C4A0, "").toString(), getSchemeCalendar(year, month, day, 0xFF23C4A0, ""));
                        }
                    }
                });
    }

    /**
     * Builds a CalendarView day carrying a marker colour and text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void configLineChat() {

        // White no-data text and white axis text suit a dark chart background.
        mHistoryLineChart.setNoDataText("无数据");
        mHistoryLineChart.setNoDataTextColor(Color.parseColor("#FFFFFF"));
        mHistoryLineChart.setScaleEnabled(false);
        mHistoryLineChart.setDrawBorders(true);
        mHistoryLineChart.getDescription().setEnabled(false);
        mHistoryLineChart.setDrawGridBackground(false);
        mHistoryLineChart.setDragEnabled(false);
        // This later call wins over setDrawBorders(true) above, so no border is drawn.
        mHistoryLineChart.setDrawBorders(false);
        mHistoryLineChart.setExtraTopOffset(35f);
        Legend legend = mHistoryLineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(14);
        legend.setTextColor(Color.BLACK);
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        // 矫正图例位置
        legend.setTextColor(Color.WHITE);
        // The negative offset moves the legend up into the 35 units of extra top space reserved
        // above the plot.
        legend.setYOffset(-35f);
        legend.setDrawInside(true);
        legend.setEnabled(true);

        xAxis = mHistoryLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示位置
        xAxis.setDrawGridLines(false);//不显示竖线
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGranularityEnabled(true);
        // Half-step granularity on x, while labels are later forced to one per reading.
        xAxis.setGranularity(0.5f);
        // y轴
        yRightAxis = mHistoryLineChart.getAxisRight();
        yRightAxis.setDrawLabels(false);// 不显示右侧边纵坐标
        yRightAxis.setEnabled(false);
        yLeftAxis = mHistoryLineChart.getAxisLeft();
        yLeftAxis.setAxisLineColor(Color.WHITE);
        yLeftAxis.setTextColor(Color.WHITE);
        yLeftAxis.setDrawAxisLine(false);
        yLeftAxis.setGranularityEnabled(true);
        yLeftAxis.setGranularity(1f);
    }

    /**
     * Turns historyBeanList into two line series, one per pressure value, plotted against list
     * position.
     */
    private void setChatData() {
        List<String> valueArray = new ArrayList<>();
        ArrayList<Entry> lineHighValues = new ArrayList<>();
        ArrayList<Entry> lineLowValues = new ArrayList<>();
        // Sorts ascending by day; a null date sorts after a non-null one, since a null first
        // argument returns 1 and a null second returns -1.
        Collections.sort(historyBeanList, new Comparator<AojPressureHistoryBean>() {
            @Override
            public int compare(AojPressureHistoryBean o1, AojPressureHistoryBean o2) {
                Date time01 = DateUtils.getDateDay(o1.getDate());
                Date time02 = DateUtils.getDateDay(o2.getDate());
                if (time01 == null || time02 == null) return time01 == null ? (time02 == null ? 0 : 1) : -1;
                return time01.compareTo(time02);
            }
        });
        // The x value of each point is its index in the sorted list, and valueArray keeps the
        // matching date so formatters can map the index back to it.
        for (int i = 0; i < historyBeanList.size(); i++) {
            valueArray.add(historyBeanList.get(i).getDate());
            float highValue = 0;
            // The pattern accepts an optional minus, digits and an optional fraction, so "120" and
            // "120.5" parse while "", ".5" or text leave the point at 0.
            if (historyBeanList.get(i).getHighValue()!= null && historyBeanList.get(i).getHighValue().matches("-?\\d+(\\.\\d+)?")) {
                highValue = Float.parseFloat(historyBeanList.get(i).getHighValue());
            }
            float lowValue = 0;
            if (historyBeanList.get(i).getLowValue() != null && historyBeanList.get(i).getLowValue().matches("-?\\d+(\\.\\d+)?")) {
                lowValue = Float.parseFloat(historyBeanList.get(i).getLowValue());
            }
            lineHighValues.add(new Entry(i, highValue));
            lineLowValues.add(new Entry(i, lowValue));
        }
        // The fixed 0 to 295 range with 5 labels keeps the scale the same whatever the readings
        // are.
        yLeftAxis.setAxisMinimum(0);
        yLeftAxis.setAxisMaximum(295);
        yLeftAxis.setLabelCount(5);
        xAxis.setLabelCount(historyBeanList.size());
        // The forced variant supersedes the previous call and places exactly one label per
        // reading.
        xAxis.setLabelCount(historyBeanList.size(), true);
        lineHighDataSet = new LineDataSet(lineHighValues, "高压（收缩压）/mmHg");
        lineHighDataSet.setLineWidth(1f); // 线宽
        lineHighDataSet.setColor(Color.parseColor("#23C4A0"));// 显示颜色
        lineHighDataSet.setCircleSize(2f);// 圆的大小
        lineHighDataSet.setCircleColor(Color.parseColor("#23C4A0")); // 圆的颜色
        lineHighDataSet.setDrawCircleHole(false);
        lineHighDataSet.setHighlightEnabled(true);
        lineHighDataSet.setDrawHorizontalHighlightIndicator(false);
        lineHighDataSet.setHighlightLineWidth(20f);
        lineHighDataSet.setHighLightColor(Color.parseColor("#44717686"));
        lineHighDataSet.setValueTextSize(12f);// 文字大小
        lineHighDataSet.setDrawValues(false);// 是否显示折线点上的数字

        lineLowDataSet = new LineDataSet(lineLowValues, "低压（舒张压）/mmHg");
        lineLowDataSet.setLineWidth(1f); // 线宽
        lineLowDataSet.setColor(Color.parseColor("#00A2FF"));// 显示颜色
        // The 2f radius is replaced by 4f further down before the data is shown.
        lineLowDataSet.setCircleRadius(2f);// 圆的大小
        lineLowDataSet.setCircleColor(Color.parseColor("#00A2FF")); // 圆的颜色
        lineLowDataSet.setDrawCircleHole(false);
        lineLowDataSet.setHighlightEnabled(true);
        lineLowDataSet.setDrawHorizontalHighlightIndicator(false);
        lineLowDataSet.setHighlightLineWidth(20f);
        lineLowDataSet.setHighLightColor(Color.parseColor("#44717686"));
        lineLowDataSet.setValueTextSize(12f);// 文字大小
        lineLowDataSet.setDrawValues(false);// 是否显示折线点上的数字
        /**
         * 截取时间
         */
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                if (index < 0) {
                    index = 0;
                }
                if (index < valueArray.size()) {
                    return valueArray.get(index);
                } else {
                    return index + "";
                }
            }

        });
        // Final circle radius for both series, overriding the 2f set above.
        lineLowDataSet.setDrawCircles(true);
        lineLowDataSet.setCircleRadius(4f);
        lineHighDataSet.setDrawCircles(true);
        lineHighDataSet.setCircleRadius(4f);
        ChatMarker mv;
        // The marker's formatter turns the touched x index back into its date from valueArray,
        // which is rebuilt on each call.
        mv = new ChatMarker(getActivity(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return valueArray.get((int) value);
            }
        }, "mmHg");
        mv.setChartView(mHistoryLineChart); // For bounds control
        mHistoryLineChart.setMarker(mv); // Set the marker to the chart
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Low pressure is added first, high second, which fixes their order in the LineData.
        dataSets.add(lineLowDataSet);
        dataSets.add(lineHighDataSet);
        lineData = new LineData(dataSets);
        mHistoryLineChart.setData(lineData);
        mHistoryLineChart.invalidate();
    }

    private void showCalenderPop() {
        // Avoids stacking a second popup on one that is still showing.
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) return;
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_history_calendar, null);
        //创建并显示popWindow
        handleCalendarView(contentView);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    private void handleCalendarView(View contentView) {
        CalendarView mCalendarView = contentView.findViewById(R.id.calendar_view);
        View view_bg = contentView.findViewById(R.id.view_bg);
        TextView mPopHistoryView = contentView.findViewById(R.id.pop_history_time);
        ImageView pop_history_retreat = contentView.findViewById(R.id.pop_history_retreat);
        ImageView pop_history_forward = contentView.findViewById(R.id.pop_history_forward);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        // Range mode is switched on, though a single clicked day is what drives the reload below.
        mCalendarView.setSelectRangeMode();
        // Reopens the calendar on the last clicked day.
        mCalendarView.scrollToCalendar(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        mPopHistoryView.setText(date);
        // Marks the days returned by getCalendarHistory.
        mCalendarView.setSchemeDate(calendarMap);
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                mYear = year;
                mPopHistoryView.setText(String.valueOf(year));
            }
        });
        /*月份改变事件*/
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                Calendar calendar = mCalendarView.getSelectedCalendar();
                // Staying in the month of the selected day scrolls to the last clicked day number;
                // any other month scrolls to day 1, and the header shows the same year-month-day.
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
                // Only real clicks reload data; selections caused by scrolling the calendar are
                // ignored.
                if (isClick) {
                    dateTime.setYear(calendar.getYear());
                    dateTime.setMonth(calendar.getMonth());
                    dateTime.setDay(calendar.getDay());
                    date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    mTvHistoryTime.setText(date);
                    mPopHistoryView.setText(date);
                    mYear = calendar.getYear();
                    // Closes the popup, restarts paging at 1 and reloads both the list and the
                    // chart for the new day.
                    mPopWindow.dissmiss();
                    page = 1;
                    getInfoRecordsList();
                    getHistoryRecordsList();
                }
            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Blocks future days: the day parses to its midnight, so today is before the
                // current moment and stays selectable while tomorrow is after it and is
                // intercepted.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(System.currentTimeMillis());
                try {
                    Date time = sdf.parse(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    boolean after = time.after(date);
                    if (after) return true;
                } catch (ParseException e) {
                    // A parse failure is rethrown unchecked, so it ends the callback with a crash
                    // instead of returning a value.
                    throw new RuntimeException(e);
                }
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
        pop_history_retreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToPre();
            }
        });
        pop_history_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });
        mPopHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header opens the year picker at the last seen year.
                mCalendarView.showYearSelectLayout(mYear);
                mPopHistoryView.setText(String.valueOf(mYear));
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        // The dimmed background covers the whole screen, so tapping it closes the popup.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and reloads both views; the spinner is cleared in the
        // list request's onEnd.
        page = 1;
        getInfoRecordsList();
        getHistoryRecordsList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Adapter load-more asks for the next page, which onSucceed appends.
        page++;
        getInfoRecordsList();
    }
}
