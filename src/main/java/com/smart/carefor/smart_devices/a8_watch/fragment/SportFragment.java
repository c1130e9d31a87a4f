/*
 * Shows one member's sport history in a pull-to-refresh list and reloads the whole list from the
 * server, optionally for a chosen date. newInstance stores the member id in the arguments, and
 * initView reads it back, binds the adapter to mList and subscribes to the event bus. initData
 * makes the first request. A pull, or an A8Event of the sport-date type, calls getDetail again
 * with the current memberUuid and dateString. A successful reply replaces the rows, and onEnd
 * stops the spinner and shows an empty view when no rows remain.
 */
package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.demon.rxbus.RxBus;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchSportHistoryAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetSportHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SportHistoryBean;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SportFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private A8WatchSportHistoryAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place with clear and addAll, so the
     * adapter sees new rows once notified.
     */
    private List<SportHistoryBean> mList = new ArrayList<>();
    /**
     * Null when the argument is missing or empty.
     */
    private String memberUuid;

    /**
     * Stores the id under the "memberUuid" key, which initView reads back; arguments also come
     * back when the fragment is recreated.
     */
    public static SportFragment newInstance(String memberUuid) {
        SportFragment fragment = new SportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberUuid", memberUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // An empty id is turned into null, so the request gets the same value as when no id was
        // given.
        memberUuid = getArguments().getString("memberUuid");
        if (TextUtils.isEmpty(memberUuid))
            memberUuid = null;
        // The adapter gets mList itself, so getDetail refills it without building a new adapter.
        mAdapter = new A8WatchSportHistoryAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);

        initEvent();
    }

    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // Only events whose type equals A8Code.Sport_date are acted on; any other event type is
        // ignored.
        RxBus.getInstance().toObservable(this, A8Event.class).subscribe(new Consumer<A8Event>() {
            @Override
            public void accept(A8Event a8Event) throws Exception {
                if (a8Event.getType().equals(A8Code.Sport_date)) {
                    // The date must be stored before onRefresh, because getDetail reads dateString
                    // when it builds the request.
                    dateString = a8Event.getMsg();
                    onRefresh();

                }

            }
        });
    }

    @Override
    protected void initData() {
        // The first load sends a null date unless a sport-date event has already arrived.
        getDetail();
    }


    @Override
    public void onRefresh() {
        // There is no paging here, so a pull simply fetches the full list again.
        getDetail();

    }


    /**
     * Null until a sport-date event sets it; later requests keep using the last date received.
     */
    String dateString = null;

    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetSportHistoryApi().setMemberUuid(memberUuid).setDate(dateString))
                .request(new HttpCallback<HttpData<List<SportHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<SportHistoryBean>> result) {
                        // A null reply leaves the old rows and the adapter unchanged; onEnd still
                        // runs afterwards.
                        if (result == null || result.getData() == null)
                            return;
                        // Rows are replaced, not appended, so each reply shows only the rows for
                        // the current date.
                        mList.clear();
                        mList.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The field is null once the views have been unbound, so nothing is
                        // touched after that.
                        if (mSrFresh == null)
                            return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }

                        // The empty view is only set when the list has no rows; it is inflated
                        // with the application context and has no parent.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv = view.findViewById(R.id.tv_describe);
                            ImageView iv = view.findViewById(R.id.iv_describe);
                            tv.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });


    }


    @Override
    protected int getLayoutId() {
        // This layout must contain the refresh layout and list ids that the binding looks up.
        return R.layout.fragment_srl_rv;
    }
}
