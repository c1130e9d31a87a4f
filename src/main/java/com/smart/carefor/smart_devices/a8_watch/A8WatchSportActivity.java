/*
 * Shows the watch's latest sport summary (steps, distance, calories and time), a text note, the
 * same date in four labels and optional health tips. One GetSportApi request fills every view.
 * Empty numeric fields show "--", while empty text and date fields are left blank. An RxBus event
 * of type 7 reloads the summary. Tapping any of the four stat rows opens
 * A8WatchSportHistoryActivity.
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetSportApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SportBean;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.widget.richtext.XRichText;

import io.reactivex.functions.Consumer;

import java.util.List;

public class A8WatchSportActivity extends AppActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchSportActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_bs)
    TextView mTvBs;
    @BindView(R.id.tv_jl)
    TextView mTvJl;
    @BindView(R.id.tv_kll)
    TextView mTvKll;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_time_3)
    TextView mTvTime3;
    @BindView(R.id.tv_time_4)
    TextView mTvTime4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_sport;
    }

    @Override
    protected void initView() {
        ImmersionBar
                .setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        getLastData();
    }

    /**
     * Runs at startup and on each refresh event; every success overwrites all the labels, so there
     * is no paging or accumulation.
     */
    private void getLastData() {
        EasyHttp.get(this)
                .api(new GetSportApi())
                .request(new HttpCallback<HttpData<SportBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SportBean> result) {
                        // A null body leaves whatever values were shown before on screen.
                        if (result == null || result.getData() == null) {
                            return;
                        }

                        // The four stat fields fall back to "--" so an empty value stays visible
                        // as a placeholder, while content and dates below fall back to an empty
                        // string.
                        mTvBs.setText(TextUtils.isEmpty(result.getData().getStep()) ? "--" : result.getData().getStep());
                        mTvJl.setText(TextUtils.isEmpty(result.getData().getDistance()) ? "--" : result.getData().getDistance());
                        mTvKll.setText(TextUtils.isEmpty(result.getData().getCalories()) ? "--" : result.getData().getCalories());
                        mTvTime.setText(TextUtils.isEmpty(result.getData().getTime()) ? "--" : result.getData().getTime());
                        mTvContent.setText(TextUtils.isEmpty(result.getData().getContent()) ? "" : result.getData().getContent());
                        // All four time labels receive the same date value from a single field.
                        mTvTime1.setText(TextUtils.isEmpty(result.getData().getDate()) ? "" : result.getData().getDate());
                        mTvTime2.setText(TextUtils.isEmpty(result.getData().getDate()) ? "" : result.getData().getDate());
                        mTvTime3.setText(TextUtils.isEmpty(result.getData().getDate()) ? "" : result.getData().getDate());
                        mTvTime4.setText(TextUtils.isEmpty(result.getData().getDate()) ? "" : result.getData().getDate());

                        // The tip block is shown only when tips are non-empty; a later refresh
                        // with no tips hides tips shown earlier.
                        if (!TextUtils.isEmpty(result.getData().getHealthTips())) {
                            mLlTip.setVisibility(View.VISIBLE);
                            // A new callback is registered on every successful load, before the
                            // text is set.
                            mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    // Returns true for every link and does nothing else with the
                                    // url.
                                    return true;
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    // Every image is set to 550 by 400 after the base handling
                                    // runs, whatever its own size.
                                    int a = 550;
                                    int b = 400;
                                    holder.setWidth(a);
                                    holder.setHeight(b);
                                }

                                @Override
                                public void onImageClick(List<String> imagePaths, int position) {
                                    super.onImageClick(imagePaths, position);
                                }
                            }).text(result.getData().getHealthTips());
                        } else {
                            mLlTip.setVisibility(View.GONE);
                        }
                    }

                });
    }

    @Override
    protected void initEvent() {
        // Type 7 is the same event type the sport history screen listens for, so one event reloads
        // both screens while they are subscribed.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent baseActivityEvent) throws Exception {
                        if (baseActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                            if (baseActivityEvent.getType() == 7) {
                                getLastData();
                            }
                        }
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.ll_bs, R.id.ll_jl, R.id.ll_kll, R.id.ll_time})
    public void OnClick(View view) {
        // All four row ids lead to the same history screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_bs:
            case R.id.ll_jl:
            case R.id.ll_kll:
            case R.id.ll_time:
                A8WatchSportHistoryActivity.start(this);
                break;
        }
    }
}
