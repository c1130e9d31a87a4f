/*
 * Builds the health service tab from six independent GET requests started in initData: course,
 * music, punch-clock plan, detection, expert consultation and experience. Five of them hide their
 * section first and reveal it only when the response carries usable data. The punch-clock request
 * instead resets the drug and weight cards to their "add" state. Responses fill shared lists and
 * beans that back three RecyclerView adapters, and the click and touch handlers read those same
 * lists and beans to choose which web page or activity to open. Music play flags are kept in step
 * with the player through RxBus events. MsgEvents, including one posted from onResume, re-run the
 * course, music and punch-clock requests.
 */
package com.smart.carefor.ui.main.health;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.InsomniaHomeActivity;
import com.smart.carefor.ui.healthy.insomnia.api.GetECModelApi;
import com.smart.carefor.ui.healthy.insomnia.bean.ECModelBean;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.PlayMusicBean;
import com.smart.carefor.ui.main.health.adapter.HealthDetectionAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthExperienceAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthMusicAdapter;
import com.smart.carefor.ui.main.health.api.GetCurriculumApi;
import com.smart.carefor.ui.main.health.api.GetDetectionApi;
import com.smart.carefor.ui.main.health.api.GetMusicApi;
import com.smart.carefor.ui.main.health.api.GetPunchClockPlanApi;
import com.smart.carefor.ui.main.health.bean.CurriculumBean;
import com.smart.carefor.ui.main.health.bean.DetectionBean;
import com.smart.carefor.ui.main.health.bean.MusicBean;
import com.smart.carefor.ui.main.health.bean.PunchClockPlanBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.MusicControlEvent;
import com.smart.carefor.utils.event.MusicPlayEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 健康服务
 */
public class HealthServiceFragment extends TitleBarFragment<AppActivity> {
    /**
     * Two images on the expert consultation card and the three featured detection tiles;
     * getECModel and getDetection fill them.
     */
    @BindView(R.id.iv_ec_img_1)
    ImageView mivECImg1;
    @BindView(R.id.iv_ec_img_2)
    ImageView mivECImg2;
    @BindView(R.id.iv_detection_1)
    ImageView mIvDetection1;
    @BindView(R.id.iv_detection_2)
    ImageView mIvDetection2;
    @BindView(R.id.iv_detection_3)
    ImageView mIvDetection3;
    @BindView(R.id.iv_healthy_sports)
    CustomShapeImageView mIvSports;
    @BindView(R.id.iv_drug_add)
    ImageView mIvDrugAdd;
    @BindView(R.id.iv_weight_add)
    ImageView mIvWeightAdd;


    @BindView(R.id.ll_expert_consultation_all)
    LinearLayout mLlExpertConsultationAll;
    @BindView(R.id.ll_detection)
    LinearLayout mLlDetection;
    @BindView(R.id.ll_healthy_music)
    LinearLayout mLlMusic;
    @BindView(R.id.ll_experience)
    LinearLayout mLlExperience;
    @BindView(R.id.ll_expert_consultation)
    LinearLayout mLlExpertConsultation;
    @BindView(R.id.fl_drug_0)
    FrameLayout mFlDrug0;
    @BindView(R.id.fl_drug_1)
    FrameLayout mFlDrug1;
    @BindView(R.id.fl_weight_0)
    FrameLayout mFlWeight0;
    @BindView(R.id.fl_weight_1)
    FrameLayout mFlWeight1;
    @BindView(R.id.ll_healthy_sports)
    LinearLayout mLlSports;
    @BindView(R.id.view_detection)
    View mViewDetection;
    @BindView(R.id.tv_ec_tittle_1)
    TextView mTvECTittle1;
    @BindView(R.id.tv_ec_tittle_2)
    TextView mTvECTittle2;
    @BindView(R.id.tv_healthy_sports_tittle)
    TextView mIvSportsTittle;
    @BindView(R.id.tv_healthy_sports_time)
    TextView mIvSportsTime;


