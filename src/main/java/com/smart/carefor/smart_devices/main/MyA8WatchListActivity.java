/*
 * Lists the user's watches and a row of recommended products, and opens the watch screen once
 * location services are on and Bluetooth and location permissions are granted. Both lists reload
 * in onRefresh, which runs on every onResume, on a swipe, and when an AddWatch event arrives on
 * the RxBus. Tapping a watch, getting exactly one watch back, or onRightClick fills the app-wide
 * A8 device bean. If hasPower is set, the watch screen opens and this one closes one second later.
 * Otherwise intentType records what is pending and checkGps starts the GPS and permission chain,
 * whose grant sets hasPower and carries out a pending watch navigation.
 */
package com.smart.carefor.smart_devices.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.adapter.MySmartDevicesListAdapter;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.main.adapter.SmartDeviceRecommendProductAdapter;
import com.smart.carefor.smart_devices.main.api.GetMyA8WatchListApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyA8WatchListActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Becomes true only when all five requested permissions are granted, and nothing sets it back,
     * so later taps skip the permission chain for the life of this activity.
     */
    private boolean hasPower = false;
    // Pending navigation after permissions: 0 none, 1 watch page, 2 add device
    private int intentType = 0;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout mLlRecommend;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Read from the "type" extra in initView, -1 when absent, and only forwarded unchanged to
     * A8WatchMainActivity.start.
     */
    private int type;


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyA8WatchListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * mList backs the watch list and mDevicesList the recommendation row; each is handed by
     * reference to its adapter, so both are changed in place and followed by notifyDataSetChanged.
     */
    private List<MySmartDevicesListBean> mList = new ArrayList<>();
    private List<ProductBean> mDevicesList = new ArrayList<>();
    private MySmartDevicesListAdapter mAdapter;
    private SmartDeviceRecommendProductAdapter mDeviceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_smart_devices;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        mAdapter = new MySmartDevicesListAdapter(mList, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mDeviceAdapter = new SmartDeviceRecommendProductAdapter(mDevicesList);
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvRecommend.setAdapter(mDeviceAdapter);

        // Starts the GPS and permission chain right away with intentType still 0, so a grant here
        // only sets hasPower and navigates nowhere.
        checkGps();
    }

    /**
     * Left empty because loading happens in onRefresh, which onResume calls each time the screen
     * is shown, the first time included.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                goA8Main(mList.get(position));
            }
        });
        mRvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(), mDevicesList.get(position).getJumpUrl());
            }
        });

        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent event) throws Exception {
                        // Only an event whose class name equals A8ActivityCode.AddWatch causes a
                        // reload; any other event on this bus type is ignored.
                        if (event.getClassName().equals(A8ActivityCode.AddWatch)) {
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The list is cleared first so stale rows are not shown while the refresh is running.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // The two requests are independent; each callback updates only its own list and views, and
        // they may finish in either order.
        getList();
        getSmartDevicesRecommend();
    }

    private void getSmartDevicesRecommend() {
        // Emptied before the request so that, if it fails, onEnd finds 0 items and hides the
        // section. For example, 4 products shown and a failed request leaves the block GONE.
        mDevicesList.clear();
        mDeviceAdapter.notifyDataSetChanged();
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(11))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null) {
                            mDevicesList.clear();
                            mDevicesList.addAll(data.getData());
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after success or failure, so visibility follows what the list holds
                        // at the end: 0 items hides the recommendation block, 1 or more shows it.
                        if (mDevicesList.size() == 0) {
                            mLlRecommend.setVisibility(View.GONE);
                        } else {
                            mLlRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getList() {
        EasyHttp.get(this)
                .api(new GetMyA8WatchListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        // mList is replaced only on a non-null payload; onRefresh has already
                        // emptied it, so a null payload still ends with no rows.
                        if (data != null && data.getData() != null) {
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                            // With exactly one watch, goA8Main runs as if that row had been
                            // tapped; zero or several rows wait for the user.
                            if (mList.size() == 1) {
                                goA8Main(mList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Returning here once the bindings are cleared also skips building the
                        // empty view.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // The empty view is built only when no watch came back. Its description
                        // text opens the add-device picker directly when hasPower is set;
                        // otherwise it records intentType 2 and runs checkGps again.
                        if (mList.size() == 0) {
                            // Inflated with the application context and no parent; a new view is
                            // built and set on the adapter on every refresh that ends empty.
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_my_device, null);
                            TextView tvBaseDesc = emptyView.findViewById(R.id.tv_describe);
                            tvBaseDesc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (hasPower) {
                                        AddSmartDevicesTypeListActivity.start(getActivity());
                                    } else {
                                        intentType = 2;
                                        checkGps();
                                    }
                                }
                            });
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    private void checkGps() {
        // While location is off, only openGPS is called and the permission step is not reached in
        // this call; onActivityResult runs checkGps again for request code 2.
        if (!Common.isOpenGPS(this)) {
            Common.openGPS(this);
        } else {
            checkBle();
        }
    }

    private void checkBle() {
        // Requests coarse and fine location together with the three Bluetooth permissions;
        // onGranted's all flag is true only when all five are granted.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_ADVERTISE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            hasPower = true;
                            // intentType 0 means no navigation is pending, as after the check
                            // started from initView; it is reset to 0 before navigating so a later
                            // grant does not repeat the jump.
                            if (intentType == 0) return;
                            if (intentType == 1) {
                                intentType = 0;
                                A8WatchMainActivity.start(getActivity(), type);
                                getHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onBackPressed();
                                    }
                                }, 1000);
                            }
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true after a permanent denial; the system dialog can no longer
                        // be shown, so XXPermissions opens the app's permission settings page
                        // instead.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取蓝牙和位置权限失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 2 runs checkGps again: with GPS now on it continues to
        // checkBle, and with it still off it calls openGPS again.
        if (requestCode == 2) {
            checkGps();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists each time the screen becomes visible, so returning from another
        // screen shows fresh data.
        onRefresh();
    }

    @Override
    public void onRightClick(View v) {
        // The bean is cleared and put in add mode before the permission check, so it already holds
        // that state if navigation is deferred and resumed later through intentType 1.
        AppApplication.getInstance().getA8DeviceBean().clear();
        AppApplication.getInstance().getA8DeviceBean().setAdd(true);
        if (hasPower) {
            // Unlike goA8Main and the deferred path in onGranted, this call passes no type.
            A8WatchMainActivity.start(this);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 1000);
        } else {
            intentType = 1;
            checkGps();
        }
    }

    /**
     * Copies the chosen watch's MAC, id and Bluetooth name into the app-wide bean with add set to
     * false, replacing whatever an earlier choice left there. It then navigates at once or defers
     * with intentType 1, the same way onRightClick does.
     */
    private void goA8Main(MySmartDevicesListBean bean) {
        AppApplication.getInstance().getA8DeviceBean().clear();
        AppApplication.getInstance().getA8DeviceBean().setMac(bean.getDeviceMac());
        AppApplication.getInstance().getA8DeviceBean().setId(bean.getId());
        AppApplication.getInstance().getA8DeviceBean().setName(bean.getBluetoothName());
        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
        if (hasPower) {
            A8WatchMainActivity.start(getActivity(), type);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 1000);
        } else {
            intentType = 1;
            checkGps();
        }
    }
}
