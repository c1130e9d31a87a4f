/*
 * Shows the A8 watch's latest heart-rate reading and lets the user start a new measurement over
 * BLE. initData stores the shared BleManager and calls getLastData. getLastData resets the screen
 * with showInitialView and then fills it from GetHeartRateApi, using record 0 as the current
 * reading and record 1, if present, for the previous-check row. Tapping tv_measure on a connected
 * watch sends the measure command, shows a progress dialog and arms the 30-second timeOut
 * runnable. A WatchRefreshData event of type 1 calls getLastData again, which cancels that
 * runnable and closes the dialog.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetHeartRateApi;
import com.smart.carefor.smart_devices.a8_watch.bean.HeartRateBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.widget.richtext.XRichText;
import com.braviza.watchsdk.ProtocolAppToDevice;

import io.reactivex.functions.Consumer;

import java.util.List;

public class A8WatchHeartRateActivity extends AppActivity  {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_tittle_desc)
    TextView mTvTittleDesc;
    @BindView(R.id.tv_xl_value)
    TextView mTvXlValue;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_xl_fw)
    TextView mTvXlFw;
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_xl_gcs)
    TextView mTvXlGCS;
    @BindView(R.id.tv_xl_dcs)
    TextView mTvXlDCS;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;


    /**
     * Shared BleManager from the application, set in initData; OnClick and MeasureHeartRate use it
     * directly, so it must be set before any click.
     */
    private BleManager bleManager;


    /**
     * Starts this screen with no extras; everything it shows is fetched from the server.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchHeartRateActivity.class));
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_heart_rate;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

    }

    @Override
    protected void initData() {
        bleManager= AppApplication.getInstance().getBleManager();

        getLastData();
    }


    @Override
    protected void initEvent() {
        // The subscription is tied to this activity through RxBus; any other class name or type is
        // ignored.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent a8ActivityEvent) throws Exception {
                // A reload here also removes a pending timeOut and hides the measuring dialog,
                // because getLastData does both first.
                if (a8ActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData)&& a8ActivityEvent.getType()==1){
                    getLastData();
                }
            }
        });
    }

    /**
     * Order matters: removing timeOut first keeps the error dialog from firing after new data is
     * requested, and showInitialView clears old values before the response arrives. mTvContent,
     * mTvExplain, the picture and the tip block are not reset there and keep their previous state
     * until a record sets them.
     */
    private void getLastData() {
        getHandler().removeCallbacks(timeOut);
        hideDialog();
        showInitialView();
        EasyHttp.get(this)
                .api(new GetHeartRateApi())
                .request(new HttpCallback<HttpData<List<HeartRateBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<HeartRateBean>> result) {
                        // Null, missing or empty data returns early and leaves the placeholders
                        // from showInitialView.
                        if (result==null||result.getData()==null||result.getData().size()==0){
                            return;
                        }
                        // With two or more records, index 1 fills the previous-check row; with
                        // exactly one, that row is hidden.
                        if (result.getData().size()!=1){
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastState.setText(""+result.getData().get(1).getStatus());
                            mTvLastTime.setText("（上次检测："+result.getData().get(1).getDate()+" "+ result.getData().get(1).getTime()+"）");

                        }else {
                            mLlHistory.setVisibility(View.GONE);
                        }
                        //头部
                        HeartRateBean heartRateBean=result.getData().get(0);
                        // Each field is copied only when non-empty, so an empty value keeps its
                        // placeholder.
                        if (!TextUtils.isEmpty(heartRateBean.getValue())){
                            mTvXlValue.setText(""+heartRateBean.getValue());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getDate())){
                            mTvData.setText(""+heartRateBean.getDate());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getTime())){
                            mTvTime.setText("("+heartRateBean.getTime()+")");
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getDesc())){
                            mTvTittleDesc.setText(""+heartRateBean.getDesc());
                        }
                        //状态
                        if (!TextUtils.isEmpty(heartRateBean.getStatus())){
                            mTvState.setText(""+heartRateBean.getStatus());
                            // Only a status exactly equal to "异常" gets colorF87666 text on
                            // bg_ffe9e6_4. Any other non-empty status gets color23C4A0 on
                            // bg_e0f7ef_4, the same style showInitialView applies.
                            if ("异常".equals(heartRateBean.getStatus())){
                                mTvState.setTextColor(getResources().getColor(R.color.colorF87666));
                                mTvState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                            }else {
                                mTvState.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                            }
                        }
                        //最新数据
                        if (!TextUtils.isEmpty(heartRateBean.getContent())){
                            mTvContent.setText(""+heartRateBean.getContent());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getExplain())){
                            mTvExplain.setText(""+heartRateBean.getExplain());
                        }
                        //详情
                        if (!TextUtils.isEmpty(heartRateBean.getMax())&&!TextUtils.isEmpty(heartRateBean.getMin())){
                            // Written only when both ends are non-empty, as min/max; for example,
                            // min 58 and max 102 show "58/102".
                            mTvXlFw.setText(heartRateBean.getMin()+"/"+heartRateBean.getMax());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getAvg())){
                            mTvAvg.setText(""+heartRateBean.getAvg());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getMaxCount())){
                            mTvXlGCS.setText(""+heartRateBean.getMaxCount());
                        }
                        if (!TextUtils.isEmpty(heartRateBean.getMinCount())){
                            mTvXlDCS.setText(""+heartRateBean.getMinCount());
                        }
                        //图片
                        if (!TextUtils.isEmpty(heartRateBean.getPict())){
                            // The picture view is shown and loaded through Common.Glide only when
                            // the record has a picture URL; otherwise it is hidden.
                            mIvPic.setVisibility(View.VISIBLE);
                            Common.Glide(mIvPic,heartRateBean.getPict());
                        }else {
                            mIvPic.setVisibility(View.GONE);
                        }
                        //知识
                        if (!TextUtils.isEmpty(heartRateBean.getHealthTips())){
                            mLlTip.setVisibility(View.VISIBLE);
                            // The callback is set before text() is given the tips; onFix sets
                            // every image holder to 550 by 400, and onLinkClick returns true for
                            // every link.
                            mXrtTipContent.callback(new XRichText.BaseClickCallback(){
                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                                @Override
                                public boolean onLinkClick(String url) {

                                    return true;
                                }
                            })
                                    //设置富文本数据源
                                    .text(heartRateBean.getHealthTips());
                        }else {
                            mLlTip.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * Placeholders: "--" for the value, range and average, "0" for the two counts, "/" for the
     * status with its normal styling, and the previous-check row hidden.
     */
    private void showInitialView() {
        //最新数据
        mTvXlValue.setText("--");
        mTvData.setText("");
        mTvTime.setText("");
        mTvTittleDesc.setText("心率");
        mTvState.setText("/");
        mTvState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState.setTextColor(getResources().getColor(R.color.color23C4A0));
        //详情
        mTvXlFw.setText("--");
        mTvAvg.setText("--");
        mTvXlGCS.setText("0");
        mTvXlDCS.setText("0");
        //上次数据
        mLlHistory.setVisibility(View.GONE);
    }


    @SingleClick
    @OnClick({R.id.ll_history,R.id.tv_measure})
    public void OnClick(View view) {
        // ll_history opens the history list; tv_measure measures only when the watch whose MAC is
        // stored in the application is connected, and otherwise calls showDisConnect.
        switch (view.getId()) {
            case R.id.ll_history:
                A8WatchHeartRateHistoryActivity.start(this);
                break;
            case R.id.tv_measure:
                // getA8DeviceBean() is read without a check, so a device bean must already be
                // stored in the application.
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())){
                    MeasureHeartRate();
                }else {
                    showDisConnect();
                }

                break;
        }
    }

    /**
     * The result never returns through this method: the command goes to the device found by MAC,
     * and the screen updates only when a refresh event runs getLastData.
     */
    private void MeasureHeartRate() {
        showDialog("心率测量中...");
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()),
                ProtocolAppToDevice.measureHeartRate(1));
        // 1000*30 = 30000 ms, so the error dialog appears 30 seconds after sending unless
        // getLastData removes this callback first.
        getHandler().postDelayed(timeOut,1000*30);
    }

    /**
     * Runs only if no refresh arrived within 30 seconds; it closes the measuring dialog and shows
     * a single message whose onConfirm does nothing more.
     */
    Runnable timeOut=new Runnable() {
        @Override
        public void run() {
            hideDialog();
            new MessageDialog.Builder(getActivity())
                    .setMessage("心率数据报错，请重试")
                    .setConfirm("确定")
                    .setCancel("")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    };



}
