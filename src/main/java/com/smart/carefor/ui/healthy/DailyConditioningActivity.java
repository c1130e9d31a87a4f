/*
 * Builds a daily conditioning screen with a plan list and three tabbed sections: food, acupoint
 * and sport. Each section is filled by its own HTTP request. initView attaches each adapter to a
 * list field, and initData starts four independent requests whose callbacks clear and refill those
 * same list objects before notifying the adapter. The plan list and the sport list each keep a
 * full copy and a shorter displayed copy, and click handlers switch between the two views. Tapping
 * an item opens a web page whose URL ends with that item's id.
 */
package com.smart.carefor.ui.healthy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.health.adapter.HealthClockPlanAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthFoodAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthMassageAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthSportsAdapter;
import com.smart.carefor.ui.main.health.api.GetClockPlanListApi;
import com.smart.carefor.ui.main.health.api.GetCurriculumV2Api;
import com.smart.carefor.ui.main.health.api.GetHealthFoodApi;
import com.smart.carefor.ui.main.health.api.GetHealthMassageApi;
import com.smart.carefor.ui.main.health.bean.ClockPlanBean;
import com.smart.carefor.ui.main.health.bean.CurriculumV2Bean;
import com.smart.carefor.ui.main.health.bean.HealthFoodBean;
import com.smart.carefor.ui.main.health.bean.HealthMassageBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:   日常调理
 */
public class DailyConditioningActivity extends AppActivity {

    @BindView(R.id.title)
    TitleBar mToolbar;
    @BindView(R.id.rv_plan)
    RecyclerView mRvPlan;
    @BindView(R.id.ll_clock)
    LinearLayout mLLClock;

