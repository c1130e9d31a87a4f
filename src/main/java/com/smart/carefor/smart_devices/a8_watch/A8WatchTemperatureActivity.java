/*
 * Shows the latest A8 watch body-temperature record and starts a new measurement over Bluetooth.
 * initData fetches a record list from the server, and getLastData fills the main panel from
 * element 0 and the previous-check row from element 1. Tapping measure sends a measure command to
 * the stored device's MAC when it is connected, shows a progress dialog and posts a 30-second
 * timeout. An RxBus event with class name WatchRefreshData and type 4 reloads the list, which also
 * cancels that timeout and hides the dialog. The history row opens
 * A8WatchTemperatureHistoryActivity.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetTemperatureApi;
import com.smart.carefor.smart_devices.a8_watch.bean.TemperatureBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.widget.richtext.XRichText;
import com.braviza.watchsdk.ProtocolAppToDevice;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * A8 watch-体温测试
 */
public class A8WatchTemperatureActivity extends AppActivity {

    /**
     * Assigned in initData; OnClick and MeasureTemp dereference it, so they depend on initData
     * having run first.
     */
    private BleManager bleManager;

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_tittle_desc)
    TextView mTvTittleDesc;
    @BindView(R.id.tv_temperature_value)
    TextView mTvTemperatureValue;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_max)
    TextView mTvMax;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;

    /**
     * Starts this screen with no extras; everything it shows comes from the server request in
     * getLastData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchTemperatureActivity.class);
        context.startActivity(intent);
    }

    /**
     * Replaced on every successful load. Index 0 drives the main panel, and index 1, when present,
     * drives the previous-check row.
     */
    List<TemperatureBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_temperature;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        // Set before the first getLastData call so the manager is ready before any measure click.
        bleManager = AppApplication.getInstance().getBleManager();
        getLastData();
    }

    @Override
    protected void initEvent() {
        // Bound to this activity through toObservable(this, ...). Only events whose class name is
        // WatchRefreshData and whose type is 4 trigger a reload.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                if (event.getClassName().equals(A8ActivityCode.WatchRefreshData) && event.getType() == 4){
                    getLastData();
                }
            }
        });
    }

    /**
     * Removing timeOut and hiding the dialog first means that a refresh event arriving during a
     * pending measurement ends the wait, so the timeout error dialog does not appear after the
     * result.
     */
    private void getLastData(){
        getHandler().removeCallbacks(timeOut);
        hideDialog();
        //获取体温列表
        ((GetRequest) EasyHttp.get(this).api(new GetTemperatureApi())).request(new HttpCallback<HttpData<List<TemperatureBean>>>(this){
            @Override
            public void onSucceed(HttpData<List<TemperatureBean>> data) {
                // A null body or null list leaves the screen as it was. An empty list clears list,
                // but the size check below skips every view update.
                if (data == null ||data.getData() == null) return;
                list.clear();
                list.addAll(data.getData());
                if (list.size() > 0) {
                    // Empty fields fall back to placeholders: "--" for the value, blank for date
                    // and time, and "/" for status. The time is wrapped in parentheses, so "08:30"
                    // shows as "(08:30)".
                    mTvTemperatureValue.setText(TextUtils.isEmpty(list.get(0).getValue()) ? "--" : list.get(0).getValue());
                    mTvData.setText(TextUtils.isEmpty(list.get(0).getDate()) ? "" : list.get(0).getDate());
                    mTvTime.setText(TextUtils.isEmpty(list.get(0).getTime()) ? "" : "(" + list.get(0).getTime() + ")");
                    mTvTittleDesc.setText(list.get(0).getDesc());
                    mTvContent.setText(list.get(0).getContent());
                    mTvExplain.setText(list.get(0).getExplain());
                    mTvState.setText(TextUtils.isEmpty(list.get(0).getStatus()) ? "/" : list.get(0).getStatus());
                    // Only the exact status "异常" gets the first color and background pair. Any
                    // other value, including empty, gets the second pair. Both branches set the
                    // style, so the previous record's colors never carry over.
                    if ("异常".equals(list.get(0).getStatus())){
                        mTvState.setTextColor(getResources().getColor(R.color.colorF87666));
                        mTvState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                    } else {
                        mTvState.setTextColor(getResources().getColor(R.color.color23C4A0));
                        mTvState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                    }
                    // Avg, max and min each show "--" when empty; otherwise the server string is
                    // shown unchanged.
                    if (!TextUtils.isEmpty(list.get(0).getAvg())) mTvAvg.setText(list.get(0).getAvg() + "");
                    else mTvAvg.setText("--");
                    if (!TextUtils.isEmpty(list.get(0).getMax())) mTvMax.setText(list.get(0).getMax() + "");
                    else mTvMax.setText("--");
                    if (!TextUtils.isEmpty(list.get(0).getMin())) mTvMin.setText(list.get(0).getMin() + "");
                    else mTvMin.setText("--");
                    // The tip panel is visible only when the health tips text is non-empty, and it
                    // is hidden otherwise.
                    if (!TextUtils.isEmpty(list.get(0).getHealthTips())){
                        mLlTip.setVisibility(View.VISIBLE);
                        //设置图片点击事件
                        mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                            @Override
                            public void onImageClick(List<String> urlList, int position) {
                                super.onImageClick(urlList, position);
                            }

                            @Override
                            public void onFix(XRichText.ImageHolder holder) {
                                super.onFix(holder);
                                //在这里设置图片的大小
                                holder.setWidth(550);
                                holder.setHeight(400);
                            }

                            @Override
                            public boolean onLinkClick(String url) {
                                // Returns true for every link and takes no other action.
                                return true;
                            }
                        }).text(list.get(0).getHealthTips()); //设置显示内容
                    } else {
                        mLlTip.setVisibility(View.GONE);
                    }
                    // The previous-check row needs at least two records. It shows the second
                    // record's desc and, for example, "（上次检测：2020-01-01 08:30）" built from its
                    // date and time.
                    if (list.size() > 1){
                        mLlHistory.setVisibility(View.VISIBLE);
                        mTvLastState.setText(list.get(1).getDesc() + "");
                        mTvLastTime.setText("（上次检测：" + list.get(1).getDate() + " " + list.get(1).getTime() + "）");
                    } else {
                        mLlHistory.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    @SingleClick
    @OnClick({R.id.tv_measure, R.id.ll_history})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_measure:
                // Measurement runs only when BleManager reports the stored A8 device's MAC as
                // connected; otherwise showDisConnect is called instead.
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    MeasureTemp();
                } else {
                    showDisConnect();
                }
                break;
            case R.id.ll_history:
                A8WatchTemperatureHistoryActivity.start(this);
                break;
        }
    }

    private void MeasureTemp() {
        // The dialog stays up until getLastData (via a refresh event) or timeOut hides it.
        showDialog("体温测量中...");
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()), ProtocolAppToDevice.measureTemp(1));
        // 30 * 1000 = 30000 ms. If no refresh event reaches getLastData within 30 seconds, timeOut
        // runs.
        getHandler().postDelayed(timeOut, 30 * 1000);
    }

    /**
     * 体温测量超时
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            new MessageDialog.Builder(getActivity())
                    .setMessage("体温数据报错，请重试")
                    .setConfirm("确定").setCancel("")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {

                        }
                    }).show();

        }
    };

}
