/*
 * Shows one device's blood-oxygen history for a chosen date: a line chart of the values fetched
 * for that date, with a paged list below it. initData uses today's date to load the chart series,
 * the first list page, and the set of dates that have records. Picking a day in the calendar
 * pop-up, pulling to refresh, or scrolling to the bottom re-runs the requests using the shared
 * date and page fields. page goes back to 1 on a new date or a refresh, while resultSize decides
 * whether another page may be requested and how the adapter's load-more state ends. The chart is
 * styled once in initView, and setChatData rebuilds its data set each time the series arrives.
 */
package com.smart.carefor.smart_devices.oximeter;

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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetCalendarScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.view.ChatMarker;
import com.smart.carefor.smart_devices.oximeter.adapter.OximeterHistoryAdapter;
import com.smart.carefor.smart_devices.oximeter.api.GetHistoryAOJBloodOxygenDataApi;
import com.smart.carefor.smart_devices.oximeter.api.GetLineChatAOJBloodOxygenDataApi;
import com.smart.carefor.smart_devices.oximeter.bean.OximeterHistoryBean;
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
 * The three ViewPager callbacks below have empty bodies; list paging is driven by the refresh and
 * load-more interfaces.
 */
public class OximeterHistoryActivity extends AppActivity implements ViewPager.OnPageChangeListener
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.lc_chat_history)
    LineChart mHistoryLineChart;

    @BindView(R.id.ll_body_fat_scale)
    LinearLayout mllBodyFatScale;

    @BindView(R.id.rl_body_fat_scale)
    RecyclerView mRlBodyFatScale;

    @BindView(R.id.tv_history_time)
    TextView mTvHistoryTime;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;

    /**
     * Overwritten in initView by the intent extras; both start overloads always put them.
     */
    private String deviceId = "";

    private String deviceName = "";

    private CustomPopWindow mPopWindow;
    /**
     * The day last clicked in the pop-up calendar; only onCalendarSelect changes it, and it is
     * where the pop-up scrolls when reopened.
     */
    private Calendar dateTime = new Calendar();
    /**
     * Last year stored by the calendar listeners; showYearSelectLayout opens at it, and before any
     * listener runs it is the int default 0.
     */
    private int mYear;
    /**
     * Date sent to both history requests. It starts as DateUtils.getNowDay(); later it is built
     * from the calendar as year-month-day with no zero padding, so month 3 and day 5 give parts
     * "3" and "5".
     */
    private String date;
    /**
     * Chart series, replaced whole by each chart response and sorted in place by setChatData.
     */
    private List<OximeterHistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Rows owned by the adapter, which gets this same list in its constructor; it is changed in
     * place and followed by notifyDataSetChanged.
     */
    private List<OximeterHistoryBean> infoBeanList = new ArrayList<>();
    private OximeterHistoryAdapter oximeterHistoryAdapter;
    /**
     * Dates that have records, keyed by Calendar.toString(); handed to the calendar only when a
     * pop-up is built, so dates arriving later show the next time it opens.
     */
    Map<String, Calendar> calendarMap = new HashMap<>();
    /**
     * One-based page index for the list request, 10 rows per page.
     */
    private int page = 1;
    private LineData lineData;
    private LineDataSet lineDataSet;
    private YAxis yRightAxis;
    private YAxis yLeftAxis;
    private XAxis xAxis;
    /**
     * Row count of the last successful list page; 0 while a request is running or after it failed.
     */
    private int resultSize = 0;

    /**
     * Opens the screen with an empty device id and a fixed default name.
     */
    public static void start(Context context) {
        start(context, "", "血氧仪");
    }

    public static void start(Context context, String deviceId, String deviceName) {
        Intent intent = new Intent(context, OximeterHistoryActivity.class);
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
        // The adapter and this activity share infoBeanList, so list requests only need to notify
        // it.
        oximeterHistoryAdapter = new OximeterHistoryAdapter(infoBeanList, deviceName);
        mRlBodyFatScale.setLayoutManager(new LinearLayoutManager(this));
        mRlBodyFatScale.setAdapter(oximeterHistoryAdapter);
        // Styling is done once here; setChatData later only replaces data, axis ranges and labels.
        configLineChat();
    }


    @Override
    protected void initData() {
        // The three requests run independently and may answer in any order; each writes only its
        // own list or map.
        date = DateUtils.getNowDay();
        mTvHistoryTime.setText(date);
        getHistoryRecordsList();
        getInfoRecordsList();
        getCalendarHistory();
    }

    @Override
    protected void initEvent() {
        mTvHistoryTime.setOnClickListener(view -> showCalenderPop());
        // Two paths can load the next page: this adapter callback and the scroll listener below;
        // both increment page.
        oximeterHistoryAdapter.setOnLoadMoreListener(this);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                //这句话是判断是否到底部了
                if (resultSize > 0 && scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    // Bottom is reached when scrollY equals content height minus viewport height.
                    // For example, 2400 minus 1600 fires at scrollY 800. Each hit, once the last
                    // page came with rows, requests the next page.
                    page++;
                    getInfoRecordsList();
                }
            }
        });
        // Pull-to-refresh goes to onRefresh, which reloads the list from page 1 and the chart.
        mSrFresh.setOnRefreshListener(this);
    }

    /**
     * Loads one page of list rows for the current date and page, replacing the list on page 1 and
     * appending otherwise.
     */
    private void getInfoRecordsList() {
        // Cleared first so a bottom-scroll cannot request another page while this one is running,
        // and so onEnd sees 0 when the call fails.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetHistoryAOJBloodOxygenDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date)
                        .setPage(page)
                        .setSize(10)
                )
                .request(new HttpCallback<HttpData<List<OximeterHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OximeterHistoryBean>> data) {
                        // A null body leaves the rows as they were; onEnd still runs and, with
                        // resultSize 0, ends load-more.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        if (page == 1) {
                            infoBeanList.clear();
                        }
                        // For example, a full page gives 10 and allows another page; an empty page
                        // gives 0 and stops further bottom-scroll loads.
                        resultSize = data.getData().size();
                        infoBeanList.addAll(data.getData());
                        oximeterHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // unbind nulls the bound views, so a response arriving after that stops
                        // here.
                        if (mSrFresh == null) return;

                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // loadMoreEnd marks that there is nothing more; loadMoreComplete lets the
                        // adapter ask for the next page again.
                        if (resultSize == 0) {
                            oximeterHistoryAdapter.loadMoreEnd();
                        } else {
                            oximeterHistoryAdapter.loadMoreComplete();
                        }
                        // Runs after every request, so a page 1 answer with no rows shows the
                        // empty view with its own text.
                        if (infoBeanList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无历史数据");
                            oximeterHistoryAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /**
     * Loads the chart series for the current date, replaces historyBeanList with it, and redraws
     * the chart.
     */
    private void getHistoryRecordsList() {
        EasyHttp.get(this)
                .api(new GetLineChatAOJBloodOxygenDataApi()
                        .setDeviceInfoId(deviceId)
                        .setDate(date)
                )
                .request(new HttpCallback<HttpData<List<OximeterHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OximeterHistoryBean>> data) {
                        historyBeanList.clear();
                        historyBeanList.addAll(data.getData());
                        setChatData();
                    }

                });
    }

    /**
     * Loads the dates that have records for the device and rebuilds calendarMap from them.
     */
    private void getCalendarHistory() {
        EasyHttp.get(this)
                .api(new GetCalendarScaleDataApi()
                        .setDeviceInfoId(deviceId)
                )
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        calendarMap.clear();
                        //获取称重记录日期
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each string is split on "-" into year, month and day; parseInt
                            // accepts leading zeros, so a part "07" gives 7.
                            String[] split = data.getData().get(i).split("-");
                            int year = Integer.parseInt(split[0]);
                            int month = Integer.parseInt(split[1]);
                            int day = Integer.parseInt(split[2]);
                            // Two equal Calendar objects are built: one supplies the toString key,
                            // the other is stored as the value.
                            calendarMap.put(getSchemeCalendar(year, month, day, 0xFF23C4A0, "").toString(),
                                    getSchemeCalendar(year, month, day, 0xFF23C4A0, ""));
                        }
                    }
                });
    }

    /**
     * Builds a calendar day marked with the given scheme colour and text, the form
     * CalendarView.setSchemeDate takes.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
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
     * Styles the chart once: no zoom or drag, a white legend at the top right, a bottom x axis
     * with rotated labels, and only the left y axis drawn.
     */
    private void configLineChat() {
        //对图表的基本配置
        mHistoryLineChart.setNoDataText("无数据");
        mHistoryLineChart.setNoDataTextColor(Color.parseColor("#FFFFFF"));

        //禁止折线图缩放
        mHistoryLineChart.setScaleEnabled(false);
        //绘制折线图的边框
        mHistoryLineChart.setDrawBorders(true);
        // The description label is turned off; the legend alone names the line.
        Description description = mHistoryLineChart.getDescription();
        description.setEnabled(false);//不启用说明

        //设置有背景颜色的话，只有这个背景的宽和高=Height/Width。内部内容都会绘制在这之中
        mHistoryLineChart.setDrawGridBackground(false);
        //禁止拖动
        mHistoryLineChart.setDragEnabled(false);
        //边框
        mHistoryLineChart.setDrawBorders(false);

        Legend legend = mHistoryLineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);// 自定义样式
        legend.setFormSize(14f);// 设置形状大小
        legend.setTextColor(Color.BLACK);// 设置标签颜色
        legend.setWordWrapEnabled(true);//图例条目自动换行
        // 往右上角设置，并使图例条目水平堆叠
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // This later call wins over the black colour set above, so the legend text is white.
        legend.setTextColor(Color.WHITE);
        legend.setDrawInside(false);
        legend.setEnabled(true);

        //得到这个界面上横轴的样子
        xAxis = mHistoryLineChart.getXAxis();
        //设置x轴的位置，默认是在上面
        //XAxis.XAxisPosition.BOTTOM 内侧的下面
        //XAxis.XAxisPosition.TOP 内侧的上面
        //XAxis.XAxisPosition.BOTH_SIDED 内外侧的上下，共两个位置
        //XAxis.XAxisPosition.TOP_INSIDE内侧的上面
        //TOP_INSIDE 内侧的下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否绘制x轴上的对应的竖直网格线
        //比如曲线图有两个点在一条竖直线上，将这个属性设置为true ，将会把这两个点连接的竖直线绘制
        //出来
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(Color.WHITE);
        //x轴下标参数的设置
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGranularityEnabled(true);
        // Entries sit at whole x values, and the formatter casts to int, so labels resolve to
        // whole indexes.
        xAxis.setGranularity(0.5f);
        xAxis.setLabelRotationAngle(-60f);//文字旋转角度


        //设置右边轴的一些小属性
        yRightAxis = mHistoryLineChart.getAxisRight();
        yRightAxis.setDrawLabels(false);
        // Only the left axis is drawn; the right one is kept in yRightAxis but disabled.
        yRightAxis.setEnabled(false);//不绘制右边的y轴

        //设置y轴左边的设置
        yLeftAxis = mHistoryLineChart.getAxisLeft();
        yLeftAxis.setAxisLineColor(Color.WHITE);
        yLeftAxis.setTextColor(Color.WHITE);
        //不绘制y轴轴线
        yLeftAxis.setDrawAxisLine(false);
        yLeftAxis.setGranularityEnabled(true);
        // Left axis labels step in whole percent.
        yLeftAxis.setGranularity(1);
    }

    //按日期排序后绘制折线图数据
    private void setChatData() {
        // Each point's x is its index after sorting, so valueArray[i] holds the date label for x =
        // i.
        List<String> valueArray = new ArrayList<>();
        ArrayList<Entry> mylist = new ArrayList<>();
        // This local refers to the same list as the field, so the sort below reorders the field.
        List<OximeterHistoryBean> historyBeanList = this.historyBeanList;
        // Ascending by the day parsed from getDate. Equal days compare as 0, and a null date sorts after.
        Collections.sort(historyBeanList, new Comparator<OximeterHistoryBean>() {
            @Override
            public int compare(OximeterHistoryBean o1, OximeterHistoryBean o2) {
                Date dateDay1 = DateUtils.getDateDay(o1.getDate());
                Date dateDay2 = DateUtils.getDateDay(o2.getDate());
                if (dateDay1 == null || dateDay2 == null) return dateDay1 == null ? (dateDay2 == null ? 0 : 1) : -1;
                return dateDay1.compareTo(dateDay2);
            }
        });

        for (int i = 0; i < historyBeanList.size(); i++) {
            valueArray.add(historyBeanList.get(i).getDate());

            String value = historyBeanList.get(i).getValue();
            // The value must match an optional minus, digits and an optional decimal part: "97"
            // and "97.5" pass, while null, ".5" or "97%" become 0, which is below the fixed 70
            // minimum.
            if(historyBeanList.get(i).getValue()==null||!value.matches("-?\\d+(\\.\\d+)?"))value= "0";
            float yCoordinate = Float.parseFloat(value);// 获取y坐标
            Entry entry = new Entry(i, yCoordinate);
            mylist.add(entry);
        }
        //事先告知坐标轴的最大值和最小值，非常实用
        yLeftAxis.setAxisMaximum(100);
        // The y range is fixed at 70 to 100 whatever the data, so every day's chart shares one
        // scale.
        yLeftAxis.setAxisMinimum(70);

        yLeftAxis.setLabelCount(5);

        xAxis.setLabelCount(mylist.size());
        // Forcing as many labels as points spreads them evenly over the 0 to n-1 range, so with 6
        // points they fall exactly on x 0 through 5.
        xAxis.setLabelCount(mylist.size(), true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Negative x clamps to the first label, and an x past the end prints the index
                // itself: with 3 dates, x 4.0 gives "4".
                int index = (int) value;
                if (index < 0) index = 0;
                if (index < valueArray.size()) return valueArray.get(index);
                return index + "";
            }
        });

        // create a dataset and give it a type
        lineDataSet = new LineDataSet(mylist, "血氧饱和度（%）");//显示在比例图上
        lineDataSet.setLineWidth(1F);  //设置线宽
        lineDataSet.setColor(Color.parseColor("#23C4A0"));//设置曲线的颜色
        lineDataSet.setCircleColor(Color.parseColor("#23C4A0")); //设置圆点的颜色

        lineDataSet.setDrawHorizontalHighlightIndicator(false);//是否绘制交叉线
        lineDataSet.setCircleSize(2f);//设置数值点圆点的大小
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(4f); //设置拐点圆心的大小
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighlightLineWidth(20f);
        lineDataSet.setHighLightColor(Color.parseColor("#44717686"));  //设置点击交点后显示高亮线的颜色
        lineDataSet.setValueTextSize(12);  //字体大小
        lineDataSet.setDrawValues(false); //不显示数值点

        // The marker's formatter maps a point's x back to its date in valueArray; "%" is passed to
        // ChatMarker with it.
        ChatMarker chatMarker = new ChatMarker(getActivity(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return valueArray.get((int) value);
            }
        }, "%");
        chatMarker.setChartView(mHistoryLineChart);
        mHistoryLineChart.setMarker(chatMarker);

        // create a data object with the data sets  把数据集放到数据对象中
        lineData = new LineData(lineDataSet);

        // Replacing the data and invalidating redraws with the new points and labels.
        mHistoryLineChart.setData(lineData);//引擎塞到曲线中
        mHistoryLineChart.invalidate();//引擎执行曲线绘制
    }


    /**
     * Builds a fresh full-screen calendar pop-up each time, unless one is already showing.
     */
    private void showCalenderPop() {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) return;
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_history_calendar, null);
        handleCalendarView(contentView);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the pop-up calendar: it opens at the last clicked day with marked dates, clicking an
     * allowed day reloads the screen for it, and days after now are blocked.
     */
    private void handleCalendarView(View contentView) {
        CalendarView mCalendarView = contentView.findViewById(R.id.calendar_view);
        View bgView = contentView.findViewById(R.id.view_bg);
        TextView mPopHistoryView = contentView.findViewById(R.id.pop_history_time);
        ImageView mImgReturn = contentView.findViewById(R.id.pop_history_retreat);
        ImageView mImgAhead = contentView.findViewById(R.id.pop_history_forward);
        ImageView mIv_close = contentView.findViewById(R.id.iv_close);

        mCalendarView.setSelectRangeMode();
        // Reopens at the last clicked day, not at the current date.
        mCalendarView.scrollToCalendar(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        mPopHistoryView.setText(date);
        mCalendarView.setSchemeDate(calendarMap);
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                mYear = year;
                mPopHistoryView.setText(String.valueOf(year));
            }
        });
        // When paging back to the month of the selected day, the calendar returns to dateTime's
        // day; any other month lands on day 1, so moving to month 4 shows "year-4-1".
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
                if (year == selectedCalendar.getYear() && month == selectedCalendar.getMonth()) {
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
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only acts when isClick is true; the whole screen is then reloaded for the
                // clicked day.
                if (isClick) {
                    dateTime.setYear(calendar.getYear());
                    dateTime.setMonth(calendar.getMonth());
                    dateTime.setDay(calendar.getDay());
                    // Built without zero padding, the same form the calendar listeners show in the
                    // title.
                    date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    mTvHistoryTime.setText(date);
                    mPopHistoryView.setText(date);
                    mYear = calendar.getYear();
                    // The pop-up closes before the reload, and page returns to 1 so the list is
                    // replaced, not appended.
                    mPopWindow.dissmiss();
                    page = 1;
                    getInfoRecordsList();
                    getHistoryRecordsList();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        // Blocks any day after the current moment. SimpleDateFormat accepts unpadded month and
        // day, so the day parses to its midnight: today's midnight is before now and stays
        // allowed, while tomorrow's is after now and is blocked.
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {

                boolean after = true;
                try {
                    String str = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    Date date1 = (new SimpleDateFormat("yyyy-MM-dd")).parse(str);
                    after = date1.after(new Date(System.currentTimeMillis()));

                } catch (ParseException e) {
                    // A parse failure is rethrown unchecked, not treated as allowed or blocked.
                    throw new RuntimeException(e);
                }
                if (after) {
                    return true;
                }
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        // The arrows page the calendar back and forward; onMonthChange then sets the title and
        // day.
        mImgReturn.setOnClickListener(view -> mCalendarView.scrollToPre());

        mImgAhead.setOnClickListener(view -> mCalendarView.scrollToNext());

        // Tapping the title switches to year selection at mYear.
        mPopHistoryView.setOnClickListener(view -> {
            mCalendarView.showYearSelectLayout(mYear);
            mPopHistoryView.setText(String.valueOf(mYear));
        });

        // Both the close icon and the dimmed background dismiss the pop-up.
        mIv_close.setOnClickListener(view -> mPopWindow.dissmiss());
        bgView.setOnClickListener(view -> mPopWindow.dissmiss());
    }

    /**
     * Reloads the first list page and the chart; calendarMap is not reloaded here.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getInfoRecordsList();
        getHistoryRecordsList();
    }

    /**
     * Adapter load-more path; it asks for the next page, which is appended on success.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getInfoRecordsList();
    }

}
