/*
 * Shows the signed-in user's devices of one type, taken from the launch intent, above a horizontal
 * strip of recommended products. Each resume runs onRefresh, which clears both lists and sends two
 * GET requests: one for the devices, one for the products. Their callbacks refill the shared lists
 * in place, drive the pull-to-refresh spinner, and show an empty view or hide the recommend
 * section. Tapping a device, or a device list holding exactly one entry, routes through
 * doJumpActivity to that device's own screen and closes this one. An RxBus event with the AddWatch
 * code also triggers a refresh.
 */
package com.smart.carefor.smart_devices.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.adapter.MySmartDevicesListAdapter;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.main.adapter.SmartDeviceRecommendProductAdapter;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.health.api.GetMySpecificListApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MySpecificListActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The type travels as the "type" extra; initView reads it back with -1 as the fallback when
     * the extra is missing.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MySpecificListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    private MySmartDevicesListAdapter mAdapter;
    private SmartDeviceRecommendProductAdapter mDeviceAdapter;
    /**
     * The same list object is handed to mAdapter, so it is only cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<MySmartDevicesListBean> mList = new ArrayList<>();
    /**
     * Shared with mDeviceAdapter in the same way as mList; its size after a request decides
     * whether mLlRecommend is shown.
     */
    private List<ProductBean> mDevicesList = new ArrayList<>();
    @BindView(R.id.ll_recommend)
    LinearLayout mLlRecommend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_smart_devices;
    }

    /**
     * Device type sent to GetMySpecificListApi and forwarded to A8WatchMainActivity; stays -1 when
     * the activity was started without the extra.
     */
    private int type;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        mAdapter = new MySmartDevicesListAdapter(mList, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mDeviceAdapter = new SmartDeviceRecommendProductAdapter(mDevicesList);
        // Horizontal layout so the recommended products scroll sideways in a single row.
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvRecommend.setAdapter(mDeviceAdapter);
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly because mAdapter was built over that list.
                doJumpActivity(mList.get(position));
            }
        });
        mRvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each product carries its own jump URL, which YouzanActivity opens.
                YouzanActivity.start(getActivity(), mDevicesList.get(position).getJumpUrl());
            }
        });
        // A watch added elsewhere posts this event, and only the AddWatch code triggers a reload
        // here.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {

                if (event.getClassName().equals(A8ActivityCode.AddWatch)) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clearing before the request stops stale rows from being tapped while the new list is
        // loading. If the request fails, mList stays empty, so the empty view appears.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
        getSmartDevicesRecommend();
    }

    /**
     * Runs alongside getList; both requests are independent and may finish in either order.
     */
    private void getSmartDevicesRecommend() {
        mDevicesList.clear();
        mDeviceAdapter.notifyDataSetChanged();
        // The type value 11 is passed as is to the recommend API.
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(11))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> result) {
                        if (result != null && result.getData() != null) {

                            mDevicesList.clear();
                            mDevicesList.addAll(result.getData());
                            mDeviceAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Because the list was cleared before the request, a failed or empty
                        // response leaves it at zero and the whole section is hidden.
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
                .api(new GetMySpecificListApi().setType(type))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> result) {
                        // A null body or data list returns early, leaving mList as onRefresh left
                        // it (empty), so onEnd then shows the empty view.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        mList.clear();
                        mList.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();
                        // With exactly one device the list is skipped: the device screen opens and
                        // this activity closes. Since onResume refreshes, this also happens on
                        // every return to this screen.
                        if (mList.size() == 1) {
                            doJumpActivity(mList.get(0));
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The view fields are set to null on unbind, so a request finishing after
                        // the screen is gone must not touch them.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }

                        // The empty view is inflated anew on each empty result. Its describe text
                        // opens the add-device flow.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_my_device, null);
                            TextView tv_describe = view.findViewById(R.id.tv_describe);
                            tv_describe.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AddSmartDevicesTypeListActivity.start(getActivity());
                                }
                            });
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this call is also the first load; every return to the screen
        // reloads both lists.
        onRefresh();
    }

    @Override
    public void onRightClick(View view) {
        // Opens the add-device type list and closes this screen, so the list is not left behind
        // it.
        AddSmartDevicesTypeListActivity.start(this);
        onBackPressed();
    }

    /**
     * Compares the device's type string with each SmartDeviceCode constant. A matching branch
     * opens that device's screen and calls onBackPressed so this list is not kept underneath. An
     * unknown type only shows a toast and the user stays on the list.
     */
    private void doJumpActivity(MySmartDevicesListBean item) {

        if (TextUtils.equals(item.getDeviceInfo().getType(), SmartDeviceCode.Watch)) {
            // The application-wide A8 bean is cleared first so no field from a previously opened
            // watch survives. It is then filled with this device's MAC, id and Bluetooth name and
            // marked as not being added.
            AppApplication.getInstance().getA8DeviceBean().clear();
            AppApplication.getInstance().getA8DeviceBean().setMac(item.getDeviceMac());
            AppApplication.getInstance().getA8DeviceBean().setId(item.getId());
            AppApplication.getInstance().getA8DeviceBean().setName(item.getBluetoothName());
            AppApplication.getInstance().getA8DeviceBean().setAdd(false);
            A8WatchMainActivity.start(getActivity(), type);
            onBackPressed();

        } else if (TextUtils.equals(item.getDeviceInfo().getType(), SmartDeviceCode.BodyFatScale)) {

            BodyFatScaleActivity.start(getActivity(), item.getDeviceMac());
            onBackPressed();
        } else if (TextUtils.equals(item.getDeviceInfo().getType(), SmartDeviceCode.Sphygmomanometer)) {

            SphygmomanometerActivity.start(getActivity(), item.getDeviceMac());
            onBackPressed();
        } else if (TextUtils.equals(item.getDeviceInfo().getType(), SmartDeviceCode.Oximeter)) {
            OximeterActivity.start(getActivity(), item.getDeviceMac());
            onBackPressed();

        } else if (TextUtils.equals(item.getDeviceInfo().getType(), SmartDeviceCode.Bra)) {
            // The numeric id is turned into a string by concatenation (id 42 becomes "42"), and
            // both MAC addresses are passed on.
            UnderwaistMainActivity.start(getActivity(), item.getId() + "", item.getDeviceMac(), item.getDeviceMacTwo());
            onBackPressed();
        } else {
            ToastUtils.show("该设备功能开发中");
        }
    }

}
