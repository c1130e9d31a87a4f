/*
 * Shows a pull-to-refresh list of device types loaded from the server, and sends a tap on a row to
 * the setup screen for that type. getList runs once from initData and again on every swipe. Each
 * time it replaces the contents of mList in place and redraws the adapter, which holds that same
 * list instance. The tap handler compares the row's type with the SmartDeviceCode constants. A
 * match opens that device's screen and then leaves this one through onBackPressed; any other type
 * only shows a toast.
 */
package com.smart.carefor.smart_devices.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.adapter.SmartDevicesTypeListAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is also its own swipe listener, so onRefresh is where every refresh after the first
 * one starts.
 */
public class AddSmartDevicesTypeListActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Starts this screen with no extras, because everything it shows comes from the server
     * request.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddSmartDevicesTypeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The adapter is given this exact list, so it must be changed in place (clear, addAll) and
     * followed by notifyDataSetChanged, never reassigned, or the adapter would keep drawing the
     * old instance.
     */
    private List<DeviceInfoBean> mList = new ArrayList<>();
    private SmartDevicesTypeListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_smart_devices;
    }

    @Override
    protected void initView() {
        mAdapter = new SmartDevicesTypeListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> data) {
                        // Old rows are dropped before the null check, so a success that carries no
                        // data leaves the list empty rather than stale; for example 3 rows on
                        // screen and a null payload ends with 0 rows.
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        if (data != null && data.getData() != null) {
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after success and after failure; mSrFresh is null once the
                        // bindings have been cleared, so the method returns early instead of
                        // touching a missing view.
                        if (mSrFresh == null) return;
                        // Only a running spinner is stopped, so this is a no-op when no swipe
                        // started one.
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's type is read from mList by position and compared with each constant in
                // turn; TextUtils.equals accepts null on either side without throwing.
                if (TextUtils.equals(mList.get(position).getType(), SmartDeviceCode.Watch)) {
                    // The shared app-wide device bean is cleared and flagged as an add before the
                    // watch screen is started, so no earlier device's details remain in it when
                    // that screen opens.
                    AppApplication.getInstance().getA8DeviceBean().clear();
                    AppApplication.getInstance().getA8DeviceBean().setAdd(true);
                    A8WatchMainActivity.start(getActivity());
                    // Leaves this picker right after launching the device screen, so backing out
                    // of that screen does not land here again.
                    onBackPressed();
                } else if (TextUtils.equals(mList.get(position).getType(), SmartDeviceCode.BodyFatScale)) {
                    BodyFatScaleActivity.start(getActivity(), "");
                    onBackPressed();
                } else if (TextUtils.equals(mList.get(position).getType(), SmartDeviceCode.Sphygmomanometer)) {
                    SphygmomanometerActivity.start(getActivity(), "");
                    onBackPressed();
                }else if (TextUtils.equals(mList.get(position).getType(), SmartDeviceCode.Oximeter)) {
                    OximeterActivity.start(getActivity(), "");
                    onBackPressed();
                }else if (TextUtils.equals(mList.get(position).getType(), SmartDeviceCode.Bra)) {
                    UnderwaistMainActivity.start(getActivity());
                    onBackPressed();
                } else {
                    // Types with no matching branch get only this toast, and the picker stays
                    // open.
                    ToastUtils.show("该设备功能开发中");
                }
            }
        });
    }

    /**
     * Called by the swipe gesture; it reuses the same request as the first load, so the result
     * handling is identical.
     */
    @Override
    public void onRefresh() {
        getList();
    }
}
