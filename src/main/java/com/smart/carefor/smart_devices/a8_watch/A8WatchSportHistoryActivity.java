/*
 * Lists the watch's sport records for one day from GetSportHistoryApi, replacing the whole list on
 * each response. The day comes from dateString, which is null until the user picks a date. The
 * toolbar's right action opens a year-month-day picker capped at the current date, and a pick sets
 * dateString and reloads. Swipe refresh and RxBus events of type 7 reload the list for the same
 * dateString.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchSportHistoryAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetSportHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SportHistoryBean;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Unlike the sleep history, there is no load-more: each request returns the full list for one
 * date.
 */
public class A8WatchSportHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchSportHistoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    private A8WatchSportHistoryAdapter mAdapter; //适配器
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled and never
     * reassigned.
     */
    private List<SportHistoryBean> mList = new ArrayList<>();
    /**
     * Created on the first right-click and reused afterwards.
     */
    TimePickerView build;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_history_sport;
    }

    @Override
    protected void initView() {
        ImmersionBar
                .setTitleBar(this, mToolbar);
        mToolbar.setTitle("运动详情");
        mAdapter = new A8WatchSportHistoryAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getDetail();
    }

    /**
     * Stays null until a date is picked; afterwards, refreshes keep requesting the last chosen
     * date.
     */
    String dateString = null;

    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetSportHistoryApi()
                        .setDate(dateString))
                .request(new HttpCallback<HttpData<List<SportHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<SportHistoryBean>> result) {
                        // A null body keeps the previous rows on screen.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Clearing first makes each response replace the list rather than add to
                        // it.
                        mList.clear();
                        mList.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Returns early if the views were already released by unbind before the
                        // response arrived.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing())
                            mSrFresh.setRefreshing(false);

                        // Shows an empty-state view with a no-data message when the chosen day has
                        // no records; it is inflated with the application context.
                        if (mList.size() == 0) {
                            View vv = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView textView = vv.findViewById(R.id.tv_describe);
                            ImageView imageView = vv.findViewById(R.id.iv_describe);
                            textView.setText("暂无数据");
                            mAdapter.setEmptyView(vv);
                        }
                    }


                });
    }

    @Override
    protected void initEvent() {

        mSrFresh.setOnRefreshListener(this);
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent baseActivityEvent) throws Exception {
                        // Only WatchRefreshData events of type 7 reload the list; every other
                        // event is ignored.
                        if (baseActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                            if (baseActivityEvent.getType() == 7) {
                                onRefresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void onRightClick(View view) {

        if (build == null) {
            // Captured once when the picker is built, so the upper bound is the moment of that
            // first build.
            Calendar calendar = Calendar.getInstance();
            build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Formats the pick as a four-digit year, two-digit month and two-digit day
                    // joined by hyphens, then reloads the list for that day.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String string = sdf.format(date);
                    dateString = string;
                    getDetail();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .isCyclic(false)
                    //设置时间的最大值
                    .setRangDate(null, calendar)
                    .build();
        }
        if (!build.isShowing())
            build.show();

    }

    @Override
    public void onRefresh() {
        // Reuses the current dateString, so a refresh reloads the day already shown.
        getDetail();
    }


}
