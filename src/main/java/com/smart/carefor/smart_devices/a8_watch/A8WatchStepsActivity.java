/*
 * Shows the wearer's step data, fetching a StepsBean list on start and whenever an RxBus
 * A8ActivityEvent carries the WatchRefreshData class name and type 6. Entry 0 fills the current
 * figures, the four date labels, the content text and the optional rich-text health tips. Entry 1,
 * if present, fills a tappable summary row that opens A8WatchStepsHistoryActivity. The list field
 * is emptied and refilled on each successful response, so only the latest one is displayed.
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
import com.smart.carefor.smart_devices.a8_watch.api.GetStepsApi;
import com.smart.carefor.smart_devices.a8_watch.bean.StepsBean;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.widget.richtext.XRichText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class A8WatchStepsActivity extends AppActivity
{
    /**
     * Launches with a bare intent; this screen reads no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchStepsActivity.class));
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
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_time_3)
    TextView mTvTime3;
    @BindView(R.id.tv_time_4)
    TextView mTvTime4;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_data)
    TextView mTvLastData;
    @BindView(R.id.tv_last_bs)
    TextView mTvLastBs;
    @BindView(R.id.tv_last_jl)
    TextView mTvLastJl;
    @BindView(R.id.tv_last_kll)
    TextView mTvLastKll;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_a8_watch_steps;
    }

    /**
     * Holds only the latest response, and indexes 0 and 1 are the only ones read.
     */
    List<StepsBean> list = new ArrayList<>();
    @Override
    protected void initView()
    {
        // Lets the immersion bar library adjust the toolbar for the status bar area.
        ImmersionBar.setTitleBar(this, mToolbar);

    }

    @Override
    protected void initData()
    {
        // Fetches once at startup; later fetches come only from the bus event.
        getLastData();
    }


    /**
     * On success the list is rendered; a null body, null data or an empty list leaves every view
     * unchanged, so values from an earlier response stay visible.
     */
    private void getLastData(){
        EasyHttp.get(this).api(new GetStepsApi()).request(new HttpCallback<HttpData<List<StepsBean>>>(this){
            @Override
            public void onSucceed(HttpData<List<StepsBean>> data)
            {
                if (data != null && data.getData() != null){
                    list.clear();
                    list.addAll(data.getData());
                    if (list.size() > 0){
                        // Each metric falls back to "--" when null or empty, e.g. stepNumber
                        // "5200" with a null distance shows "5200" and "--".
                        mTvBs.setText(TextUtils.isEmpty(list.get(0).getStepNumber())?"--":list.get(0).getStepNumber());
                        mTvJl.setText(TextUtils.isEmpty(list.get(0).getDistance())?"--":list.get(0).getDistance());
                        mTvKll.setText(TextUtils.isEmpty(list.get(0).getCalories())?"--":list.get(0).getCalories());
                        mTvTime.setText(TextUtils.isEmpty(list.get(0).getDuration())?"--":list.get(0).getDuration());
                        // Unlike the metrics, content has no fallback, so a null value leaves the
                        // text empty.
                        mTvContent.setText(list.get(0).getContent());
                        // The tip panel shows only when tips text exists; otherwise it is hidden
                        // so an earlier tip does not linger.
                        if (!TextUtils.isEmpty(list.get(0).getHealthTips())){
                            mLlTip.setVisibility(View.VISIBLE);
                            mXrtTipContent.callback(new XRichText.BaseClickCallback(){

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    //修改该图片的显示尺寸
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                                // Every link URL is ignored here and true is returned.
                                @Override
                                public boolean onLinkClick(String url) {
                                    return true;
                                }
                            }).text(list.get(0).getHealthTips());
                        }else {
                            mLlTip.setVisibility(View.GONE);
                        }

                        // All four date labels show entry 0's date, or an empty string when it is
                        // missing.
                        mTvTime1.setText(TextUtils.isEmpty(list.get(0).getDate())?"":list.get(0).getDate());
                        mTvTime2.setText(TextUtils.isEmpty(list.get(0).getDate())?"":list.get(0).getDate());
                        mTvTime3.setText(TextUtils.isEmpty(list.get(0).getDate())?"":list.get(0).getDate());
                        mTvTime4.setText(TextUtils.isEmpty(list.get(0).getDate())?"":list.get(0).getDate());

                        // The previous-record row needs a second entry; with one entry it is
                        // hidden, so it cannot be tapped to open history.
                        if (list.size() > 1){
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastData.setText(TextUtils.isEmpty(list.get(1).getDate())?"":""+list.get(1).getDate());
                            mTvLastBs.setText(TextUtils.isEmpty(list.get(1).getStepNumber())?"--":""+list.get(1).getStepNumber());
                            mTvLastJl.setText(TextUtils.isEmpty(list.get(1).getDistance())?"--":""+list.get(1).getDistance());
                            mTvLastKll.setText(TextUtils.isEmpty(list.get(1).getCalories())?"--":""+list.get(1).getCalories());
                            mTvLastTime.setText(TextUtils.isEmpty(list.get(1).getDuration())?"--":""+list.get(1).getDuration());
                        }else {
                            mLlHistory.setVisibility(View.GONE);
                        }


                    }
                }
            }
        });
    }

    @Override
    protected void initEvent()
    {
        // Only the WatchRefreshData class name with type 6 re-runs the fetch; the history screen
        // listens for the same pair, so one event refreshes both.
        RxBus.getInstance().toObservable(A8WatchStepsActivity.this,  A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>()
        {
            @Override
            public void accept(A8ActivityEvent event) throws Exception
            {
                if(event.getClassName().equals(A8ActivityCode.WatchRefreshData)){
                    if (event.getType() == 6){
                        getLastData();
                    }
                }
            }
        });
    }

    /**
     * Reached through the click listener the binding attaches to ll_history; the switch handles
     * only that id.
     */
    @SingleClick
    @OnClick({R.id.ll_history})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_history:
                A8WatchStepsHistoryActivity.start(A8WatchStepsActivity.this);
                break;
        }
    }
}
