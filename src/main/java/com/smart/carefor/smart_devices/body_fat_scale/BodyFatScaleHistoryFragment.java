/*
 * Plots one body-composition measure from a list of scale records as a line chart, one point per
 * record. The status argument selects the measure: 0 weight, 1 BMI, 2 fat rate, 3 muscle rate, 4
 * basal metabolism. That choice also sets the axis range, the legend label and the marker unit.
 * Records arrive through analogData, which fills the fragment's own list. setChatData then sorts
 * that list by day and rebuilds the whole chart from it. The axis fields are filled by
 * configLineChat during initView, and a non-null yLeftAxis tells analogData that drawing can
 * happen at once.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.smart_devices.body_fat_scale.bean.BodyFatScaleHistoryBean;
import com.smart.carefor.smart_devices.body_fat_scale.view.ChatMarker;
import com.smart.carefor.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BodyFatScaleHistoryFragment extends AppFragment {

    /**
     * Filled by BodyFatScaleHistoryFragment_ViewBinding from the view with id lc_history, and set
     * back to null on unbind.
     */
    @BindView(R.id.lc_history)
    LineChart mLineChart;


    /**
     * Records to plot; analogData replaces its contents and setChatData reorders it in place, so a
     * caller's list is never sorted.
     */
    private List<BodyFatScaleHistoryBean> historyBeanList = new ArrayList<>();
    //x坐标轴
    private XAxis xAxis;
    //y坐标轴
    private YAxis yLeftAxis, yRightAxis;


    private LineDataSet lineDataSet;

    private LineData lineData;

    /**
     * Stores status and deviceId in the arguments bundle, which initView reads back; for any
     * status outside 0 to 4, setChatData plots every point as 0 and leaves the legend label empty.
     */
    public static BodyFatScaleHistoryFragment newInstance(int status, String deviceId) {
        BodyFatScaleHistoryFragment repairApprovalFragment = new BodyFatScaleHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("deviceId", deviceId);
        repairApprovalFragment.setArguments(bundle);
        return repairApprovalFragment;
    }


    private int status = 0;
    private String deviceId = "";
    public String dateStr = DateUtils.getNowDay();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_chat;
    }

    @Override
    protected void initView() {
        // Arguments must have been set through newInstance; without them getArguments() returns
        // null and this line throws.
        status = getArguments().getInt("status");
        deviceId = getArguments().getString("deviceId");
        // Must run before setChatData, which calls methods on the xAxis and yLeftAxis fields
        // assigned here.
        configLineChat();
        if (!historyBeanList.isEmpty()) setChatData();
    }

    @Override
    protected void initData() {
    }

    /**
     * Assigns xAxis and yLeftAxis, which setChatData uses. Data that arrives before initView is
     * kept and drawn there.
     */
    private void configLineChat(){
        //无数据时的文字
        mLineChart.setNoDataText("无数据");
        //无数据时文字的颜色
        mLineChart.setNoDataTextColor(Color.parseColor("#FFFFFF"));
        //禁止缩放
        mLineChart.setScaleEnabled(false);
        //绘制边框
        mLineChart.setDrawBorders(true);
        //设置描述文字
        mLineChart.getDescription().setEnabled(false);
        //设置背景格
        mLineChart.setDrawGridBackground(false);
        //禁止拖拽
        mLineChart.setDragEnabled(false);
        //不绘制边框
        mLineChart.setDrawBorders(false);
        //设置图例
        Legend legend = mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        //图例形状大小
        legend.setFormSize(14f);
        //颜色
        legend.setTextColor(Color.BLACK);

        //自动换行
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Replaces the black text color set above; the last call wins, so legend text is white.
        legend.setTextColor(Color.WHITE);
        //是否绘制在图标里面
        legend.setDrawInside(false);
        //显示图例
        legend.setEnabled(true);
        xAxis = mLineChart.getXAxis();
        //x轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制格点
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGranularityEnabled(true);
        // Labels may land on half steps; the formatter in setChatData truncates positions, so 1.5
        // shows the same date as 1.
        xAxis.setGranularity(0.5f);
        xAxis.setLabelRotationAngle(-60);
        yRightAxis = mLineChart.getAxisRight();
        yRightAxis.setDrawLabels(false);
        yRightAxis.setEnabled(false);
        yLeftAxis = mLineChart.getAxisLeft();
        yLeftAxis.setAxisLineColor(Color.WHITE);
        yLeftAxis.setTextColor(Color.WHITE);
        yLeftAxis.setDrawAxisLine(false);
        yLeftAxis.setGranularityEnabled(true);
        yLeftAxis.setGranularity(1f);
    }


    private int maxY = 10;
    /**
     * Rebuilds the whole chart from historyBeanList on each call. It sorts the records, turns the
     * chosen measure into one Entry per record and sets the left-axis range for that measure. It
     * then installs the date formatters and the marker, replaces the chart data and redraws. With
     * an empty list it sets a data set with no entries, and the left axis keeps whatever range it
     * had before.
     */
    private void setChatData(){
        final List<String> valueArray = new ArrayList<>();
        // Local alias of the same list, so the sort below reorders the field itself.
        final List<BodyFatScaleHistoryBean> historyBeanList = this.historyBeanList;

        // Sorts the field list in place, oldest day first, so point i is the i-th date. Equal days
        // compare as 0, and a null date sorts after.
        Collections.sort(historyBeanList, new Comparator<BodyFatScaleHistoryBean>() {
            @Override
            public int compare(BodyFatScaleHistoryBean o1, BodyFatScaleHistoryBean o2) {
                Date date = DateUtils.getDateDay(o1.getDate());
                Date date1 = DateUtils.getDateDay(o2.getDate());
                if (date == null || date1 == null) return date == null ? (date1 == null ? 0 : 1) : -1;
                return date.compareTo(date1);
            }
        });

        // Each record's x is its position after sorting, not its date, so points are evenly spaced
        // whatever the gap between measurement days.
        List<Entry> entries = new ArrayList<>();
        // Both are reassigned on every loop pass with the same values for a given status, and
        // remain empty strings when the list is empty.
        String chartLabel = "";
        String flag = "";
        for (int i = 0; i < historyBeanList.size(); i++) {
            valueArray.add(historyBeanList.get(i).getDate());
            float value = 0;
            switch (status){
                case 0:
                    //体重
                    value = historyBeanList.get(i).getUserWeight()==null?0:historyBeanList.get(i).getUserWeight().matches("-?\\d+(\\.\\d+)?")?Float.parseFloat(historyBeanList.get(i).getUserWeight()):0;
                    // Each measure uses a fixed range that is not fitted to the data, here 0 to
                    // 180.
                    yLeftAxis.setAxisMinimum(0);
                    yLeftAxis.setAxisMaximum(180);
                    yLeftAxis.setLabelCount(5);
                    chartLabel = "体重（kg）";
                    flag = "kg";
                    break;
                case 1:
                    //BMI
                    flag = "";
                    value = historyBeanList.get(i).getBmiNumber()==null?0:historyBeanList.get(i).getBmiNumber().matches("-?\\d+(\\.\\d+)?")?Float.parseFloat(historyBeanList.get(i).getBmiNumber()):0;
                    yLeftAxis.setAxisMinimum(0);
                    yLeftAxis.setAxisMaximum(60);
                    yLeftAxis.setLabelCount(5);
                    chartLabel = "BMI";
                    break;
                case 2:
                    flag = "%";
                    //脂肪率
                    value = historyBeanList.get(i).getFatnumber()==null?0:historyBeanList.get(i).getFatnumber().matches("-?\\d+(\\.\\d+)?")?Float.parseFloat(historyBeanList.get(i).getFatnumber()):0;
                    yLeftAxis.setAxisMinimum(0);
                    yLeftAxis.setAxisMaximum(100);
                    yLeftAxis.setLabelCount(5);
                    chartLabel = "脂肪率";
                    break;
                case 3:
                    flag = "%";
                    //肌肉率
                    value = historyBeanList.get(i).getMuscleNumber()==null?0:historyBeanList.get(i).getMuscleNumber().matches("-?\\d+(\\.\\d+)?")?Float.parseFloat(historyBeanList.get(i).getMuscleNumber()):0;
                    yLeftAxis.setAxisMinimum(0);
                    yLeftAxis.setAxisMaximum(100);
                    yLeftAxis.setLabelCount(5);
                    chartLabel = "肌肉率";
                    break;
                case 4:
                    flag = "大卡";
                    //基础代谢
                    value = historyBeanList.get(i).getBaseNumber()==null?0:historyBeanList.get(i).getBaseNumber().matches("-?\\d+(\\.\\d+)?")?Float.parseFloat(historyBeanList.get(i).getBaseNumber()):0;
                    yLeftAxis.setAxisMinimum(0);
                    yLeftAxis.setAxisMaximum(3000);
                    yLeftAxis.setLabelCount(5);
                    chartLabel = "基础代谢";
                    break;
            }
            // x is the loop index, which both date formatters use to look up valueArray.
            entries.add(new Entry(i, value));
        }


        //设置X轴标签个数
        xAxis.setLabelCount(valueArray.size());
        // Passing true forces exactly that many evenly spaced labels, one per record, overriding
        // the plain count set just above.
        xAxis.setLabelCount(valueArray.size(), true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Negative positions clamp to 0 and positions are truncated, so 2.7 reads date 2;
                // positions past the last record show the bare index as text.
                int index = (int) value < 0 ? 0 : (int) value;
                if (index < valueArray.size()) {
                    return valueArray.get(index);
                } else {
                    return index + "";
                }
            }
        });
        //加载数据
        lineDataSet = new LineDataSet(entries, chartLabel);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setColor(Color.parseColor("#23C4A0"));
        lineDataSet.setCircleSize(2f);
        lineDataSet.setCircleColor(Color.parseColor("#23C4A0"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(20f);
        lineDataSet.setHighLightColor(Color.parseColor("#44717686"));
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setDrawValues(false);
        final String finalFlag = flag;
        // The marker gets a formatter that maps an entry's x back to its date string, plus the
        // unit suffix chosen above (kg, %, 大卡 or none).
        ChatMarker chatMarker = new ChatMarker(
                getLifecycleActivity(),
                new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return valueArray.get((int) value);
                    }
                }, finalFlag);
        chatMarker.setChartView(mLineChart);
        mLineChart.setMarker(chatMarker);
        lineData = new LineData(lineDataSet);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }


    /**
     * 数据解析
     */
    public void analogData(List<BodyFatScaleHistoryBean> historyBeansArray){
        // Copies the given records into the fragment's own list, so later changes to the caller's
        // list do not affect the chart; a null argument throws at addAll.
        historyBeanList.clear();
        historyBeanList.addAll(historyBeansArray);
        // yLeftAxis is set only by configLineChat, so it serves as the signal that the chart is
        // ready.
        if (yLeftAxis != null) setChatData();
    }
}
