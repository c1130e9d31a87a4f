/*
 * Shows the latest sleep record from the watch service. initData and a matching RxBus refresh
 * event both call getLastData, which fetches a list of SleepBean through GetSleepApi. The success
 * callback replaces the list field and fills the date, total, light, deep and wake sections from
 * element 0, and the history row from element 1. The event must have class name
 * A8ActivityCode.WatchRefreshData and type 5, so the screen can be reloaded while it is open. A
 * click on the history row opens A8WatchSleepHistoryActivity, and a click on the help text shows a
 * dialog whose confirm button only closes it.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetSleepApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SleepBean;
import com.smart.carefor.ui.dialog.MsgStyle2Dialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.widget.richtext.XRichText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class A8WatchSleepActivity extends AppActivity {
    /**
     * Each annotated view field is set from the view with the matching id by
     * A8WatchSleepActivity_ViewBinding and set back to null by its unbind, so these fields are
     * only usable between those two calls.
     */
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_date_all)
    TextView mTvDateAll;
    @BindView(R.id.tv_date_light)
    TextView mTvDateLight;
    @BindView(R.id.tv_date_deep)
    TextView mTvDateDeep;
    @BindView(R.id.tv_date_wake)
    TextView mTvDateWake;
    @BindView(R.id.tv_hour_all)
    TextView mTvHourAll;
    @BindView(R.id.tv_min_all)
    TextView mTvMinAll;
    @BindView(R.id.tv_state_all)
    TextView mTvStateAll;
    @BindView(R.id.tv_sleep_time)
    TextView mTvSleepTime;
    @BindView(R.id.tv_wake_time)
    TextView mTvWakeTime;
    @BindView(R.id.tv_hour_light)
    TextView mTvHourLight;
    @BindView(R.id.tv_min_light)
    TextView mTvMinLight;
    @BindView(R.id.tv_state_light)
    TextView mTvStateLight;
    @BindView(R.id.tv_proportion_light)
    TextView mTvProportionLight;
    @BindView(R.id.tv_hour_deep)
    TextView mTvHourDeep;
    @BindView(R.id.tv_min_deep)
    TextView mTvMinDeep;
    @BindView(R.id.tv_state_deep)
    TextView mTvStateDeep;
    @BindView(R.id.tv_proportion_deep)
    TextView mTvProportionDeep;
    @BindView(R.id.tv_times_wake)
    TextView mTvTimesWake;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    /**
     * The three views are weighted segments of one horizontal bar, laid out in the success
     * callback from the deep sleep ratio.
     */
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.view_2)
    View mView2;
    @BindView(R.id.view_3)
    View mView3;

    /**
     * Holds the records from the last successful response. It is cleared and refilled each time,
     * so it never mixes two responses. Element 0 feeds the main sections and element 1 feeds the
     * history row.
     */
    List<SleepBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_sleep;
    }

    /**
     * Starts the screen with no extras, so every value it shows comes from the request made in
     * initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchSleepActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        // Loads once on creation, and later only again when a refresh event arrives.
        getLastData();
    }

    @Override
    protected void initEvent() {
        // getClassName is dereferenced before the type check, so a published event must carry a
        // non-null class name. Events of any other name or type are ignored.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent a8ActivityEvent) throws Exception {
                if (a8ActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData) && a8ActivityEvent.getType() == 5) {
                    getLastData();
                }
            }
        });
    }

    private void getLastData() {
        EasyHttp.get(this).api(new GetSleepApi()).request(new HttpCallback<HttpData<List<SleepBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<SleepBean>> result) {
                // A null result or null data leaves both the list and the views unchanged. An
                // empty list clears the list but also leaves every view showing its previous text.
                if (result != null && result.getData() != null) {
                    list.clear();
                    list.addAll(result.getData());
                    if (list.size() > 0) {
                        // The same date goes to all four section headers, and an empty or null
                        // date shows as blank text.
                        mTvDateAll.setText(TextUtils.isEmpty(list.get(0).getDate()) ? "" : list.get(0).getDate());
                        mTvDateLight.setText(TextUtils.isEmpty(list.get(0).getDate()) ? "" : list.get(0).getDate());
                        mTvDateDeep.setText(TextUtils.isEmpty(list.get(0).getDate()) ? "" : list.get(0).getDate());
                        mTvDateWake.setText(TextUtils.isEmpty(list.get(0).getDate()) ? "" : list.get(0).getDate());

                        // The value is split by 3600 into hours and the remainder by 60 into
                        // minutes, with leftover seconds dropped. For example, 27000 shows 7 and
                        // 30. Zero shows "--" in both fields instead of 0 and 0.
                        if (list.get(0).getSleepTime() != 0) {
                            mTvHourAll.setText(list.get(0).getSleepTime() / 3600 + "");
                            mTvMinAll.setText((list.get(0).getSleepTime() % 3600) / 60 + "");
                        } else {
                            mTvHourAll.setText("--");
                            mTvMinAll.setText("--");
                        }
                        mTvStateAll.setText(TextUtils.isEmpty(list.get(0).getSleepStatus()) ? "/" : list.get(0).getSleepStatus());
                        // Only the exact text "异常" gets the colorF87666 style. Any other value,
                        // including an empty one shown as "/", gets the color23C4A0 style. The
                        // light and deep checks below work the opposite way round.
                        if ("异常".equals(list.get(0).getSleepStatus())) {
                            mTvStateAll.setTextColor(getResources().getColor(R.color.colorF87666));
                            mTvStateAll.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                        } else {
                            mTvStateAll.setTextColor(getResources().getColor(R.color.color23C4A0));
                            mTvStateAll.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                        }
                        // The times are shown as received with a suffix appended, and an empty
                        // value shows "--" without the suffix.
                        mTvSleepTime.setText(TextUtils.isEmpty(list.get(0).getFallSleepTime()) ? "--" : list.get(0).getFallSleepTime() + "入睡");
                        mTvWakeTime.setText(TextUtils.isEmpty(list.get(0).getWakeTime()) ? "--" : list.get(0).getWakeTime() + "醒");

                        // The tips block is shown only when the text is non-empty; otherwise it is
                        // hidden, so an old tip never stays on screen.
                        if (!TextUtils.isEmpty(list.get(0).getHealthTips())) {
                            mLlTip.setVisibility(View.VISIBLE);
                            mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    // Returns true for every link without opening anything.
                                    return true;
                                }

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    // After the default handling, every image in the tip is forced
                                    // to 550 by 400, whatever its own size.
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                            }).text(list.get(0).getHealthTips());
                        } else {
                            mLlTip.setVisibility(View.GONE);
                        }

                        if (list.get(0).getLightSleep() != 0) {
                            mTvHourLight.setText(list.get(0).getLightSleep() / 3600 + "");
                            mTvMinLight.setText((list.get(0).getLightSleep() % 3600) / 60 + "");
                        } else {
                            mTvHourLight.setText("--");
                            mTvMinLight.setText("--");
                        }
                        mTvStateLight.setText(TextUtils.isEmpty(list.get(0).getLightSleepStatus()) ? "/" : list.get(0).getLightSleepStatus());
                        // Here only the exact text "正常" gets the color23C4A0 style. Anything else,
                        // including an empty value, gets the colorF87666 style.
                        if ("正常".equals(list.get(0).getLightSleepStatus())) {
                            mTvStateLight.setTextColor(getResources().getColor(R.color.color23C4A0));
                            mTvStateLight.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                        } else {
                            mTvStateLight.setTextColor(getResources().getColor(R.color.colorF87666));
                            mTvStateLight.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                        }
                        // The ratio is wrapped in full-width parentheses with a percent sign, for
                        // example "（25%）", or "（/%）" when it is empty.
                        mTvProportionLight.setText("（" + (TextUtils.isEmpty(list.get(0).getLightRatio()) ? "/" : list.get(0).getLightRatio()) + "%）");

                        if (list.get(0).getDeepSleep() != 0) {
                            mTvHourDeep.setText(list.get(0).getDeepSleep() / 3600 + "");
                            mTvMinDeep.setText((list.get(0).getDeepSleep() % 3600) / 60 + "");
                        } else {
                            mTvHourDeep.setText("--");
                            mTvMinDeep.setText("--");
                        }
                        mTvStateDeep.setText(TextUtils.isEmpty(list.get(0).getDeepSleepStatus()) ? "/" : list.get(0).getDeepSleepStatus());
                        if ("正常".equals(list.get(0).getDeepSleepStatus())) {
                            mTvStateDeep.setTextColor(getResources().getColor(R.color.color23C4A0));
                            mTvStateDeep.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                        } else {
                            mTvStateDeep.setTextColor(getResources().getColor(R.color.colorF87666));
                            mTvStateDeep.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                        }
                        mTvProportionDeep.setText("（" + (TextUtils.isEmpty(list.get(0).getDeepRatio()) ? "/" : list.get(0).getDeepRatio()) + "%）");

                        // When the deep ratio is empty, this block is skipped and the three bar
                        // segments keep whatever layout and visibility they had before.
                        if (!TextUtils.isEmpty(list.get(0).getDeepRatio())) {
                            try {
                                int value = Integer.parseInt(list.get(0).getDeepRatio());
                                int max1 = 100 - value;

                                // The deep segment's weight is the ratio itself, and the other two
                                // split the rest of 100 at random. For value 30, max1 is 70, a
                                // falls in 1 to 65, and max3 is 70 minus a, in 5 to 69. The three
                                // weights therefore always sum to 100.
                                int a = (int) (Math.random() * (max1 - 5) + 1);
                                int max3 = max1 - a;
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        a);
                                mView1.setLayoutParams(param);

                                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        value
                                );
                                mView2.setLayoutParams(param2);

                                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        max3
                                );
                                mView3.setLayoutParams(param3);

                                mView1.setVisibility(View.VISIBLE);
                                mView2.setVisibility(View.VISIBLE);
                                mView3.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                mView1.setVisibility(View.GONE);
                                mView2.setVisibility(View.GONE);
                                mView3.setVisibility(View.GONE);
                            }
                        }

                        // The wake count is shown as the raw string, with "--" when it is empty.
                        mTvTimesWake.setText(!TextUtils.isEmpty(list.get(0).getComeToCount()) ? list.get(0).getComeToCount() : "--");

                        // The history row appears only when a second record exists; with one
                        // record it is hidden.
                        if (list.size() > 1) {
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastState.setText(list.get(1).getDesc() + "");
                            // Built from element 1's date and time joined by a space inside
                            // full-width parentheses.
                            mTvLastTime.setText("（上次检测：" + list.get(1).getDate() + " " + list.get(1).getTime() + "）");
                        } else {
                            mLlHistory.setVisibility(View.GONE);
                        }
                    }


                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.ll_history, R.id.tv_help})
    public void OnClick(View view) {
        // Both bound ids are handled here; any other view falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_history:
                A8WatchSleepHistoryActivity.start(this);
                break;
            case R.id.tv_help:
                // The dialog is built with no custom content, and confirming only dismisses it.
                new MsgStyle2Dialog.Builder(this).setListener(new MsgStyle2Dialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                }).show();
                break;
            default:
                break;
        }
    }
}
