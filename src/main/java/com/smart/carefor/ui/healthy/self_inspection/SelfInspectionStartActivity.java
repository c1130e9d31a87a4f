/*
 * Shows the self-inspection entry screen: on data load it fetches the user's latest report and a
 * face-mode config flag, and it fetches the report again when a health refresh event arrives. The
 * report request fills mResultBean and the score and time views, and it shows or hides ll_result.
 * The config request writes isFace and, when the call ends, copies it into the application-wide
 * flag. The start button reads that application flag rather than the field, so which screen opens
 * depends on whether the config call has finished. The look button reads mResultBean, which only a
 * successful report request sets.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.annotation.SuppressLint;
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.self_inspection.api.GetFaceConfigApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.TongueConfigBean;
import com.smart.carefor.ui.healthy.tongue.TongueFaceActivity;
import com.smart.carefor.ui.healthy.tongue.TongueSelfInspectionActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

/**
 * Describe:自我检测首页
 */
public class SelfInspectionStartActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Last report returned by getResult; its id is what the look button passes to the result
     * screen.
     */
    SelfInspectionResultBean mResultBean;
    /**
     * Face-mode flag filled by the config request; it starts false and is set false again on
     * failure.
     */
    private boolean isFace = false;


    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SelfInspectionStartActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_inspection_start;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // The result panel stays hidden until getResult receives a non-null report.
        mLlResult.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The two requests run independently; neither waits for the other.
        getResult();
        getFaceConfig();
    }

    private void getFaceConfig() {
        EasyHttp.get(this)
                .api(new GetFaceConfigApi().setFlag("face"))
                .request(new HttpCallback<HttpData<TongueConfigBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TongueConfigBean> result) {
                        if (result != null && result.getData() != null) {
                            // Only the exact string "1" turns face mode on, and any other value,
                            // including null, turns it off; if the response or its data is null,
                            // isFace keeps its previous value.
                            if (TextUtils.equals("1", result.getData().getValue()))
                                isFace = true;
                            else
                                isFace = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        isFace = false;
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd copies the flag to the application after either success or
                        // failure, so later clicks see the outcome of this request.
                        AppApplication.getInstance().setFace(isFace);
                    }

                    // Overridden with an empty body, so the base callback's start handling does
                    // not run for this request.
                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    /**
     * 查询报告
     */
    private void getResult() {
        // Guests make no request, and the panel keeps its current visibility.
        if (!AppApplication.getInstance().isLogin())
            return;
        EasyHttp.get(this)
                .api(new GetSelfInspectionResultApi()
                        .setRecordId(""))
                .request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfInspectionResultBean> result) {
                        if (result != null && result.getData() != null) {
                            mResultBean = result.getData();
                            // The score passes through Common.subZeroAndDot twice and is then
                            // concatenated into a string before display.
                            mTvScore.setText("" + Common.subZeroAndDot("" + Common.subZeroAndDot(mResultBean.getScore())));
                            mTvTime.setText(mResultBean.getCreateTime());
                            mLlResult.setVisibility(View.VISIBLE);
                        } else {
                            mLlResult.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the panel the same way an empty response does.
                        mLlResult.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                // Only a health-type event whose message is the refresh-all code triggers a
                // reload; other events on the bus are ignored.
                if (event.getType().equals(StaticEventCode.Type_Health) && event.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                    // The reload runs one second after the event on the activity handler, and it
                    // is skipped if the user is no longer logged in by then.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AppApplication.getInstance().isLogin()) {
                                getResult();
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    @OnClick({R.id.tv_start_self_inspection, R.id.tv_look})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_self_inspection://开始自我检测
                if (AppApplication.getInstance().isLogin()) {
                    // Reads the application-wide flag set in getFaceConfig's onEnd; until that
                    // call ends, it holds whatever value the application already had.
                    if (AppApplication.getInstance().isFace()) {
                        TongueFaceActivity.start(getActivity(), "selfTest");
                    } else {
                        TongueSelfInspectionActivity.start(getActivity(), "selfTest");
                    }
                } else {
                    // Guests are sent to login instead of to either inspection screen.
                    doLogin();
                }
                break;
            case R.id.tv_look://查看上次结果
                // The report id is turned into text by concatenating it with an empty string.
                DetectionResultActivity.start(SelfInspectionStartActivity.this, "" + mResultBean.getId());
                break;
        }
    }

}
