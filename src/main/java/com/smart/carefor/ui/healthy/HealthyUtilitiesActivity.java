/*
 * Shows the logged-in user's daily medication and weight plans plus a horizontal strip of health
 * music, and opens web pages for each section. initData starts two independent requests. Their
 * callbacks switch the medication and weight cards from their "add" state to filled summaries, and
 * fill the shared mMusicList that backs the adapter. Taps on a row's play icon keep at most one
 * item flagged as playing, record it in playPosition, and post play or pause events on RxBus. The
 * header and row taps then build detail URLs from the list's ids.
 */
package com.smart.carefor.ui.healthy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.bean.PlayMusicBean;
import com.smart.carefor.ui.main.health.adapter.HealthMusicAdapter;
import com.smart.carefor.ui.main.health.api.GetMusicApi;
import com.smart.carefor.ui.main.health.api.GetPunchClockPlanApi;
import com.smart.carefor.ui.main.health.bean.MusicBean;
import com.smart.carefor.ui.main.health.bean.PunchClockPlanBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.event.MusicControlEvent;
import com.smart.carefor.utils.event.MusicPlayEvent;

import java.util.ArrayList;
import java.util.List;

public class HealthyUtilitiesActivity extends AppActivity {
    @BindView(R.id.title)
    TitleBar mToolbar;
    @BindView(R.id.iv_drug_add)
    ImageView mIvDrugAdd;
    @BindView(R.id.fl_drug_0)
    FrameLayout mFlDrug0;
    @BindView(R.id.fl_drug_1)
    FrameLayout mFlDrug1;
    @BindView(R.id.tv_drug_time)
    TextView mTvDrugTime;
    @BindView(R.id.tv_drug)
    TextView mTvDrug;
    @BindView(R.id.iv_weight_add)
    ImageView mIvWeightAdd;
    @BindView(R.id.fl_weight_0)
    FrameLayout mFlWeight0;
    @BindView(R.id.fl_weight_1)
    FrameLayout mFlWeight1;
    @BindView(R.id.tv_weight_time)
    TextView mTvWeightTime;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_weight_sub)
    TextView mTvWeightSub;
    @BindView(R.id.ll_healthy_music)
    LinearLayout mLlMusic;
    @BindView(R.id.rv_music)
    RecyclerView mRvMusic;
    HealthMusicAdapter mMusicAdapter;
    List<MusicBean> mMusicList = new ArrayList<>();
    /**
     * Index in mMusicList of the item last started from its play icon; it falls back to 0 when
     * that item is paused, so the header then opens the first item's detail.
     */
    private int playPosition = 0;
    /**
     * Reused for every play request and cleared first, so it holds exactly one entry when
     * serialized.
     */
    private List<PlayMusicBean> mPlayMusicList = new ArrayList<>();

    /**
     * Launches this screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HealthyUtilitiesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthy_utilities;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // The adapter is given the mMusicList instance itself, so getMusic must mutate that list
        // in place rather than reassign it for the adapter to see new data.
        mMusicAdapter = new HealthMusicAdapter(mMusicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMusic.setLayoutManager(layoutManager);
        mRvMusic.setAdapter(mMusicAdapter);
    }

    @SingleClick
    @OnClick({R.id.tv_health_music_ds, R.id.iv_health_music_ds, R.id.ll_drug, R.id.ll_weight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_health_music_ds:
            case R.id.tv_health_music_ds:
                // The header opens the detail of the item at playPosition with popTiming=true,
                // while a row tap opens a detail with popTiming=false.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Music_Detail + mMusicList.get(playPosition).getId() + "&popTiming=true");
                break;
            case R.id.ll_drug:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Drug);
                break;
            case R.id.ll_weight:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Weight);
                break;
        }
    }

    @Override
    protected void initEvent() {
        // Handles taps on a row's play icon, toggling that item between playing and paused.
        mRvMusic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击图片
                if (view.getId() == R.id.iv_play) {
                    if (!mMusicList.get(position).isPlaying()) {
                        // Clearing every flag before setting the tapped one keeps a single playing
                        // item, so starting row 3 while row 1 plays leaves only row 3 flagged.
                        for (MusicBean bean : mMusicList) {
                            bean.setPlaying(false);
                        }
                        mMusicList.get(position).setPlaying(true);
                        playPosition = position;
                        PlayMusic(true, position);

                    } else {
                        mMusicList.get(position).setPlaying(false);
                        // Pausing resets the remembered item to the first row rather than keeping
                        // the paused position.
                        playPosition = 0;
                        PlayMusic(false, position);
                    }
                    // A full refresh is used because the previously playing row changes as well as
                    // the tapped one.
                    mMusicAdapter.notifyDataSetChanged();
                }
            }
        });

        mRvMusic.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is the "more" placeholder added in getMusic and opens the
                // general music page instead of a detail page.
                if (position == mMusicList.size() - 1) {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Music);
                } else {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Music_Detail + mMusicList.get(position).getId() + "&popTiming=false");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests do not depend on each other, so their callbacks may arrive in either
        // order.
        getPunchClockPlan();
        getMusic();
    }

    /**
     * 获取每日服药以及个人体重计划
     */
    private void getPunchClockPlan() {
        // Both cards are reset to their empty "add" state before any request, so a logged-out user
        // or a response lacking plan data leaves them empty.
        mIvDrugAdd.setVisibility(View.VISIBLE);
        mFlDrug0.setVisibility(View.VISIBLE);
        mFlDrug1.setVisibility(View.GONE);

        mIvWeightAdd.setVisibility(View.VISIBLE);
        mFlWeight0.setVisibility(View.VISIBLE);
        mFlWeight1.setVisibility(View.GONE);

        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        ((GetRequest) EasyHttp.get(this).api(new GetPunchClockPlanApi()))
                .request(new HttpCallback<HttpData<PunchClockPlanBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PunchClockPlanBean> data) {
                        if (data != null && data.getData() != null) {
                            // The drug card is filled only when a drug plan exists with a nonzero
                            // daily total, so a plan with zero doses today still shows the add
                            // state.
                            if (data.getData().getDrug() != null && data.getData().getDrug().getTodayTotal() != 0) {
                                mIvDrugAdd.setVisibility(View.GONE);
                                mFlDrug0.setVisibility(View.GONE);
                                mFlDrug1.setVisibility(View.VISIBLE);
                                mTvDrugTime.setText(data.getData().getDrug().getTime());
                                // Shows progress as finished over total, e.g. 2 taken of 3 gives
                                // "2/3".
                                mTvDrug.setText(data.getData().getDrug().getFinish() + "/" + data.getData().getDrug().getTodayTotal());
                            }

                            // The weight card needs both today's and the initial weight to be
                            // non-empty before it switches to the filled layout.
                            if (data.getData().getWeight() != null && !TextUtils.isEmpty(data.getData().getWeight().getTodayWeight()) & !TextUtils.isEmpty(data.getData().getWeight().getInitWeight())) {
                                mIvWeightAdd.setVisibility(View.GONE);
                                mFlWeight0.setVisibility(View.GONE);
                                mFlWeight1.setVisibility(View.VISIBLE);
                                mTvWeightTime.setText(data.getData().getWeight().getTime());
                                mTvWeight.setText(data.getData().getWeight().getTodayWeight() + "kg");
                                // A leading minus sign turns into an up arrow with the sign
                                // stripped, otherwise a down arrow is prefixed: "-1.5" shows
                                // "↑1.5kg" and "2" shows "↓2kg".
                                if (data.getData().getWeight().getLastWeight().startsWith("-")) {
                                    mTvWeightSub.setText("↑" + data.getData().getWeight().getLastWeight().substring(1) + "kg");
                                } else {
                                    mTvWeightSub.setText("↓" + data.getData().getWeight().getLastWeight() + "kg");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取音乐列表
     */
    private void getMusic() {
        // The music section stays hidden until a response with at least one item arrives.
        mLlMusic.setVisibility(View.GONE);
        ((GetRequest) EasyHttp.get(this).api(new GetMusicApi().setRecordId("")))
                .request(new HttpCallback<HttpData<List<MusicBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MusicBean>> data) {
                        // A null list returns early, leaving the existing contents and visibility
                        // unchanged.
                        if (data.getData() == null)
                            return;
                        // Replacing the contents in place keeps the adapter, which holds this same
                        // list, in sync after notifyDataSetChanged.
                        mMusicList.clear();
                        mMusicList.addAll(data.getData());
                        if (mMusicList.size() > 0) {
                            mLlMusic.setVisibility(View.VISIBLE);
                        }
                        // A "more" placeholder always ends the list; an empty response keeps the
                        // section hidden.
                        MusicBean bean = new MusicBean();
                        bean.setName("more");
                        mMusicList.add(bean);
                        mMusicAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * With type true, the item at position is wrapped into a one-entry playlist and a play event
     * is posted. With type false, a pause event is posted and position is not used.
     */
    private void PlayMusic(boolean type, int position) {
        if (type) {
            PlayMusicBean bean = new PlayMusicBean();
            bean.setUrl(mMusicList.get(position).getUrl());
            bean.setName(mMusicList.get(position).getName());
            bean.setId("" + mMusicList.get(position).getId());
            bean.setThumbnail(mMusicList.get(position).getThumbnail());
            mPlayMusicList.clear();
            mPlayMusicList.add(bean);
            // The playlist is sent as a Gson JSON string of the single-entry list.
            RxBus.getInstance().post(new MusicPlayEvent(new Gson().toJson(mPlayMusicList), 0, 1));
        } else {
            RxBus.getInstance().post(new MusicControlEvent("type", "pause", 0, 0, 0, 0, 0));
        }
    }
}