    @BindView(R.id.ll_bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.iv_bottom)
    ImageView mIvBottom;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.tv_food_conditioning)
    TextView mTvFoodConditioning;
    @BindView(R.id.tv_acupoint_conditioning)
    TextView mTvAcupointConditioning;
    @BindView(R.id.tv_sport_conditioning)
    TextView mTvSportConditioning;
    @BindView(R.id.ll_today_food)
    LinearLayout mLlTodayFood;
    @BindView(R.id.rv_today_food)
    RecyclerView mRvTodayFood;
    @BindView(R.id.tv_food_tittle)
    TextView mTvFoodTittle;
    @BindView(R.id.tv_food_content)
    TextView mTvFoodContent;
    @BindView(R.id.ll_today_massage)
    LinearLayout mLlTodayMassage;
    @BindView(R.id.rv_today_massage)
    RecyclerView mRvTodayMassage;
    @BindView(R.id.tv_massage_tittle)
    TextView mTvMassageTittle;
    @BindView(R.id.tv_massage_content)
    TextView mTvMassageContent;
    @BindView(R.id.ll_today_sports)
    LinearLayout mLlTodaySport;
    @BindView(R.id.rv_today_sports)
    RecyclerView mRvTodaySports;
    @BindView(R.id.tv_sport_more)
    TextView mTvSportMore;
    @BindView(R.id.iv_sport_more)
    ImageView mIvSportMore;
    @BindView(R.id.ll_sport_more)
    LinearLayout mLlTodaySportsMore;
    @BindView(R.id.tv_sports_tittle)
    TextView mTvSportsTittle;
    @BindView(R.id.tv_sports_content)
    TextView mTvSportsContent;
    @BindView(R.id.ll_today_food_empty)
    LinearLayout mLlTodayFoodEmpty;
    @BindView(R.id.ll_today_massage_empty)
    LinearLayout mLlTodayMassageEmpty;
    @BindView(R.id.ll_today_sports_empty)
    LinearLayout mLlTodaySportEmpty;

    /**
     * Displayed plans, backed by mClockPlanAdapter; showPlan refills it from mClockPlanAllList
     * with either the first two entries or all of them.
     */
    List<ClockPlanBean> mClockPlanList = new ArrayList<>();
    /**
     * Every plan from the last successful response; it is the source that showPlan slices.
     */
    List<ClockPlanBean> mClockPlanAllList = new ArrayList<>();
    HealthClockPlanAdapter mClockPlanAdapter;
    private List<HealthFoodBean.ItemsBean> mFoodList = new ArrayList<>();
    private HealthFoodAdapter mFoodAdapter;
    private List<HealthMassageBean.ItemsBean> mMassageList = new ArrayList<>();
    private HealthMassageAdapter mMassageAdapter;
    /**
     * Sport items currently shown by mSportsAdapter: either the first three of mSportsAllList or
     * all of them.
     */
    private List<CurriculumV2Bean.

            ItemsBean> mSportsList = new ArrayList<>();
    /**
     * Every sport item from the last non-empty response; the ll_sport_more click and getCurriculum
     * copy from here into mSportsList.
     */
    private List<CurriculumV2Bean.

            ItemsBean> mSportsAllList = new ArrayList<>();
    private HealthSportsAdapter mSportsAdapter;
    /**
     * Whether the plan list is expanded. It is flipped by the ll_bottom click and forced to true
     * by showPlan when there are two plans or fewer.
     */
    private boolean isShowAllPlan = false;

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DailyConditioningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_conditioning;
    }

    @Override
    protected void initView() {
        // 给这个 ToolBar 设置状态栏沉浸
        ImmersionBar.setTitleBar(this,  mToolbar);
        // Selects the food tab before any data arrives, so only the food section is visible at
        // first.
        showTitleChoose(1);

        // The adapter keeps a reference to mClockPlanList, so later code clears and refills that
        // same object rather than assigning a new list; otherwise notifyDataSetChanged would show
        // stale data.
        mClockPlanAdapter = new HealthClockPlanAdapter(mClockPlanList);
        mRvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPlan.setAdapter(mClockPlanAdapter);

        mFoodAdapter = new HealthFoodAdapter(mFoodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Food items scroll sideways, while the massage, sport and plan lists use the default
        // vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTodayFood.setLayoutManager(linearLayoutManager);
        mRvTodayFood.setAdapter(mFoodAdapter);


        mMassageAdapter = new HealthMassageAdapter(mMassageList);
        mRvTodayMassage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTodayMassage.setAdapter(mMassageAdapter);

        mSportsAdapter = new HealthSportsAdapter(mSportsList);
        mRvTodaySports.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTodaySports.setAdapter(mSportsAdapter);

    }

    @Override
    protected void initData() {
        // The four requests run independently and may finish in any order; each callback touches
        // only its own section's lists and views.
        getPunchClockPlan();
        getHealthFood();
        getHealthMassage();
        getCurriculum();
    }

    @Override
    protected void initEvent() {

        // The click position indexes mFoodList directly, which works because the food adapter was
        // built on this same list.
        mRvTodayFood.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Encyclopedia_Medicinal_Diet_Detail + mFoodList.get(position).getId());
            }
        });
        mRvTodayMassage.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Acupoint_Detail + mMassageList.get(position).getId());
            }
        });
        mRvTodaySports.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mSportsList, the displayed subset, so it matches whatever
                // row was tapped in either the collapsed or expanded state.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Courses_Detail + mSportsList.get(position).getId());
            }
        });
    }

    @OnClick({R.id.ll_sport_more, R.id.ll_bottom, R.id.tv_food_conditioning, R.id.tv_acupoint_conditioning, R.id.tv_sport_conditioning})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // Flips the expanded flag; showPlan then rebuilds the displayed list and the
                // toggle's label and icon to match.
                isShowAllPlan = !isShowAllPlan;
                showPlan();
                break;
            case R.id.tv_food_conditioning:
                showTitleChoose(1);
                break;
            case R.id.tv_acupoint_conditioning:
                showTitleChoose(2);
                break;
            case R.id.tv_sport_conditioning:
                showTitleChoose(3);
                break;
            case R.id.ll_sport_more:

                // The current displayed size decides the direction. Fewer than four means it is
                // collapsed to three, so it expands. Example: with 7 items, 3 are shown, and since
                // 3 < 4 it expands to 7; the next click sees 7, collapses to the first 3, and
                // restores the "查看更多" label.
                if (mSportsList.size() < 4) {
                    mSportsList.clear();
                    mSportsList.addAll(mSportsAllList);
                    mTvSportMore.setText("收起");
                    mTvSportMore.setTextColor(getResources().getColor(R.color.color666666));
                    mIvSportMore.setImageResource(R.drawable.icon_jt_shang_gray);
                } else {
                    mSportsList.clear();
                    // This button is only made visible when there are more than three items, so
                    // subList(0, 3) always has enough elements here.
                    mSportsList.addAll(mSportsAllList.subList(0, 3));
                    mTvSportMore.setText("查看更多");
                    mTvSportMore.setTextColor(getResources().getColor(R.color.color23C4A0));
                    mIvSportMore.setImageResource(R.drawable.icon_jt_xia_green);
                }
                mSportsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * @param type 1 食疗保健  2  穴位保健 3 运动保健
     */
    private void showTitleChoose(int type) {
        // All three tabs are first reset to the unselected colour and a transparent background,
        // then the chosen tab is highlighted. A type outside 1 to 3 leaves all tabs unselected and
        // does not change which section is visible.
        mTvFoodConditioning.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvAcupointConditioning.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvSportConditioning.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvFoodConditioning.setBackgroundResource(R.color.transparent);
        mTvAcupointConditioning.setBackgroundResource(R.color.transparent);
        mTvSportConditioning.setBackgroundResource(R.color.transparent);
        switch (type) {
            case 1:
                mTvFoodConditioning.setTextColor(getResources().getColor(R.color.white));
                mTvFoodConditioning.setBackgroundResource(R.drawable.bg_23c4a0_19);
                mLlTodayFood.setVisibility(View.VISIBLE);
                mLlTodayMassage.setVisibility(View.GONE);
                mLlTodaySport.setVisibility(View.GONE);
                break;
            case 2:
                mTvAcupointConditioning.setTextColor(getResources().getColor(R.color.white));
                mTvAcupointConditioning.setBackgroundResource(R.drawable.bg_23c4a0_19);
                mLlTodayFood.setVisibility(View.GONE);
                mLlTodaySport.setVisibility(View.GONE);
                mLlTodayMassage.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvSportConditioning.setTextColor(getResources().getColor(R.color.white));
                mTvSportConditioning.setBackgroundResource(R.drawable.bg_23c4a0_19);
                mLlTodayFood.setVisibility(View.GONE);
                mLlTodayMassage.setVisibility(View.GONE);
                mLlTodaySport.setVisibility(View.VISIBLE);
                break;
        }
    }

    //    获取打卡计划
    private void getPunchClockPlan() {
        // Plans are fetched only for a logged-in user; otherwise no request is made and the plan
        // list stays empty.
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetClockPlanListApi())
                .request(new HttpCallback<HttpData<List<ClockPlanBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ClockPlanBean>> data) {
                        // Guards against a null response, null data or an empty list before any of
                        // them is used.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            // The plan block is shown only when at least one plan exists.
                            mLLClock.setVisibility(View.VISIBLE);
                            mClockPlanAllList.clear();
                            mClockPlanAllList.addAll(data.getData());
                            showPlan();
                        } else {
                            // With no plans, the adapter shows an empty view carrying the "暂无内容"
                            // text, and the expand or collapse toggle is hidden because there is
                            // nothing to expand.
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                            ImageView mEmptyIv = emptyView.findViewById(R.id.iv_describe);
                            tv_describe.setText("暂无内容");
                            mClockPlanAdapter.setEmptyView(emptyView);
                            mLLBottom.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void showPlan() {
        // More than two plans makes the toggle visible. Two or fewer forces the expanded state and
        // hides the toggle, so the subList(0, 2) branch below never runs on a list shorter than
        // two. Example: 5 plans with isShowAllPlan false shows 2 under the label "展开"; with 2
        // plans, both are shown and no toggle appears.
        if (mClockPlanAllList.size() > 2) {
            mLLBottom.setVisibility(View.VISIBLE);
        } else {
            isShowAllPlan = true;
            mLLBottom.setVisibility(View.GONE);
        }
        if (isShowAllPlan) {
            mClockPlanList.clear();
            mClockPlanList.addAll(mClockPlanAllList);
            mTvBottom.setText("收起");
            mIvBottom.setImageResource(R.drawable.icon_sq);
        } else {
            mClockPlanList.clear();
            // Collapsed view: only the first two plans are copied into the displayed list.
            mClockPlanList.addAll(mClockPlanAllList.subList(0, 2));
            mTvBottom.setText("展开");
            mIvBottom.setImageResource(R.drawable.icon_zk);
        }
        // Needed because the displayed list was changed in place; the adapter does not observe the
        // list on its own.
        mClockPlanAdapter.notifyDataSetChanged();
    }

    //    今日食疗保健
    private void getHealthFood() {
        // Food data fills a horizontal list plus a title and info text for the food tab.
        EasyHttp.get(this)
                .api(new GetHealthFoodApi())
                .request(new HttpCallback<HttpData<HealthFoodBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<HealthFoodBean> data) {

                        // A non-empty item list replaces the displayed food items, sets the title
                        // and info, shows the list and text, and hides the empty placeholder.
                        // Otherwise the list and info text are hidden and the placeholder is
                        // shown.
                        if (data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                            mFoodList.clear();
                            mFoodList.addAll(data.getData().getItems());
                            mFoodAdapter.notifyDataSetChanged();
                            mTvFoodTittle.setText(data.getData().getTitle());
                            mTvFoodContent.setText(data.getData().getInfo());
                            mTvFoodContent.setVisibility(View.VISIBLE);
                            mRvTodayFood.setVisibility(View.VISIBLE);
                            mLlTodayFoodEmpty.setVisibility(View.GONE);
                        } else {
                            mTvFoodContent.setVisibility(View.GONE);
                            mRvTodayFood.setVisibility(View.GONE);
                            mLlTodayFoodEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //    今日穴位保健
    private void getHealthMassage() {
        // Acupoint data follows the same pattern as food: the items fill the massage list, and the
        // title and info go into the massage text views.
        EasyHttp.get(this)
                .api(new GetHealthMassageApi().setRecordId(""))
                .request(new HttpCallback<HttpData<HealthMassageBean>>(this) {


                    @Override
                    public void onSucceed(HttpData<HealthMassageBean> data) {

                        // A non-empty item list swaps the massage items into the shared list,
                        // shows the list and info, and hides the empty placeholder; any other
                        // result shows only the placeholder.
                        if (data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                            mMassageList.clear();
                            mMassageList.addAll(data.getData().getItems());
                            mMassageAdapter.notifyDataSetChanged();
                            mTvMassageTittle.setText(data.getData().getTitle());
                            mTvMassageContent.setText(data.getData().getInfo());
                            mRvTodayMassage.setVisibility(View.VISIBLE);
                            mTvMassageContent.setVisibility(View.VISIBLE);
                            mLlTodayMassageEmpty.setVisibility(View.GONE);
                        } else {
                            mRvTodayMassage.setVisibility(View.GONE);
                            mTvMassageContent.setVisibility(View.GONE);
                            mLlTodayMassageEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //   今日运动保健
    private void getCurriculum() {
        // Sport data fills the sport list, which starts collapsed to three items when more exist.
        EasyHttp.get(this)
                .api(new GetCurriculumV2Api())
                .request(new HttpCallback<HttpData<CurriculumV2Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<CurriculumV2Bean> data) {

                        // Both sport lists are cleared first so items from an earlier response do
                        // not linger. With more than three items, the first three are shown and
                        // the "查看更多" control is reset to its collapsed look. Example: 5 items show
                        // 3 plus the control; 2 items show both and hide the control.
                        if (data != null && data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                            mSportsList.clear();
                            mSportsAllList.clear();
                            mSportsAllList.addAll(data.getData().getItems());
                            if (mSportsAllList.size() > 3) {
                                mLlTodaySportsMore.setVisibility(View.VISIBLE);
                                mSportsList.addAll(mSportsAllList.subList(0, 3));
                                mTvSportMore.setText("查看更多");
                                mTvSportMore.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mIvSportMore.setImageResource(R.drawable.icon_jt_xia_green);
                            } else {
                                mLlTodaySportsMore.setVisibility(View.GONE);
                                mSportsList.addAll(mSportsAllList);
                            }
                            // Notifies the adapter after mSportsList has been fully rebuilt, so it
                            // redraws once from the final contents.
                            mSportsAdapter.notifyDataSetChanged();
                            mTvSportsTittle.setText(data.getData().getTitle());
                            mTvSportsContent.setText(data.getData().getInfo());
                            mRvTodaySports.setVisibility(View.VISIBLE);
                            mTvSportsContent.setVisibility(View.VISIBLE);
                            mLlTodaySportEmpty.setVisibility(View.GONE);
                        } else {
                            // In the empty case the more control is hidden as well, so the
                            // ll_sport_more click cannot run against an empty full list.
                            mLlTodaySportsMore.setVisibility(View.GONE);
                            mRvTodaySports.setVisibility(View.GONE);
                            mTvSportsContent.setVisibility(View.GONE);
                            mLlTodaySportEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
