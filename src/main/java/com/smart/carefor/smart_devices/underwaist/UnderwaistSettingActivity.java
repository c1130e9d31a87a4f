/*
 * Shows and edits one server-side on/off push setting with a switch. initData fetches the current
 * value into isSwitchState. Tapping the switch posts the opposite of isSwitchState and stores the
 * value the server returns. Both requests set the switch from isSwitchState in onEnd, which runs
 * after success and after failure, so the switch shows the last value the server sent, or false if
 * none has arrived.
 */
package com.smart.carefor.smart_devices.underwaist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaisPushConfigApi;
import com.smart.carefor.smart_devices.underwaist.api.PushUnderwaisPushConfigApi;
import com.smart.carefor.smart_devices.underwaist.bean.PushUnderwaisPushConfigBean;

import okhttp3.Call;

public class UnderwaistSettingActivity extends AppActivity {

    @BindView(R.id.switch_btn)
    SwitchButton mSwitchButton;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    /**
     * Last value received from the server. It starts false, so the switch shows off if the first
     * fetch fails.
     */
    private boolean isSwitchState = false;

    /**
     * Starts this screen from any Context with a plain explicit intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UnderwaistSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_underwaist_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The fetch starts as soon as data initialisation begins, and the switch reflects the
        // server value only once it ends.
        getUnderwaisPushConfig();
    }

    @Override
    protected void initEvent() {
    }

    //isPush 是否推送
    private void getUnderwaisPushConfig() {
        EasyHttp.get(this)
                .api(new GetUnderwaisPushConfigApi())
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null body or a null Boolean leaves isSwitchState unchanged instead of
                        // failing on unboxing.
                        if (data != null && data.getData() != null) {
                            isSwitchState = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after success and after failure, so a failed fetch still leaves the
                        // switch showing isSwitchState.
                        mSwitchButton.setChecked(isSwitchState);
                    }
                });
    }

    @OnClick(R.id.switch_btn)
    public void OnClick(View v) {
        // switch_btn is the only id bound to this method, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.switch_btn:
                savePush();
                break;
            default:
                break;
        }
    }

    /**
     * isPush 是否推送
     */
    private void savePush() {
        // The requested value comes from isSwitchState, not from the widget's checked state. Taps
        // made before a reply arrives all send the same value.
        EasyHttp.post(this)
                .api(new PushUnderwaisPushConfigApi()
                        .setType(1)
                        .setIsPush(!isSwitchState))
                .request(new HttpCallback<HttpData<PushUnderwaisPushConfigBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PushUnderwaisPushConfigBean> data) {
                        if (data != null && data.getData() != null) {
                            // The server's returned isPush replaces the local state, even if it
                            // differs from what was requested.
                            isSwitchState = data.getData().isPush();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Sets the switch back to the confirmed value. After a failed save it
                        // shows the state from before the tap.
                        mSwitchButton.setChecked(isSwitchState);
                    }
                });
    }
}
