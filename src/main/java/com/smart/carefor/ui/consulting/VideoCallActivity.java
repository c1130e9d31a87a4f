/*
 * Shows an incoming video consultation call. The doctor's avatar and name come from a JSON extra,
 * a ring plays, and the room details are fetched from the server. Answering or declining is
 * reported over the application's shared websocket client by sending mWebBean as JSON with a
 * command number. The isJt flag links the two paths: answering sets it before leaving, so the exit
 * in onBackPressed does not also send the decline command.
 */
package com.smart.carefor.ui.consulting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.consulting.api.GetVideoRoomInfoApi;
import com.smart.carefor.ui.consulting.bean.VideoRoomInfoBean;
import com.smart.carefor.ui.consulting.view.call_view.CallViewHelper;
import com.smart.carefor.ui.main.bean.websocket.WSDoctorBean;
import com.smart.carefor.ui.main.bean.websocket.WebBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JWebSocketClient;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;

public class VideoCallActivity extends AppActivity {

    @BindView(R.id.iv_doctor)
    CustomShapeImageView mIvDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    private WSDoctorBean mBean;

    VideoRoomInfoBean mVideoInfoBean;


    WebBean mWebBean;
    JWebSocketClient client;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    protected void initView() {


        mToolbar.setTitle("视频咨询");
        ImmersionBar.setTitleBar(this, mToolbar);

        // The WSDoctorBean extra must hold this JSON. Its room id feeds both the websocket message
        // and the room request.
        mBean = new Gson().fromJson(getIntent().getStringExtra("WSDoctorBean"), WSDoctorBean.class);

        Common.Glide(mIvDoctor, mBean.getAvatar());
        mTvName.setText(mBean.getName());

        // May be null; every send is skipped in that case.
        client = AppApplication.getInstance().getClient();


        mWebBean = new WebBean();
        mWebBean.setClientId(getIntent().getStringExtra("clientId"));
        mWebBean.setReceiverId(getIntent().getStringExtra("receiverId"));
        // The result is a JSON object built by hand. A room id of 42 gives {"roomId":"42"}, with
        // the id inserted without escaping.
        mWebBean.setResult("{\"roomId\":\"" + mBean.getRoomId() + "\"}");
        // The ring keeps playing until onBackPressed or onDestroy stops it.
        CallViewHelper.playRing(this);
        CallViewHelper.hideMsg();

    }

    @Override
    protected void initData() {
        GetVideoRoomInfo();
    }

    private void GetVideoRoomInfo() {
        EasyHttp.get(this).api(new GetVideoRoomInfoApi().setRoomId(mBean.getRoomId())).request(new HttpCallback<HttpData<VideoRoomInfoBean>>(this) {
            @Override
            public void onSucceed(HttpData<VideoRoomInfoBean> data) {
                // With no data, mVideoInfoBean stays null, and answering then shows an error and
                // leaves as a decline.
                if (data.getData() == null) {
                    return;

                }

                mVideoInfoBean = data.getData();
                // A time of zero is replaced with 600.
                if (mVideoInfoBean.getTime() == 0) {
                    mVideoInfoBean.setTime(600);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(
                event -> {
                    // A VideoRoom event closes the screen through onBackPressed, so the ring stops
                    // and the decline is sent if the call was not answered.
                    if (event.getType().equals(StaticEventCode.VideoRoom)) {
                        onBackPressed();
                    }
                });
    }

    @OnClick({R.id.ll_gd, R.id.ll_jt})
    @SingleClick
    public void OnClick(View v) {

        switch (v.getId()) {

            case R.id.ll_gd:

                onBackPressed();
                break;

            case R.id.ll_jt:
                if (mVideoInfoBean == null) {
                    toast("视频信息有误，请联系客服");
                    onBackPressed();
                } else {
                    // The answer command goes out only when a client exists, but isJt is set
                    // either way.
                    if (client != null) {
                        mWebBean.setCmd(1104);
                        LogeUtils.e("JWebSClientService", new Gson().toJson(mWebBean));

                        client.send(new Gson().toJson(mWebBean));
                    }
                    // Must be set before onBackPressed, which would otherwise also send 1102 for
                    // this call.
                    isJt = true;
                    onBackPressed();
                }
                break;
            default:
                break;
        }

    }

    private boolean isJt = false;

    @Override
    protected void onDestroy() {
        // Also stops the ring when the screen ends without passing through onBackPressed.
        CallViewHelper.stopRing();
        super.onDestroy();
    }

    /**
     * Exits from this screen's buttons and events run through here and stop the ring. When the call was not taken and a
     * client exists, 1102 is sent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CallViewHelper.stopRing();
        if (!isJt) {
            if (client != null) {
                mWebBean.setCmd(1102);
                LogeUtils.e("JWebSClientService", new Gson().toJson(mWebBean));
                client.send(new Gson().toJson(mWebBean));
            }
        }
    }
}