    @BindView(R.id.tv_detection_1)
    TextView mTvDetection1;
    @BindView(R.id.tv_detection_2)
    TextView mTvDetection2;
    @BindView(R.id.tv_detection_3)
    TextView mTvDetection3;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_drug)
    TextView mTvDrug;
    @BindView(R.id.tv_weight_time)
    TextView mTvWeightTime;
    @BindView(R.id.tv_weight_sub)
    TextView mTvWeightSub;
    @BindView(R.id.tv_drug_time)
    TextView mTvDrugTime;


    @BindView(R.id.recyclerview_detection)
    RecyclerView mRvDetection;
    @BindView(R.id.recyclerview_experience)
    RecyclerView mRvExperience;
    @BindView(R.id.rv_music)
    RecyclerView mRvMusic;

    /**
     * Backs the horizontal music list; it is cleared and refilled in place, never reassigned, and
     * after getMusic it ends with the extra "more" entry.
     */
    List<MusicBean> mMusicList = new ArrayList<>();
    HealthMusicAdapter mMusicAdapter;

    /**
     * Holds only the detection items shown in the grid; the full response is kept in
     * mDetectionAllList, whose first three items may go to the featured tiles instead.
     */
    private List<DetectionBean> mDetectionList = new ArrayList<>();
    /**
     * Items from the location "2" detection request, shown in the experience grid.
     */
    private List<DetectionBean> mExperienceList = new ArrayList<>();
    HealthDetectionAdapter mDetectionAdapter;
    HealthExperienceAdapter mExperienceAdapter;
    /**
     * Rebuilt on each tracked tap and stored as JSON through SPUtils before navigating.
     */
    private EventInfoBean mEventInfoBean;
    /**
     * Set by getCurriculum; the sports click handlers read its id.
     */
    CurriculumBean mCurriculumBean;
    /**
     * Set only when the consultation response is enabled, which is also the only time its card is
     * shown.
     */
    ECModelBean mECModelBean;

    /**
     * Index in mMusicList of the track last started; pausing resets it to 0, and the music detail
     * link reads it.
     */
    private int playPosition = 0;
    /**
     * Always emptied before use, so the JSON that PlayMusic posts carries exactly one track.
     */
    private List<PlayMusicBean> mPlayMusicList = new ArrayList<>();

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static HealthServiceFragment newInstance() {
        HealthServiceFragment fragment = new HealthServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_setvice;
    }

    /**
     * Resets the drug and weight cards to their "add" state and hides the sports card until data
     * arrives. It then sets up a horizontal music list and two 2-column grids.
     */
    @Override
    protected void initView() {
        mIvDrugAdd.setVisibility(View.VISIBLE);
        mFlDrug0.setVisibility(View.VISIBLE);
        mFlDrug1.setVisibility(View.GONE);
        mIvWeightAdd.setVisibility(View.VISIBLE);
        mFlWeight0.setVisibility(View.VISIBLE);
        mFlWeight1.setVisibility(View.GONE);
        mLlSports.setVisibility(View.GONE);
        mMusicAdapter = new HealthMusicAdapter(mMusicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMusic.setLayoutManager(linearLayoutManager);
        mRvMusic.setAdapter(mMusicAdapter);

        mDetectionAdapter = new HealthDetectionAdapter(mDetectionList);
        mRvDetection.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        mRvDetection.setAdapter(mDetectionAdapter);

        mExperienceAdapter = new HealthExperienceAdapter(mExperienceList);
        mRvExperience.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        mRvExperience.setAdapter(mExperienceAdapter);

        // Runs after the adapters and lists are set, because the listeners index into those lists.
        initEvent();
    }

    private void initEvent() {
        // Handles only the play button inside a music item and keeps at most one item flagged as
        // playing.
        mRvMusic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_play) {
                    if (!mMusicList.get(position).isPlaying()) {
                        // Clears every flag before setting the tapped one. Example: index 1 is
                        // playing and index 3 is tapped, so all flags go false, index 3 goes true,
                        // playPosition becomes 3, and a play event is posted for index 3.
                        for (MusicBean bean : mMusicList) {
                            bean.setPlaying(false);
                        }
                        mMusicList.get(position).setPlaying(true);
                        playPosition = position;
                        PlayMusic(true, position);
                    } else {
                        // A second tap on the playing item clears its flag, sets playPosition back
                        // to 0 and posts a pause control event.
                        mMusicList.get(position).setPlaying(false);
                        playPosition = 0;
                        PlayMusic(false, position);
                    }
                    // Refreshes the whole list because up to two rows changed their play icon.
                    mMusicAdapter.notifyDataSetChanged();
                }
            }
        });

        mRvMusic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is the "more" placeholder added in getMusic and opens the music
                // list page rather than a detail page.
                if (position == mMusicList.size() - 1) {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Music);
                } else {

                    // Appends the item id and popTiming=false to the detail URL; the play-bar link
                    // at the bottom of OnClick uses popTiming=true for the same page.
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Music_Detail + mMusicList.get(position).getId() + "&popTiming=false");

                }
            }
        });

        mRvDetection.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records a Type_Service_list tracking event, with the tapped item's id as relId,
                // before navigating.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Service_list);
                mEventInfoBean.setRelId(mDetectionList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                DetectionJump(mDetectionList.get(position));
            }
        });

        mRvExperience.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Experience taps navigate without recording a tracking event.
                DetectionJump(mExperienceList.get(position));
            }
        });

        // Bound to this fragment's lifecycle through toObservable(this, ...). It reacts only to
        // name "type" with type "pause" or "stop" and clears every play flag so no item shows as
        // playing. playPosition is left unchanged, and other values are ignored.
        RxBus.getInstance().toObservable(this, MusicControlEvent.class).subscribe(new Consumer<MusicControlEvent>() {
            @Override
            public void accept(MusicControlEvent musicControlEvent) throws Exception {
                switch (musicControlEvent.getName()) {
                    case "type":
                        switch (musicControlEvent.getType()) {
                            case "pause":
                            case "stop":
                                for (MusicBean bean : mMusicList) {
                                    bean.setPlaying(false);
                                }
                                mMusicAdapter.notifyDataSetChanged();
                                break;
                        }
                        break;
                }
            }
        });

        // Health events reload the course for Operation_Insomnia and the plan for
        // Type_PunchClockPlan. A login Operation_Refresh_ALL reloads course, music and plan.
        // Detection, consultation and experience are never reloaded here.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        if (msgEvent.getType().equals(StaticEventCode.Type_Health)) {
                            if (msgEvent.getMsg().equals(StaticEventCode.Operation_Insomnia)) {
                                getCurriculum();
                            } else if (msgEvent.getMsg().equals(StaticEventCode.Type_PunchClockPlan)) {
                                getPunchClockPlan();

                            }
                        } else if (msgEvent.getType().equals(StaticEventCode.Type_Login)) {
                            if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                                getCurriculum();
                                getMusic();
                                getPunchClockPlan();
                            }
                        }
                    }
                });
    }

    /**
     * Starting play builds a one-track list from the chosen item's url, name, id and thumbnail and
     * posts it as JSON in a MusicPlayEvent. Stopping posts a "type"/"pause" MusicControlEvent,
     * which has the shape the subscriber in initEvent clears flags for.
     */
    private void PlayMusic(boolean isPlay, int position) {
        if (isPlay) {
            PlayMusicBean bean = new PlayMusicBean();
            bean.setUrl(mMusicList.get(position).getUrl());
            bean.setName(mMusicList.get(position).getName());
            bean.setId(mMusicList.get(position).getId() + "");
            bean.setThumbnail(mMusicList.get(position).getThumbnail());
            mPlayMusicList.clear();
            mPlayMusicList.add(bean);
            RxBus.getInstance().post(new MusicPlayEvent(new Gson().toJson(mPlayMusicList), 0, 1));
        } else {
            RxBus.getInstance().post(new MusicControlEvent("type", "pause", 0, 0, 0, 0, 0));
        }
    }


    /**
     * The six requests run independently, and their responses may arrive in any order; each
     * callback touches only its own section and fields.
     */
    @Override
    protected void initData() {
        getCurriculum();
        getMusic();
        getPunchClockPlan();
        getDetection();
        getECModel();
        getExperience();
    }

    /**
     * Asks the detection API for location "2". A null or empty response leaves the section hidden
     * and the previous list untouched.
     */
    private void getExperience() {
        mLlExperience.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetDetectionApi().setLocation("2"))
                .request(new HttpCallback<HttpData<List<DetectionBean>>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<List<DetectionBean>> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().size() == 0) {
                                return;
                            }
                            // Replaces the list contents only after the section is shown, so a
                            // non-empty response fully overwrites old items.
                            mLlExperience.setVisibility(View.VISIBLE);
                            mExperienceList.clear();
                            mExperienceList.addAll(data.getData());
                            mExperienceAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The full detection response. The featured tile clicks read indexes 0 to 2 here, not from
     * mDetectionList.
     */
    private List<DetectionBean> mDetectionAllList = new ArrayList<>();


    /**
     * Hides the card, then shows it only when the response says enabled. The bean is also handed
     * to AppApplication so it is reachable outside this fragment.
     */
    private void getECModel() {
        mLlExpertConsultationAll.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetECModelApi())
                .request(new HttpCallback<HttpData<ECModelBean>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<ECModelBean> data) {
                        if (data != null && data.getData() != null) {
                            if (!data.getData().isEnabled()) {
                                return;
                            }
                            mECModelBean = data.getData();
                            mLlExpertConsultationAll.setVisibility(View.VISIBLE);
                            // The backing image goes on the card container as a background; the
                            // text and button images go on the two image views.
                            Common.GlideBG(mLlExpertConsultation, mECModelBean.getBackImage());
                            Common.Glide(mivECImg1, mECModelBean.getTextImage());
                            Common.Glide(mivECImg2, mECModelBean.getButtonImage());
                            mTvECTittle1.setText(mECModelBean.getTitle1());
                            mTvECTittle2.setText(mECModelBean.getTitle2());
                            AppApplication.getInstance().setmECModelBean(mECModelBean);
                        }
                    }
                });
    }

    /**
     * Splits the location "1" detection response between three featured tiles and a 2-column grid,
     * based on how many items came back.
     */
    private void getDetection() {

        mLlDetection.setVisibility(View.GONE);
        mViewDetection.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetDetectionApi().setLocation("1"))
                .request(new HttpCallback<HttpData<List<DetectionBean>>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<List<DetectionBean>> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().size() == 0) {
                                return;
                            }
                            mLlDetection.setVisibility(View.VISIBLE);

                            mDetectionAllList.clear();
                            mDetectionList.clear();
                            mDetectionAllList.addAll(data.getData());
                            // Exactly three items all go to the featured tiles: the first shows
                            // its large icon and the other two their thumbnails. The grid list,
                            // already cleared, stays empty.
                            if (mDetectionAllList.size() == 3) {
                                mViewDetection.setVisibility(View.VISIBLE);
                                Common.Glide(mIvDetection1, mDetectionAllList.get(0).getLargeIcon());
                                Common.Glide(mIvDetection2, mDetectionAllList.get(1).getThumbnail());
                                Common.Glide(mIvDetection3, mDetectionAllList.get(2).getThumbnail());
                                mTvDetection1.setText(mDetectionAllList.get(0).getName());
                                mTvDetection2.setText(mDetectionAllList.get(1).getName());
                                mTvDetection3.setText(mDetectionAllList.get(2).getName());
                                // Each tile's text colour comes from a server string;
                                // Color.parseColor throws on a malformed or missing value, which
                                // is logged. Colours set before the failing one keep their values.
                                try {
                                    mTvDetection1.setTextColor(Color.parseColor(mDetectionAllList.get(0).getColor()));
                                    mTvDetection2.setTextColor(Color.parseColor(mDetectionAllList.get(1).getColor()));
                                    mTvDetection3.setTextColor(Color.parseColor(mDetectionAllList.get(2).getColor()));
                                } catch (Exception e) {
                                    LogeUtils.e(e);
                                }
                                // Notifies the adapter so the grid shows the now-empty list.
                                mDetectionAdapter.notifyDataSetChanged();
                            } else if (mDetectionAllList.size() < 3) {
                                mDetectionList.addAll(mDetectionAllList);
                                mDetectionAdapter.notifyDataSetChanged();
                            } else {
                                // With more than three items, an even count goes entirely into the
                                // grid, so 4 items make two full rows. An odd count puts the first
                                // three on the tiles and the rest in the grid, so 5 items give
                                // three tiles plus one row of 2.
                                if (mDetectionAllList.size() % 2 == 0) {
                                    mDetectionList.addAll(mDetectionAllList);
                                } else {
                                    mViewDetection.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvDetection1, mDetectionAllList.get(0).getLargeIcon());
                                    Common.Glide(mIvDetection2, mDetectionAllList.get(1).getThumbnail());
                                    Common.Glide(mIvDetection3, mDetectionAllList.get(2).getThumbnail());
                                    mTvDetection1.setText(mDetectionAllList.get(0).getName());
                                    mTvDetection2.setText(mDetectionAllList.get(1).getName());
                                    mTvDetection3.setText(mDetectionAllList.get(2).getName());
                                    try {
                                        mTvDetection1.setTextColor(Color.parseColor(mDetectionAllList.get(0).getColor()));
                                        mTvDetection2.setTextColor(Color.parseColor(mDetectionAllList.get(1).getColor()));
                                        mTvDetection3.setTextColor(Color.parseColor(mDetectionAllList.get(2).getColor()));
                                    } catch (Exception e) {
                                        LogeUtils.e(e);
                                    }
                                    // Copies items from index 3 to the end into the grid list.
                                    mDetectionList.addAll(mDetectionAllList.subList(3, mDetectionAllList.size()));
                                }
                                mDetectionAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }


    /**
     * One handler for every static tap target; icon and text ids that are paired open the same
     * destination.
     */
    @SingleClick
    @OnClick({R.id.ll_search, R.id.ll_drug, R.id.fl_detection_1, R.id.fl_detection_2, R.id.ll_weight,
            R.id.fl_detection_3, R.id.iv_health_music_ds, R.id.tv_health_music_ds, R.id.iv_health_courses_more,

            R.id.tv_health_courses_more, R.id.rl_znzj, R.id.tv_znzj, R.id.rl_smzq, R.id.tv_smzq, R.id.ll_expert_consultation,
            R.id.tv_healthy_sports_start, R.id.ll_sport, R.id.iv_healthy_sports_start})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_znzj:
            case R.id.rl_znzj:
                SelfInspectionStartActivity.start(getLifecycleActivity());
                break;
            case R.id.tv_smzq:
            case R.id.rl_smzq:
                // Starts from getAttachActivity, unlike the other cases, which use
                // getLifecycleActivity.
                InsomniaHomeActivity.start(getAttachActivity());
                break;
            case R.id.ll_search:
                // The search page URL gets "&show=true" appended.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Search_New + "&show=true" );
                break;
            case R.id.ll_drug:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Drug);
                break;
            case R.id.ll_weight:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Weight);
                break;
            case R.id.ll_expert_consultation:
                // Passes every field of the consultation bean's extras to JumpUtils. The card is
                // only visible after getECModel stored an enabled bean.
                JumpUtils.JumpUtils(getLifecycleActivity(), mECModelBean.getExtras().getUrlType(),
                        mECModelBean.getExtras().getUrl(), mECModelBean.getExtras().getRelId(),
                        mECModelBean.getExtras().getTitle(),
                        mECModelBean.getExtras().getUserUuid(),
                        mECModelBean.getExtras().getMemberUuid(),
                        mECModelBean.getExtras().getHomeUuid(),
                        mECModelBean.getExtras().getRelationShip());
                break;
            // The three featured tiles use fixed indexes 0, 1 and 2 of mDetectionAllList, matching
            // what getDetection placed on them. They record the same tracking event as grid taps.
            case R.id.fl_detection_1:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Service_list);
                mEventInfoBean.setRelId(mDetectionAllList.get(0).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                DetectionJump(mDetectionAllList.get(0));
                break;
            case R.id.fl_detection_2:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Service_list);
                mEventInfoBean.setRelId(mDetectionAllList.get(1).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                DetectionJump(mDetectionAllList.get(1));

                break;
            case R.id.fl_detection_3:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Service_list);
                mEventInfoBean.setRelId(mDetectionAllList.get(2).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                DetectionJump(mDetectionAllList.get(2));
                break;
            // The card, its icon and its start text all open the detail page of the course loaded
            // by getCurriculum; the card is visible only after that bean is set.
            case R.id.ll_sport:
            case R.id.iv_healthy_sports_start:
            case R.id.tv_healthy_sports_start:
                WebViewNotTittleActivity.start(getLifecycleActivity(),
                        WebUrl.URL_Health_Courses_Detail + mCurriculumBean.getId());
                break;
            case R.id.iv_health_courses_more:
            case R.id.tv_health_courses_more:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Courses);
                break;

            case R.id.iv_health_music_ds:

            case R.id.tv_health_music_ds:


                // Opens the detail of the track at playPosition, with popTiming=true rather than
                // the false used by list taps.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Music_Detail + mMusicList.get(playPosition).getId() + "&popTiming=true");
                break;
        }
    }

    /**
     * Shared by grid, experience and tile taps. It forwards the item's urlType, url, relId and
     * name to JumpUtils, which picks the destination.
     */
    private void DetectionJump(DetectionBean detectionBean) {

        JumpUtils.JumpUtils(getLifecycleActivity(), detectionBean.getUrlType(),
                detectionBean.getUrl(), detectionBean.getRelId(), detectionBean.getName());
    }


    /**
     * Requests the course with an empty record id. Any non-null data shows the sports card with
     * its thumbnail and title.
     */
    private void getCurriculum() {
        mLlSports.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetCurriculumApi().setRecordId(""))
                .request(new HttpCallback<HttpData<CurriculumBean>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<CurriculumBean> data) {
                        if (data != null && data.getData() != null) {
                            mLlSports.setVisibility(View.VISIBLE);
                            mCurriculumBean = data.getData();
                            Common.Glide(mIvSports, mCurriculumBean.getVideoThumbnail());
                            mIvSportsTittle.setText(mCurriculumBean.getTitle());
                            // Builds a minutes and practice count line; for example 15 minutes and
                            // 200 people give "15分钟· 200人练过".
                            mIvSportsTime.setText(mCurriculumBean.getMinutes() + "分钟·" + " " + mCurriculumBean.getNumber() + "人练过");
                        }
                    }
                });
    }

    /**
     * Requests music with an empty record id and shows the section only when the response holds at
     * least one track.
     */
    private void getMusic() {
        mLlMusic.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetMusicApi().setRecordId(""))
                .request(new HttpCallback<HttpData<List<MusicBean>>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<List<MusicBean>> data) {
                        // The list always ends with a "more" placeholder, the last position that
                        // the item click treats as the music list entry; an empty list stays hidden.
                        if (data.getData() == null) {
                            return;
                        }
                        mMusicList.clear();
                        mMusicList.addAll(data.getData());
                        if (mMusicList.size() > 0) {
                            mLlMusic.setVisibility(View.VISIBLE);
                        }
                        // The placeholder has only its name set, so it has no id or url.
                        MusicBean bean = new MusicBean();
                        bean.setName("more");
                        mMusicList.add(bean);
                        mMusicAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Resets both cards to the "add" state before anything else, so a logged-out user or a failed
     * request leaves the empty state showing. When not logged in, it returns without making a
     * request.
     */
    private void getPunchClockPlan() {
        mIvDrugAdd.setVisibility(View.VISIBLE);
        mFlDrug0.setVisibility(View.VISIBLE);
        mFlDrug1.setVisibility(View.GONE);
        mIvWeightAdd.setVisibility(View.VISIBLE);
        mFlWeight0.setVisibility(View.VISIBLE);
        mFlWeight1.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetPunchClockPlanApi())
                .request(new HttpCallback<HttpData<PunchClockPlanBean>>(this) {


                    /**
                     * 接口请求成功回调这个方法
                     */
                    @Override
                    public void onSucceed(HttpData<PunchClockPlanBean> data) {
                        if (data != null && data.getData() != null) {
                            // The drug card switches to its filled view only when today's total is
                            // non-zero. It then shows finished over total, for example 1 of 3
                            // gives "1/3".
                            if (data.getData().getDrug() != null && data.getData().getDrug().getTodayTotal() != 0) {
                                mIvDrugAdd.setVisibility(View.GONE);
                                mFlDrug0.setVisibility(View.GONE);
                                mFlDrug1.setVisibility(View.VISIBLE);
                                mTvDrugTime.setText(data.getData().getDrug().getTime());
                                mTvDrug.setText(data.getData().getDrug().getFinish() + "/" + data.getData().getDrug().getTodayTotal());

                            }
                            // The weight card fills only when both today's weight and the initial
                            // weight are non-empty strings.
                            if (data.getData().getWeight() != null && !TextUtils.isEmpty(data.getData().getWeight().getTodayWeight()) & !TextUtils.isEmpty(data.getData().getWeight().getInitWeight())) {
                                mIvWeightAdd.setVisibility(View.GONE);
                                mFlWeight0.setVisibility(View.GONE);
                                mFlWeight1.setVisibility(View.VISIBLE);
                                mTvWeightTime.setText(data.getData().getWeight().getTime());
                                mTvWeight.setText(data.getData().getWeight().getTodayWeight() + "kg");
                                // A leading "-" is stripped and shown with an up arrow, so "-0.5"
                                // gives "↑0.5kg". Any other value gets a down arrow, so "1.2"
                                // gives "↓1.2kg".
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
     * Posts the health punch-clock event that the MsgEvent subscriber maps to getPunchClockPlan,
     * so the drug and weight cards are re-requested each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health, StaticEventCode.Type_PunchClockPlan));
    }
}
