/*
 * Runs the insomnia home screen. It starts in a "not yet detected" layout, and once the server
 * returns a detection result it switches to the result header and loads four sections: the daily
 * conditioning item, recommended products, the solution list and the sleep diary for the current
 * day. initData starts the music list and the detection request. A successful result calls
 * getData, which fires four independent requests whose callbacks fill views and shared fields. The
 * lying-bed, sleep and get-up times live in fields written by both the diary request and the time
 * picker; the picker checks each choice against the other times and against day limits, then posts
 * it with updateSleepWorkpiece, which reloads the diary. Playback is coordinated over RxBus, and a
 * SKU popup keeps quantity, stock and SKU id in fields before opening the order screen.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.MusicAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.ProductSymptomsAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.SolutionHomeAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.TagsAdapter;
import com.smart.carefor.ui.healthy.insomnia.api.GetInsomniaCourseApi;
import com.smart.carefor.ui.healthy.insomnia.api.GetInsomniaResultApi;
import com.smart.carefor.ui.healthy.insomnia.api.GetSleepDfficiencyApi;
import com.smart.carefor.ui.healthy.insomnia.api.UpdateSleepWorkpieceApi;
import com.smart.carefor.ui.healthy.insomnia.bean.InsomniaCourseBean;
import com.smart.carefor.ui.healthy.insomnia.bean.InsomniaResultBean;
import com.smart.carefor.ui.healthy.insomnia.bean.SleepDfficiencyBean;
import com.smart.carefor.ui.healthy.insomnia.bean.SleepWorkpieceBean;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.PlayMusicBean;
import com.smart.carefor.ui.main.health.api.GetMusicApi;
import com.smart.carefor.ui.main.health.bean.MusicBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.BoldSearchUtils;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.MusicControlEvent;
import com.smart.carefor.utils.event.MusicPlayEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsomniaHomeActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.rl_type_1)
    LinearLayout mRlType1;//还没有检测时 显示
    @BindView(R.id.recycler_view_product)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.recycler_tags)
    RecyclerView mRvTags;
    @BindView(R.id.iv_video)
    CustomShapeImageView mIvVideo;
    @BindView(R.id.iv_course)
    CustomShapeImageView mIvCourse;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.iv_music)
    CustomShapeImageView mIvMusic;
    @BindView(R.id.tv_music_name)
    TextView mTvMusicName;
    @BindView(R.id.tv_music_time)
    TextView mTvMusicTime;
    @BindView(R.id.iv_article)
    CustomShapeImageView mIvArticle;
    @BindView(R.id.tv_article_name)
    TextView mTvArticleName;
    @BindView(R.id.tv_article_content)
    TextView mTvArticleContent;
    @BindView(R.id.rv_music)
    RecyclerView mRvMusic;
    @BindView(R.id.ll_type_course)
    LinearLayout mLLtypeCourse;
    @BindView(R.id.ll_type_video)
    LinearLayout mLLtypeVideo;
    @BindView(R.id.ll_type_music)
    LinearLayout mLLtypeMusic;
    @BindView(R.id.ll_type_article)
    LinearLayout mLLtypeArticle;
    @BindView(R.id.tv_cbt)
    TextView mTvCBT;
    @BindView(R.id.tv_symptom)
    TextView mTvSymptom;
    @BindView(R.id.tv_workpiece)
    TextView mTvWorkpiece;
    @BindView(R.id.tv_lying_bed_time)
    TextView mTvLyingBedTime;
    @BindView(R.id.tv_sleep_time)
    TextView mTvSleepTime;
    @BindView(R.id.tv_get_up_time)
    TextView mTvGetUpTime;
    @BindView(R.id.tv_detection_time)
    TextView mTvDetectionTime;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_proposal_course)
    TextView mTvProposalCourse;
    @BindView(R.id.tv_proposal_music)
    TextView mTvProposalMusic;
    @BindView(R.id.tv_proposal_video)
    TextView mTvProposalVideo;
    @BindView(R.id.tv_proposal_article)
    TextView mTvProposalArticle;
    @BindView(R.id.tv_day_course)
    TextView mTvDayCourse;
    @BindView(R.id.tv_day_music)
    TextView mTvDayMusic;
    @BindView(R.id.tv_day_video)
    TextView mTvDayVideo;
    @BindView(R.id.tv_day_article)
    TextView mTvDayArticle;
    @BindView(R.id.ll_music_tittle)
    LinearLayout mLlMusic;
    @BindView(R.id.ll_sleep)
    LinearLayout mLlSleep;
    @BindView(R.id.ll_type_2_tj)
    LinearLayout mLlType2Tj;
    @BindView(R.id.ll_top_1)
    LinearLayout mLlTop1;
    @BindView(R.id.ll_top_2)
    LinearLayout mLlTop2;
    @BindView(R.id.iv_lying_bed_time)
    ImageView mIvLyingBedTime;
    @BindView(R.id.ll_lying_bed_time_sub)
    LinearLayout mLlLyingBedTimeSub;
    @BindView(R.id.iv_sleep_time)
    ImageView mIvSleepTime;
    @BindView(R.id.ll_sleep_time_sub)
    LinearLayout mLlSleepTimeSub;
    @BindView(R.id.iv_get_up_time)
    ImageView mIvGetUpTime;
    @BindView(R.id.ll_get_up_time_sub)
    LinearLayout mLlGetUpTimeSub;
    @BindView(R.id.ll_sleep_top_2)
    LinearLayout mLlSleepTop2;
    @BindView(R.id.iv_music_play)
    ImageView mIvMusicPlay;
    @BindView(R.id.ll_solution)
    LinearLayout mLlSolution;
    @BindView(R.id.recycler_view_solution)
    RecyclerView mRvSolution;
    /**
     * Diary times for the current diary day. They are either picker strings in "yyyy/MM/dd HH:mm"
     * form or the strings returned by the sleep diary request. An empty value means not recorded
     * yet, and OnClick uses that to block the later pickers.
     */
    private String mSleepTime;
    private String mGetUpTime;
    /**
     * Picker bounds rebuilt by every getSleepDfficiency call from the diary day. showChooseTime
     * reads them, so the diary request must have run before any picker opens.
     */
    private String mSleepLatestTime;
    private String mGetUpLatestTime;
    /**
     * Lying-bed time. The sleep picker requires it, and the get-up picker requires it together
     * with mSleepTime.
     */
    private String mLyingBedTime;
    private String mLyingBedEarliestTime;
    private String mLyingBedLatestTime;
    /**
     * Created fresh by each showPop call. The close and submit listeners read this field only when
     * clicked, which is why they can be wired before the window exists.
     */
    CustomPopWindow popupWindow;

    /**
     * Rebuilt for every tracked click, serialized to JSON and handed to SPUtils.putEvent. The
     * field only ever holds the most recent event.
     */
    private EventInfoBean mEventInfoBean;
    /**
     * SKU id of the currently selected specification. handleListView sets it and passes it to
     * PlaceOrderActivity on submit.
     */
    private String skuId;
    /**
     * Opens this screen from any Context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InsomniaHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Intro text for mTvCBT. checkSearchContent highlights a bracketed phrase inside it.
     */
    private String mTextContent = "本次检测依据中医望闻问切中的望和问，揪出您睡眠质量差的真正根源，通过专属调理方案结合 [CBT-1失眠认知行治疗法] 让您睡得香香。";

    /**
     * 布局 id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_insomnia_home_2;
    }

    /**
     * Wires each RecyclerView to an adapter built over a list field. The network callbacks later
     * clear, refill and notify those same list objects instead of replacing the adapters. Tags are
     * the exception: their adapter is rebuilt in getTodatConditioning.
     */
    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mMusicAdapter = new MusicAdapter(mMusicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Music tracks scroll as one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMusic.setLayoutManager(layoutManager);
        mRvMusic.setAdapter(mMusicAdapter);
        mRvSolution.setLayoutManager(new LinearLayoutManager(this));
        mSolutionAdapter = new SolutionHomeAdapter(mSolutionList);
        mRvSolution.setAdapter(mSolutionAdapter);
        // Recommended products are laid out in two columns.
        mRvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        mSymptomsProductAdapter = new ProductSymptomsAdapter(mSymptomsProductList);
        mRvProduct.setAdapter(mSymptomsProductAdapter);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Gap between tag chips: 5 dp converted to pixels.
        mRvTags.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvTags.setLayoutManager(flowLayoutManager);

        // This phrase occurs verbatim in mTextContent, so the highlighted branch of
        // checkSearchContent is taken.
        checkSearchContent("[CBT-1失眠认知行治疗法]");

    }

    @Override
    protected void initData() {
        // getDetectionResult gates everything else. The four result sections load only after it
        // succeeds, through getData.
        getMusicList();
        getDetectionResult();

    }

    /**
     * Called only from a successful detection result. The four requests run independently and
     * their callbacks touch separate views and fields, so they may finish in any order.
     */
    private void getData() {
        getSolution();
        getSymptomsProduct();
        getTodatConditioning();
        getSleepDfficiency();

    }

    /**
     * type true 播放
     * false 暂停
     *
     * @param type
     * @param position
     */
    private void PlayMusic(boolean type, int position) {

        // Playing sends a one-item playlist built from the chosen list entry, with its thumbnail
        // passed through Common.MusicImgStartWithHttp.
        if (type) {
            PlayMusicBean mBean = new PlayMusicBean();
            mBean.setUrl(mMusicList.get(position).getUrl());
            mBean.setName(mMusicList.get(position).getName());
            mBean.setId(mMusicList.get(position).getId() + "");
            mBean.setThumbnail(Common.MusicImgStartWithHttp(mMusicList.get(position).getThumbnail()));
            // mPlayMusicList is reused across calls, so it is cleared first to keep exactly one
            // entry in the serialized JSON.
            mPlayMusicList.clear();
            mPlayMusicList.add(mBean);
            RxBus.getInstance().post(new MusicPlayEvent(new Gson().toJson(mPlayMusicList), 0, 1));
        } else {
            // Pausing posts a MusicControlEvent named "type" with type "pause". This is the same
            // event type the screen itself subscribes to in initEvent.
            RxBus.getInstance().post(new MusicControlEvent("type", "pause", 0, 0, 0, 0, 0));
        }

    }

    @Override
    protected void initEvent() {

        // Only the play button inside a music item toggles playback; a tap elsewhere on the item
        // is handled by the item-click listener below.
        mRvMusic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_play) {
                    // Any start or stop of a list track ends the daily course audio state, so that
                    // icon goes back to "play".
                    mConditioningMusic = false;
                    mIvMusicPlay.setImageResource(R.drawable.icon_video_play_white);

                    // Example: item 2 is idle and tapped. Every flag is cleared, only item 2 is
                    // set, playPosition becomes 2 and playback starts, so at most one list item
                    // ever shows as playing. Tapping item 2 again clears its flag, resets
                    // playPosition to 0 and pauses.
                    if (!mMusicList.get(position).isPlaying()) {
                        for (MusicBean bean : mMusicList) {
                            bean.setPlaying(false);
                        }
                        mMusicList.get(position).setPlaying(true);
                        playPosition = position;
                        PlayMusic(true, position);

                    } else {
                        mMusicList.get(position).setPlaying(false);
                        playPosition = 0;
                        PlayMusic(false, position);
                    }

                    mMusicAdapter.notifyDataSetChanged();
                }
            }
        });
        // Tapping the body of a music item opens its detail page, built from the track id with
        // popTiming=false.
        mRvMusic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Music_Detail + mMusicList.get(position).getId() + "&popTiming=false");
            }
        });
        // The solution-list click stores a tracking event with page part "1" and the item id as
        // relation id, and only then opens the item's jump URL in YouzanActivity.
        mRvSolution.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSleepZone);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId("" + mSolutionList.get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getActivity(), mSolutionList.get(position).getJumpUrl());
            }
        });

        // Same flow as the solution list, but with a different event id and page part "2", so the
        // two product lists can be told apart in tracking.
        mRvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSleepDetectionResults);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId("" + mSymptomsProductList.get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getActivity(), mSymptomsProductList.get(position).getJumpUrl());
            }
        });

        // Runs on every scroll change. While any part of the header mFlTop is on screen, the
        // toolbar is transparent with white title and icon. Once the header has scrolled fully
        // off, the toolbar turns white with black title and icon.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (isCover(mFlTop)) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                    mToolbar.setTitleColor(getContext().getResources().getColor(R.color.white));
                    mToolbar.setLeftIcon(R.drawable.arrows_left_ic_white);
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    mToolbar.setTitleColor(getContext().getResources().getColor(R.color.black));
                    mToolbar.setLeftIcon(R.drawable.arrows_left_ic_black);
                }
            }
        });
        // Health messages from other screens. Operation_Insomnia reloads the detection result, for
        // example after a new test. Operation_CBT scrolls back to the top.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {

                if (msgEvent.getType().equals(StaticEventCode.Type_Health)) {
                    if (msgEvent.getMsg().equals(StaticEventCode.Operation_Insomnia)) {
                        getDetectionResult();
                    }
                    if (msgEvent.getMsg().equals(StaticEventCode.Operation_CBT)) {
                        // The scroll to the top is delayed by 1000 ms rather than done
                        // immediately.
                        mScrollView.postDelayed(new Runnable() {
                            public void run() {
                                mScrollView.smoothScrollTo(0, 0);
                            }
                        }, 1000);
                    }

                }

            }
        });
        // Pause or stop from the player clears every list flag and the course-audio flag, so no
        // play icon stays in the "playing" state. Other names and types are ignored.
        RxBus.getInstance().toObservable(this, MusicControlEvent.class).subscribe(new Consumer<MusicControlEvent>() {
            @Override
            public void accept(MusicControlEvent msgEvent) throws Exception {
                switch (msgEvent.getName()) {
                    case "type":
                        switch (msgEvent.getType()) {
                            case "pause":
                            case "stop":
                                for (MusicBean bean : mMusicList) {
                                    bean.setPlaying(false);
                                }
                                mMusicAdapter.notifyDataSetChanged();
                                mConditioningMusic = false;
                                mIvMusicPlay.setImageResource(R.drawable.icon_video_play_white);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                }

            }
        });
    }

    /**
     * Returns View.getGlobalVisibleRect, which is true while any part of the view is visible on
     * screen. The view is counted as covered only once it is entirely off screen.
     */
    protected boolean isCover(View view1) {
        Rect rect = new Rect();//存放当前界面显示的矩形范围(Rect:为一个矩形，存放矩形的左上和右下坐标)
        boolean visible = view1.getGlobalVisibleRect(rect);//获取view在屏幕上的可见区域，有部分可见时返回true
        return visible;//是否显示在当前界面中
    }

    /**
     * Inflates the specification popup and wires it through handleListView before the window is
     * built. The list must be non-empty, because handleListView reads its first element.
     */
    private void showPop(List<SkuBean> list) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_product_gg, null);
        handleListView(popupView, list);
        // Passes -1 for both sizes, dims the background to alpha 0.7, does not dismiss on outside
        // touches, and shows the window at the bottom, anchored to the toolbar.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0); //弹出popWindow

    }

    /**
     * Sets up the quantity stepper, price labels and SKU chips. It shares num, count and skuId
     * with the submit button through fields.
     */
    private void handleListView(View popupView, List<SkuBean> list) {

        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
            }
        });
        popupView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected SKU with zero stock cannot be ordered; the popup stays open.
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                // Dismisses first, then logs the specification-selection event, then opens the
                // order screen with the current skuId and quantity.
                popupWindow.dissmiss();
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setEventType("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });
        // Pre-selects the first SKU and resets the quantity to 1, with its stock as the upper
        // limit.
        list.get(0).setSelect(true);
        num = 1;
        count = list.get(0).getStockNum();
        skuId=list.get(0).getGoodsUuid();
        CustomShapeImageView mImg = popupView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = popupView.findViewById(R.id.tv_sale_price);
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));
        TextView mTvVipPrice = popupView.findViewById(R.id.tv_vip_price);
        // Price-label precedence: the activity price wins, then the member price if one exists,
        // otherwise the label is hidden. The same rule repeats when another SKU is chosen.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else if (list.get(0).getVipPrice() != null) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
        } else {
            mTvVipPrice.setVisibility(View.GONE);
        }

        RecyclerView view4 = popupView.findViewById(R.id.recyclerview_lb);
        ImageView view5 = popupView.findViewById(R.id.iv_jian);

        TextView mTvNum = popupView.findViewById(R.id.tv_num);

        ImageView view7 = popupView.findViewById(R.id.iv_jia);
        mTvNum.setText("" + num);

        // Minus stops at 1 with a toast instead of going lower.
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText("" + num);
                }
            }
        });
        // Plus stops once num equals the stock count and shows a "not enough stock" toast.
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText("" + num);
                }
            }
        });
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        view4.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        view4.setLayoutManager(flowLayoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        view4.setAdapter(mLabelAdapter);
        // Choosing a chip makes it the only selected SKU, refreshes the image, price labels, stock
        // and skuId, then clamps the current quantity to the new stock.
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(position).getSalePriceValue()));
                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else if (list.get(position).getVipPrice() != null) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("会员到手：￥" + list.get(position).getVipPrice());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                } else {
                    mTvVipPrice.setVisibility(View.GONE);
                }
                count = list.get(position).getStockNum();
                skuId=""+list.get(position).getGoodsUuid();
                // Clamp example: quantity 5 and the new stock is 3, so num becomes 3. With stock
                // 0, num is first kept at 1, then set to 0, and the submit check on count then
                // refuses the order.
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText("" + num);
            }
        });
    }

    /**
     * One handler for all bound clicks. The pickers, course cards and detection entries are
     * dispatched by view id.
     */
    @OnClick({R.id.tv_start_detection, R.id.iv_sleep, R.id.ll_lying_bed_time, R.id.ll_sleep_time, R.id.ll_get_up_time, R.id.ll_do_test, R.id.ll_top_2, R.id.tv_diet_more, R.id.tv_food_more, R.id.ll_music_more, R.id.ll_type_course, R.id.ll_type_video, R.id.ll_type_music, R.id.ll_type_article,
            R.id.iv_music_play})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_music_play:
                // Toggles the daily course audio. It reads mInsomniaCourseBean, which exists only
                // after getTodatConditioning has succeeded.
                if (mConditioningMusic) {
                    mConditioningMusic = false;
                    mIvMusicPlay.setImageResource(R.drawable.icon_video_play_white);
                    RxBus.getInstance().post(new MusicControlEvent("type", "pause", 0, 0, 0, 0, 0));
                } else {
                    // Starting the course audio clears every list track's flag, so the list and
                    // the course never both show as playing.
                    for (MusicBean bean : mMusicList) {
                        bean.setPlaying(false);
                    }
                    mMusicAdapter.notifyDataSetChanged();
                    mConditioningMusic = true;
                    mIvMusicPlay.setImageResource(R.drawable.icon_video_pause_white);
                    PlayMusicBean mBean = new PlayMusicBean();
                    mBean.setUrl(mInsomniaCourseBean.getUrl());
                    mBean.setName(mInsomniaCourseBean.getTitle());
                    mBean.setId(mInsomniaCourseBean.getId() + "");
                    // The course thumbnail is passed as is, whereas list tracks go through
                    // Common.MusicImgStartWithHttp.
                    mBean.setThumbnail(mInsomniaCourseBean.getThumbnail());
                    mPlayMusicList.clear();
                    mPlayMusicList.add(mBean);
                    RxBus.getInstance().post(new MusicPlayEvent(new Gson().toJson(mPlayMusicList), 0, 1));
                }
                break;
            case R.id.tv_diet_more:
                // Both "more" links open the search web page with fixed query values and
                // show=false; they differ only in the type parameter.
                WebViewNotTittleActivity.start(this, WebUrl.URL_Search_New + "&type=药膳&searchVal=失眠&show=false");
                break;
            case R.id.tv_food_more:
                WebViewNotTittleActivity.start(this, WebUrl.URL_Search_New + "&type=食物&searchVal=失眠&show=false");
                break;
            case R.id.ll_type_course:
                // Each course-type card opens the matching web page built from
                // mInsomniaCourseBean, using its id, or its url and thumbnail for video.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Courses_Detail + mInsomniaCourseBean.getId());
                break;
            case R.id.ll_type_video:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_VIDEO_Detail + "&url=" + mInsomniaCourseBean.getUrl() + "&cover=" + mInsomniaCourseBean.getThumbnail());
                break;
            case R.id.ll_type_article:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + mInsomniaCourseBean.getId());
                break;
            case R.id.ll_type_music:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Music_Detail + mInsomniaCourseBean.getId() + "&popTiming=false");
                break;
            case R.id.ll_music_more:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Music);
                break;
            case R.id.iv_sleep:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Sleep_Diary);
                break;
            case R.id.ll_get_up_time:
                // The sleep and get-up pickers need a lying-bed time first, and the get-up picker
                // also needs a sleep time.
                if (TextUtils.isEmpty(mLyingBedTime) || TextUtils.isEmpty(mSleepTime)) {
                    toast("请先选择入睡时间");
                    return;
                }
                mScrollView.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 100);
                showChooseTime(3);
                break;
            case R.id.ll_sleep_time:
                // The sleep-time picker requires a lying-bed time, since case 2 in showChooseTime
                // compares against it.
                if (TextUtils.isEmpty(mLyingBedTime)) {
                    toast("请先选择躺床时间");
                    return;
                }
                mScrollView.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 100);
                showChooseTime(2);
                break;
            // The lying-bed picker has no precondition; it is the first step of the diary.
            case R.id.ll_lying_bed_time:
                mScrollView.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 100);
                showChooseTime(1);
                break;
            case R.id.ll_top_2:
                // The result header opens the detection result screen, while both test entries
                // below open the start-detection screen.
                DetectionSuccessActivity.start(this);
                break;
            case R.id.ll_do_test:
                StartDetectionActivity.start(this);
                break;
            case R.id.tv_start_detection:
                StartDetectionActivity.start(getActivity());
                break;
        }
    }

    /**
     * Shared between showChooseTime and its callback. nowDate is captured when the picker opens
     * and is the "not later than now" limit for that pick.
     */
    Date date;
    Date nowDate;
    Calendar selectedDate;

    /**
     * Type 1 edits the lying-bed time, type 2 the sleep time and type 3 the get-up time. The
     * callback validates the picked time, stores it in the matching field and posts all three
     * times.
     */
    private void showChooseTime(int type) {
        selectedDate = Calendar.getInstance();
        nowDate = new Date(System.currentTimeMillis());
        // On the first of a month, the picker opens on yesterday instead of today, which is the
        // last day of the previous month.
        if (nowDate.getDate() == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            date = calendar.getTime();
        } else {
            date = nowDate;
        }
        // The deprecated Date getters count years from 1900 and months from 0, hence the +1900.
        // The month is passed through unchanged because Calendar months are also 0-based.
        selectedDate.set(date.getYear() + 1900, date.getMonth(), date.getDate(), date.getHours(), date.getMinutes());
        TimePickerBuilder mPicker = new TimePickerBuilder(InsomniaHomeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mScrollView.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 100);
                // The picker shows only day, hour and minute, so a day picked while it opens on
                // the previous month keeps that month. Example: on the first, the picker starts on
                // day 28 of last month; picking day 1 gives day 1 of last month, and adding one
                // month moves it to today. Days of 10 and above are kept.
                if (nowDate.getDate() == 1 && date.getDate() < 10) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    date = calendar.getTime();
                }
                SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                String time = sd.format(date);
                // Every type shares two bounds: not before 00:00 of the diary day and not after
                // the moment the picker opened.
                if (date.before(DateUtils.strToDate1(mLyingBedEarliestTime))) {
                    toast("日期选择太早，不符合规范");
                    return;
                }
                if (date.after(nowDate)) {
                    toast("日期选择不应该晚于当前时间");
                    return;
                }
                // The cases keep lying-bed ≤ sleep ≤ get-up. Equal times pass every check. Each
                // type also has its own latest bound, taken from the fields built by
                // getSleepDfficiency.
                switch (type) {

                    case 1:
                        // The sleep time may still be empty when the lying-bed time is first set,
                        // so that comparison runs only once a sleep time exists.
                        if (!TextUtils.isEmpty(mSleepTime) && DateUtils.getDate(time).after(DateUtils.getDate(mSleepTime))) {
                            toast("躺床时间应早于入睡时间");
                            return;
                        }
                        if (DateUtils.getDate(time).after(DateUtils.getDate(mLyingBedLatestTime))) {
                            toast("日期选择太晚，不符合规范");
                            return;
                        }
                        // The field is updated before the request. On success, the following diary
                        // reload replaces it with the server's value if one is returned.
                        mLyingBedTime = time;
                        updateSleepWorkpiece(mLyingBedTime, mSleepTime, mGetUpTime);
                        break;
                    case 2:
                        if (DateUtils.getDate(mLyingBedTime).after(DateUtils.getDate(time))) {
                            toast("躺床时间应早于入睡时间");
                            return;
                        }
                        if (!TextUtils.isEmpty(mGetUpTime) && DateUtils.getDate(time).after(DateUtils.getDate(mGetUpTime))) {
                            toast("入睡时间应早于起床时间");
                            return;
                        }
                        if (DateUtils.getDate(time).after(DateUtils.getDate(mSleepLatestTime))) {
                            toast("日期选择太晚，不符合规范");
                            return;
                        }
                        mSleepTime = time;
                        updateSleepWorkpiece(mLyingBedTime, mSleepTime, mGetUpTime);
                        break;
                    case 3:
                        if (DateUtils.getDate(time).before(DateUtils.getDate(mSleepTime))) {
                            toast("起床时间应晚于入睡时间");
                            return;
                        }
                        if (DateUtils.getDate(time).after(DateUtils.getDate(mGetUpLatestTime))) {
                            toast("日期选择太晚，不符合规范");
                            return;
                        }
                        mGetUpTime = time;
                        updateSleepWorkpiece(mLyingBedTime, mSleepTime, mGetUpTime);
                        break;
                }


            }
        });
        // Shows only the day, hour and minute wheels (the year, month and seconds flags are
        // false), starts on selectedDate and does not wrap around.
        TimePickerView pickerView = mPicker.setType(new boolean[]{false, false, true, true, true, false})
                .setDate(selectedDate)
                .isCyclic(false)
                .build();

        pickerView.show();
    }

    /**
     * Posts all three times for the diary day in mTodayString, even if some are still empty. On
     * success it reloads the diary so that the icons and labels follow the server.
     */
    private void updateSleepWorkpiece(String lyingBedTime, String sleepTime, String mGetUpTime) {


        EasyHttp.post(this)
                .api(new UpdateSleepWorkpieceApi()
                        .setDate(mTodayString)
                        .setLyingBedTime(lyingBedTime)
                        .setSleepTime(sleepTime)
                        .setGetupTime(mGetUpTime))
                .request(new HttpCallback<HttpData<SleepWorkpieceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SleepWorkpieceBean> result) {
                        getSleepDfficiency();
                    }
                });

    }


    private List<MusicBean> mMusicList = new ArrayList<>();
    private MusicAdapter mMusicAdapter;

    /**
     * Hides the music header until the request returns at least one track.
     */
    private void getMusicList() {
        mLlMusic.setVisibility(View.GONE);
        EasyHttp.get(this).api(new GetMusicApi()).request(new HttpCallback<HttpData<List<MusicBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MusicBean>> data) {

                mMusicList.clear();
                mMusicList.addAll(data.getData());
                if (mMusicList.size() > 0) {
                    mLlMusic.setVisibility(View.VISIBLE);
                } else {
                    // With no tracks, a placeholder item named "more" is added and the header
                    // stays hidden, so the adapter still has one item to show.
                    MusicBean mBean = new MusicBean();
                    mBean.setName("more");
                    mMusicList.add(mBean);
                }
                mMusicAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Resets to the "not detected" layout first, so a logged-out user, or a request that returns
     * no result, keeps that layout.
     */
    private void getDetectionResult() {
        mRlType1.setVisibility(View.VISIBLE);
        mLlTop1.setVisibility(View.VISIBLE);
        mLlTop2.setVisibility(View.GONE);
        mLlType2Tj.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this).api(new GetInsomniaResultApi()).request(new HttpCallback<HttpData<InsomniaResultBean>>(this) {
            @Override
            public void onSucceed(HttpData<InsomniaResultBean> data) {
                boolean hasData = data != null;
                boolean noResult = data.getData() == null;
                // Only a present result switches to the result layout and fills symptom, score and
                // detection time.
                if (hasData & !noResult) {
                    mRlType1.setVisibility(View.GONE);
                    mLlTop1.setVisibility(View.GONE);
                    mLlTop2.setVisibility(View.VISIBLE);
                    mLlType2Tj.setVisibility(View.VISIBLE);
                    mTvSymptom.setText("您疑似" + data.getData().getName() + "导致睡眠质量差");
                    mTvScore.setText(data.getData().getScore() + "");
                    mTvDetectionTime.setText(data.getData().getCreateTime());
                    // The four result sections load only from here.
                    getData();
                }
            }

            // Overridden with an empty body. The "not detected" layout set before the request
            // stays in place.
            @Override
            public void onFail(Exception e) {
            }
        });

    }

    /**
     * Computes the diary day and the picker limits, resets all three time cells to their "add"
     * icons, then fetches the stored times for that day.
     */
    private void getSleepDfficiency() {
        mIvLyingBedTime.setVisibility(View.VISIBLE);
        mLlLyingBedTimeSub.setVisibility(View.GONE);
        mIvSleepTime.setVisibility(View.VISIBLE);
        mLlSleepTimeSub.setVisibility(View.GONE);
        mIvGetUpTime.setVisibility(View.VISIBLE);
        mLlGetUpTimeSub.setVisibility(View.GONE);
        // The diary day changes at 19:00. Example: at 08:00 the day is yesterday, with lying-bed
        // allowed from yesterday 00:00 up to today 06:00. At 20:00 the day is today.
        String time = DateUtils.getNowDay() + " 19:00:00";
        String nowTime = DateUtils.getNowTime();
        todayDate = new Date(System.currentTimeMillis());
        if (DateUtils.strToDate(time).after(DateUtils.strToDate(nowTime))) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(todayDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            todayDate = calendar.getTime();
        }
        mTodayString = DateUtils.getDay(todayDate);
        mTvDay.setText(DateUtils.getDay2(todayDate));
        // Limits used by the pickers: lying-bed not before the diary day at 00:00:00; lying-bed
        // and sleep not after the next day at 06:00:00; get-up not after the next day at 23:59:59.
        mLyingBedEarliestTime = mTodayString + " 00:00:00";

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(todayDate);
        calendar1.add(Calendar.DAY_OF_MONTH, +1);
        String tomorrowDate = DateUtils.getDay(calendar1.getTime());
        mLyingBedLatestTime = tomorrowDate + " 06:00:00";
        mSleepLatestTime = tomorrowDate + " 06:00:00";
        mGetUpLatestTime = tomorrowDate + " 23:59:59";
        EasyHttp.get(this)
                .api(new GetSleepDfficiencyApi()
                        .setDate(mTodayString))
                .request(new HttpCallback<HttpData<SleepDfficiencyBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SleepDfficiencyBean> data) {
                        // A time field is overwritten only when the server returns a non-empty
                        // value. An empty response leaves any earlier value in the field while the
                        // cell shows its icon again.
                        if (data.getData() != null) {
                            mTvWorkpiece.setText(TextUtils.isEmpty(data.getData().getWorkpiece()) ? "-- " : data.getData().getWorkpiece());
                            if (TextUtils.isEmpty(data.getData().getLyingBedTime())) {
                                mIvLyingBedTime.setVisibility(View.VISIBLE);
                                mLlLyingBedTimeSub.setVisibility(View.GONE);
                            } else {
                                mLlLyingBedTimeSub.setVisibility(View.VISIBLE);
                                mIvLyingBedTime.setVisibility(View.GONE);
                                mLyingBedTime = data.getData().getLyingBedTime();
                                mTvLyingBedTime.setText(DateUtils.getSleepTime(mLyingBedTime));
                            }
                            if (TextUtils.isEmpty(data.getData().getSleepTime())) {
                                mIvSleepTime.setVisibility(View.VISIBLE);
                                mLlSleepTimeSub.setVisibility(View.GONE);

                            } else {
                                mLlSleepTimeSub.setVisibility(View.VISIBLE);
                                mIvSleepTime.setVisibility(View.GONE);
                                mSleepTime = data.getData().getSleepTime();
                                mTvSleepTime.setText(DateUtils.getSleepTime(mSleepTime));

                            }
                            if (TextUtils.isEmpty(data.getData().getGetupTime())) {
                                mIvGetUpTime.setVisibility(View.VISIBLE);
                                mLlGetUpTimeSub.setVisibility(View.GONE);

                            } else {
                                mLlGetUpTimeSub.setVisibility(View.VISIBLE);
                                mIvGetUpTime.setVisibility(View.GONE);
                                mGetUpTime = data.getData().getGetupTime();
                                mTvGetUpTime.setText(DateUtils.getSleepTime(mGetUpTime));
                            }
                        }
                    }
                });
    }

    private List<PlayMusicBean> mPlayMusicList = new ArrayList<>();
    private InsomniaCourseBean mInsomniaCourseBean;
    private boolean mConditioningMusic = false;//当前的音频是否是为你调理
    // 当前播放列表的播放序号
    private int playPosition = 0;
    private Date todayDate;
    private String mTodayString;

    /**
     * Hides all four course-type cards, then shows at most one, chosen by the server's type.
     */
    private void getTodatConditioning() {
        mLLtypeCourse.setVisibility(View.GONE);
        mLLtypeVideo.setVisibility(View.GONE);
        mLLtypeMusic.setVisibility(View.GONE);
        mLLtypeArticle.setVisibility(View.GONE);


        EasyHttp.get(this).api(new GetInsomniaCourseApi()).request(new HttpCallback<HttpData<InsomniaCourseBean>>(this) {
            @Override
            public void onSucceed(HttpData<InsomniaCourseBean> data) {
                if (data.getData() != null) {
                    mInsomniaCourseBean = data.getData();
                    // Only "course", "video", "music" and "article" are handled; any other type
                    // leaves all cards hidden, though mInsomniaCourseBean is still stored.
                    switch (data.getData().getType()) {
                        case "course":
                            mLLtypeCourse.setVisibility(View.VISIBLE);
                            mTvDayCourse.setText("第" + data.getData().getDay() + "天");
                            mTvProposalCourse.setText(data.getData().getTitle());
                            Common.GlideRound(9, data.getData().getThumbnail(), mIvCourse);
                            mTvCourseName.setText(data.getData().getSubhead());
                            mTvCourseTime.setText(data.getData().getDuration() + "分钟");
                            break;
                        case "video":
                            mLLtypeVideo.setVisibility(View.VISIBLE);
                            mTvDayVideo.setText("第" + data.getData().getDay() + "天");
                            mTvProposalVideo.setText(data.getData().getTitle());
                            Common.GlideRound(9, data.getData().getThumbnail(), mIvVideo);

                            break;
                        case "music":
                            mLLtypeMusic.setVisibility(View.VISIBLE);
                            mTvDayMusic.setText("第" + data.getData().getDay() + "天");
                            mTvProposalMusic.setText(data.getData().getTitle());
                            Common.GlideRound(9, data.getData().getThumbnail(), mIvMusic);
                            mTvMusicName.setText(data.getData().getSubhead());
                            mTvMusicTime.setText(data.getData().getDuration() + "分钟");
                            break;
                        case "article":
                            mLLtypeArticle.setVisibility(View.VISIBLE);
                            mTvDayArticle.setText("第" + data.getData().getDay() + "天");
                            mTvProposalArticle.setText(data.getData().getTitle());
                            mTvArticleName.setText(data.getData().getSubhead());
                            mTvArticleContent.setText(data.getData().getDescribe());
                            Common.GlideRound(9, data.getData().getThumbnail(), mIvArticle);
                            // Tags are copied into mTagsList and a new TagsAdapter is set each
                            // time, instead of the notify pattern used for the other lists.
                            mTagsList.clear();
                            mTagsList.addAll(data.getData().getTags());
                            mTagsAdapter = new TagsAdapter(InsomniaHomeActivity.this, mTagsList);
                            mRvTags.setAdapter(mTagsAdapter);
                            break;
                    }

                }
            }
        });


    }

    private List<ProductBean> mSolutionList = new ArrayList<>();
    private SolutionHomeAdapter mSolutionAdapter;

    /**
     * The solution section is shown only for a non-empty response. An empty response hides it and
     * leaves the previous list contents unchanged.
     */
    private void getSolution() {
        mLlSolution.setVisibility(View.GONE);

        // Requests recommended goods with type 4 and an empty insomnia id; the product section
        // below uses type 6.
        EasyHttp.get(this).api(new GetRecommendGoodsApi().setType(4).setInsomniaId("")).request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<ProductBean>> data) {
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    mSolutionList.clear();
                    mSolutionList.addAll(data.getData());
                    mSolutionAdapter.notifyDataSetChanged();
                    mLlSolution.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    private List<ProductBean> mSymptomsProductList = new ArrayList<>();
    private ProductSymptomsAdapter mSymptomsProductAdapter;

    /**
     * Same show-only-on-non-empty rule as getSolution, applied to the product grid instead of a
     * wrapper layout.
     */
    private void getSymptomsProduct() {
        mRvProduct.setVisibility(View.GONE);
        mSymptomsProductAdapter.notifyDataSetChanged();
        EasyHttp.get(this).api(new GetRecommendGoodsApi().setType(6).setInsomniaId("")).request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<ProductBean>> data) {
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    mSymptomsProductList.clear();
                    mSymptomsProductList.addAll(data.getData());
                    mSymptomsProductAdapter.notifyDataSetChanged();
                    mRvProduct.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Quantity and stock of the selected SKU, shared by the popup stepper, the SKU chips and the
     * submit check.
     */
    private int num = 1;
    private int count = 0;

    /**
     * Adapter and list for the article's tags, replaced together in getTodatConditioning.
     */
    TagsAdapter mTagsAdapter;
    List<String> mTagsList = new ArrayList<>();


    /**
     * 设置字符串高亮
     */
    private void checkSearchContent(String item) {
        // Uses the styled text from BoldSearchUtils only when the phrase is non-empty and present
        // in mTextContent; otherwise sets the plain text.
        if (item.length() > 0 && mTextContent.contains(item)) {
            mTvCBT.setText(BoldSearchUtils.changeSearchContentStyle(mTextContent, item));
        } else {
            mTvCBT.setText(mTextContent);
        }
    }

}
