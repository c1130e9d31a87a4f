/*
 * Shows the user's bound smart devices in a pull-to-refresh list, with a horizontal card of
 * recommended products, and opens the matching device screen when a row is tapped. Each resume or
 * swipe calls onRefresh, which empties both lists and reloads them with two separate GET requests.
 * Opening a device or the add-device list first needs location services plus Bluetooth and
 * location permissions. When these are missing, intentType records the pending action so that
 * checkBle can resume it once hasPower becomes true. Unbinding asks for confirmation, deletes the
 * device on the server, disconnects its MAC addresses and reloads the list.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.adapter.MySmartDevicesListAdapter;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.main.adapter.SmartDeviceRecommendProductAdapter;
import com.smart.carefor.smart_devices.main.api.DelSmartDeviceApi;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MySmartDevicesListActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * 推荐商品
     */
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    /**
     * 推荐卡片
     */
    @BindView(R.id.ll_recommend)
    LinearLayout mLlRecommend;
    /**
     * Built over mList in initView; every reload clears and refills that same list object and then
     * notifies the adapter, so mList is mutated in place and never reassigned.
     */
    private MySmartDevicesListAdapter mAdapter;

    private List<MySmartDevicesListBean> mList = new ArrayList<>();

    /**
     * Row last tapped in the device list; goActvicty reads it, including when a permission grant
     * later resumes a pending open with intentType 1.
     */
    private MySmartDevicesListBean mySmartDevicesListBean;

    /**
     * Set to true once checkBle finds or obtains all five permissions; nothing in this class sets
     * it back to false, so later taps skip the GPS and permission checks.
     */
    private boolean hasPower = false;
    /**
     * Action to resume after the permission flow: 0 is none, 1 opens the selected device through
     * goActvicty, and 2 opens AddSmartDevicesTypeListActivity; it is reset to 0 just before
     * resuming.
     */
    private int intentType = 0;
    private BleManager bleManager;

    /**
     * Launches this screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MySmartDevicesListActivity.class);
        context.startActivity(intent);
    }
    /**
     * Recommended products shown inside mLlRecommend; refilled by getSmartDevicesRecommend on each
     * refresh.
     */
    private SmartDeviceRecommendProductAdapter mDeviceAdapter;
    private List<ProductBean> mDevicesList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_smart_devices;
    }

    @Override
    protected void initView() {
        mAdapter = new MySmartDevicesListAdapter(mList, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mDeviceAdapter = new SmartDeviceRecommendProductAdapter(mDevicesList);
        // Horizontal layout so the recommended products scroll sideways in a single row.
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvRecommend.setAdapter(mDeviceAdapter);

        // 得到蓝牙管理器
        bleManager = AppApplication.getInstance().getBleManager();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // Tapping a recommended product opens its jump URL in YouzanActivity; the position indexes
        // mDevicesList directly.
        mRvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(),mDevicesList.get(position).getJumpUrl());
            }
        });


        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_unbind:
                        // Only the unbind child view is handled, and only onConfirm is overridden,
                        // so doUnBind runs just after the user confirms.
                        new MessageDialog.Builder(getActivity()).setMessage("确定解除该蓝牙设备吗").setConfirm("确定").setCancel("取消").setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                doUnBind(position);
                            }
                        }).show();
                        break;
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row before goActvicty so that an open deferred by the
                // permission flow still knows which device to use.
                mySmartDevicesListBean = mList.get(position);
                goActvicty();

            }
        });
    }


    /**
     * Sends the delete request for the row's id; on success it shows the server's message and
     * drops the BLE connections for both MAC fields of that row.
     */
    private void doUnBind(int position){
        EasyHttp.get(this)
                .api(new DelSmartDeviceApi()
                        .setId(mList.get(position).getId())).
                request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        bleManager.disconnect(mList.get(position).getDeviceMac());
                        bleManager.disconnect(mList.get(position).getDeviceMacTwo());
                    }
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Reloading in onEnd rather than onSucceed refreshes the list whether or
                        // not the delete succeeded.
                        onRefresh();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Empties the device list on screen at once so stale rows do not linger while getList is
        // in flight; the two loads are issued back to back and neither waits for the other.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
        getSmartDevicesRecommend();

    }
    private void getSmartDevicesRecommend(){
        // The cards are cleared before the request, so if the response carries no data the list
        // stays empty and onEnd hides the card.
        mDevicesList.clear();
        mDeviceAdapter.notifyDataSetChanged();
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(11)).
                request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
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
                        // Card visibility follows the final list size: zero items, for example
                        // after a failed request, hides mLlRecommend, and one or more items show
                        // it.
                        if(mDevicesList.size() == 0){
                            mLlRecommend.setVisibility(View.GONE);
                        }else{
                            mLlRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    private void getList() {
        EasyHttp.get(this)
                .api(new GetMySmartDeviceAllListApi()).
                request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        // A null body or null data leaves mList as onRefresh cleared it, which
                        // leads onEnd to install the empty view.
                        if (data != null && data.getData() != null) {
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The view fields are nulled by the ViewBinding unbind, so a response
                        // arriving after that stops here.
                        if(mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // With no devices, an empty view is inflated from the application context;
                        // tapping its describe text follows the same path as onRightClick, going
                        // to the add-device list directly or through checkGps with intentType 2.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_my_device, null);
                            TextView textView = emptyView.findViewById(R.id.tv_describe);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(hasPower){
                                        AddSmartDevicesTypeListActivity.start(getActivity());
                                    }else{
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

    /**
     * Right-hand action: opens the add-device type list, or first records intentType 2 and starts
     * the GPS and permission checks.
     */
    @Override
    public void onRightClick(View view) {
        if(hasPower){
            AddSmartDevicesTypeListActivity.start(this);
        }else{
            intentType = 2;
            checkGps();
        }
    }

    private void checkGps(){
        // 检查定位服务是否已开启
        if (!Common.isOpenGPS(this)) {
            Common.openGPS(this);
        }else{
            checkBle();
        }
    }

    private void checkBle(){

        // All five location and Bluetooth permissions must be granted; if any one is missing, an
        // explanation dialog is shown and the request is made only after the user confirms.
        if(!XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"
                , "android.permission.BLUETOOTH_SCAN"
                ,"android.permission.BLUETOOTH_CONNECT"
                ,"android.permission.BLUETOOTH_ADVERTISE")){
            new MessageDialog.Builder(getActivity()).setMessage("需要您授予蓝牙权限和位置权限用于蓝牙设备的的搜索和连接").setConfirm("确定").setCancel("取消").setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    XXPermissions.with(getActivity())
                            .permission("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN"
                                    ,"android.permission.BLUETOOTH_CONNECT"
                                    ,"android.permission.BLUETOOTH_ADVERTISE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Only a full grant sets hasPower and resumes the pending
                                    // action; a partial grant shows a toast and leaves intentType
                                    // unchanged.
                                    if (all) {
                                        hasPower = true;
                                        if(intentType == 0 ){
                                            return;
                                        }
                                        if(intentType == 1){
                                            intentType = 0;
                                            goActvicty();
                                        }else if(intentType == 2){
                                            intentType = 0;
                                            AddSmartDevicesTypeListActivity.start(getActivity());
                                        }
                                    } else {
                                        toast("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never marks a permanent denial, so the app's permission
                                    // settings page is opened for manual granting; otherwise only
                                    // a failure toast is shown.
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    } else {
                                        toast("获取蓝牙和位置权限失败");
                                    }
                                }
                            });
                }
            }).show();
        }else{
            // Permissions were already held, so this repeats the resume logic of onGranted; keep
            // both branches in step when adding a new intentType value.
            hasPower = true;
            if(intentType == 0 ){
                return;
            }
            if(intentType == 1){
                intentType = 0;
                goActvicty();
            }else if(intentType == 2){
                intentType = 0;
                AddSmartDevicesTypeListActivity.start(getActivity());
            }
        }
    }

    private void goActvicty(){
        // Dispatches on the device type string, compared with the SmartDeviceCode constants
        // through TextUtils.equals. Each known type opens its own screen with the stored MAC, or
        // sets intentType 1 and runs checkGps when hasPower is false; any other type only shows a
        // toast.
        if(TextUtils.equals(mySmartDevicesListBean.getDeviceInfo().getType(),SmartDeviceCode.Watch)){
            //A8Watch
            if(hasPower){
                // The watch screen is started without arguments, so the shared A8 device bean on
                // the application is cleared and then filled with this row's MAC, id and Bluetooth
                // name, with the add flag false, before starting it.
                AppApplication.getInstance().getA8DeviceBean().clear();
                AppApplication.getInstance().getA8DeviceBean().setMac(mySmartDevicesListBean.getDeviceMac());
                AppApplication.getInstance().getA8DeviceBean().setId(mySmartDevicesListBean.getId());
                AppApplication.getInstance().getA8DeviceBean().setName(mySmartDevicesListBean.getBluetoothName());
                AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                A8WatchMainActivity.start(getActivity());
            }else{
                intentType = 1;
                checkGps();
            }
        }else if(TextUtils.equals(mySmartDevicesListBean.getDeviceInfo().getType(),SmartDeviceCode.BodyFatScale)){
            //体脂秤

            if(hasPower){
                BodyFatScaleActivity.start(getActivity(), mySmartDevicesListBean.getDeviceMac());
            }else{
                intentType = 1;
                checkGps();
            }

        }else if(TextUtils.equals(mySmartDevicesListBean.getDeviceInfo().getType(),SmartDeviceCode.Sphygmomanometer)){

            if(hasPower){
                SphygmomanometerActivity.start(getActivity(),mySmartDevicesListBean.getDeviceMac());
            }else{
                intentType = 1;
                checkGps();
            }
        }else if(TextUtils.equals(mySmartDevicesListBean.getDeviceInfo().getType(),SmartDeviceCode.Oximeter)){

            if(hasPower){
                OximeterActivity.start(getActivity(),mySmartDevicesListBean.getDeviceMac());
            }else{
                intentType = 1;
                checkGps();
            }

        }
        else if(TextUtils.equals(mySmartDevicesListBean.getDeviceInfo().getType(),SmartDeviceCode.Bra)){

            if(hasPower){
                // This type is the only one given both MAC addresses, and its numeric id is passed
                // converted to a string.
                UnderwaistMainActivity.start(getActivity(),mySmartDevicesListBean.getId()+"",mySmartDevicesListBean.getDeviceMac(),mySmartDevicesListBean.getDeviceMacTwo());
            }else{
                intentType = 1;
                checkGps();

            }


        }
        else{
            ToastUtils.show("该设备功能开发中");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 re-enters checkGps, so returning from a screen started with that code
        // runs the location and permission checks again and can resume the pending intentType.
        if(requestCode == 2){
            checkGps();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists every time the screen comes to the foreground, including the first
        // start, since initData loads nothing.
        onRefresh();

    }
}
