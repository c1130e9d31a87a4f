package com.smart.carefor.ui.main.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.ActivityAnimationPopupDialog;
import com.smart.carefor.ui.dialog.ChronicleDialog;
import com.smart.carefor.ui.dialog.CreateFamilyDialog;
import com.smart.carefor.ui.dialog.MatterExhibitionDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.SingleChoiceDialog;
import com.smart.carefor.ui.dialog.SingleChoicePicDialog;
import com.smart.carefor.ui.dialog.TitleLibraryDialog;
import com.smart.carefor.ui.family.FamilyDetailActivity;
import com.smart.carefor.ui.family.FamilyHomePageActivity;
import com.smart.carefor.ui.family.MyFamilyListActivity;
import com.smart.carefor.ui.family.adapter.FamilyConditioningGoodsAdapter;
import com.smart.carefor.ui.family.adapter.FamilyMainMatterAdapter;
import com.smart.carefor.ui.family.api.CreateFamilyApi;
import com.smart.carefor.ui.family.api.DelMatterApi;
import com.smart.carefor.ui.family.api.GetFamilyActivityApi;
import com.smart.carefor.ui.family.api.GetFamilyConditioningGoodsApi;
import com.smart.carefor.ui.family.api.GetFamilyDetailApi;
import com.smart.carefor.ui.family.api.GetFamilyListApi;
import com.smart.carefor.ui.family.api.GetFamilyMatterApi;
import com.smart.carefor.ui.family.api.GetFamilyMomentApi;
import com.smart.carefor.ui.family.api.GetMatterPicTittleLibraryApi;
import com.smart.carefor.ui.family.api.GetMatterTittleLibraryApi;
import com.smart.carefor.ui.family.api.GetNoticeApi;
import com.smart.carefor.ui.family.api.GetNoticeReadApi;
import com.smart.carefor.ui.family.api.UpdateMatterApi;
import com.smart.carefor.ui.family.bean.AddMatterBean;
import com.smart.carefor.ui.family.bean.ConditioningGoodsBean;
import com.smart.carefor.ui.family.bean.FamilyListBean;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.family.bean.MatterBean;
import com.smart.carefor.ui.family.bean.MatterPicTittleLibraryBean;
import com.smart.carefor.ui.family.bean.MatterTittleLibraryBean;
import com.smart.carefor.ui.family.bean.MomentBean;
import com.smart.carefor.ui.family.bean.NoticeBean;
import com.smart.carefor.ui.family.optimize.FamilyHealthRecordsOptimizeActivity;
import com.smart.carefor.ui.family.optimize.FamilyImprovementPlanOptimizeActivity;
import com.smart.carefor.ui.family.optimize.FamilyPhysicalSignOptimizeDataActivity;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LbBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.FamilyArticleListAdapter;
import com.smart.carefor.ui.main.adapter.FamilyMemberAdapter;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetFamilyArticleListApi;
import com.smart.carefor.ui.main.api.GetFamilyChatNumApi;
import com.smart.carefor.ui.main.api.GetFloatingWindowEffectiveApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FamilyFragment_beifen extends TitleBarFragment<MainActivity> implements SwipeRefreshLayout.OnRefreshListener {
    public static FamilyFragment_beifen mFamilyFragment;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;
    @BindView(R.id.ll_notice)
    LinearLayout mRlNotice;
    @BindView(R.id.ll_family_activity)
    LinearLayout mLlFamilyActivity;
    @BindView(R.id.marqueeview)
    MarqueeView marqueeView;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    public FamilyListBean mFamilyDetailBean;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_moment)
    LinearLayout mLlMoment;
    @BindView(R.id.tv_moment_name)
    TextView mTvMomentName;
    @BindView(R.id.tv_moment_tittle)
    TextView mTvMomentTittle;
    @BindView(R.id.iv_moment)
    ImageView mIvMoment;
    @BindView(R.id.rv_forget_matter)
    RecyclerView mRvForgetMatter;
    @BindView(R.id.ll_forget_matter_empty)
    LinearLayout mLlForgetMatterEmpty;
    @BindView(R.id.tv_forget_matter_empty)
    TextView mTvForgetMatterEmpty;
    @BindView(R.id.rv_want_do_matter)
    RecyclerView mRvWantDoMatter;
    @BindView(R.id.ll_want_do_matter_empty)
    LinearLayout mLlWantDoMatterEmpty;
    @BindView(R.id.tv_want_do_matter_empty)
    TextView mTvWanDoMatterEmpty;
    @BindView(R.id.rv_conditioning_goods)
    RecyclerView mRvConditioningGoods;
    @BindView(R.id.ll_conditioning_goods)
    LinearLayout mLlConditioningGoods;
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.banner_img)
    Banner mBImg;
    private int mBannerPic = 0;

    public static FamilyFragment_beifen newInstance() {
        if (mFamilyFragment == null) {
            mFamilyFragment = new FamilyFragment_beifen();
        }
        return mFamilyFragment;
    }

    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.iv_jtlt)
    PointImageView mIvJtlt;
    @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;
    @BindView(R.id.tv_cumulative_day)
    TextView mTvCumulativeDay;
    @BindView(R.id.rv_member)
    RecyclerView mRvMember;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;
    @BindView(R.id.tv_create_family)
    TextView mTvCreateFamily;
    @BindView(R.id.tv_forget_matter)
    TextView mTvForgetMatter;
    @BindView(R.id.tv_want_do_matter)
    TextView mTvWantDoMatter;
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.img_type_1_jt)
    ImageView mImgType1Jt;

    public boolean isHasFamily = false;
    List<FamilyMemberBean> mFamilyMemberList = new ArrayList<>();
    FamilyMemberAdapter mFamilyMemberAdapter;
    List<NewInformationListBean.ArticleBean> mArtilceList = new ArrayList<>();
    FamilyArticleListAdapter mFamilyArticleListAdapter;
    List<FamilyListBean> mFamilyList = new ArrayList<>();
    List<MatterBean> mForgetList = new ArrayList<>();
    FamilyMainMatterAdapter mForgetAdapter;
    List<MatterBean> mWantDoList = new ArrayList<>();
    FamilyMainMatterAdapter mWantDoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_beifen;
    }

    @Override
    protected void initView() {

        showFamilyView();
        mIvJtlt.setPointMode(1);
        mFamilyMemberAdapter = new FamilyMemberAdapter(mFamilyMemberList);
        mRvMember.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 5));
        mRvMember.setAdapter(mFamilyMemberAdapter);
        mFamilyArticleListAdapter = new FamilyArticleListAdapter(mArtilceList);
        mRvArticle.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvArticle.setAdapter(mFamilyArticleListAdapter);

        mForgetAdapter = new FamilyMainMatterAdapter(mForgetList);
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvForgetMatter.setLayoutManager(manager);
        mRvForgetMatter.setAdapter(mForgetAdapter);

        mWantDoAdapter = new FamilyMainMatterAdapter(mWantDoList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getLifecycleActivity());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        mRvWantDoMatter.setLayoutManager(manager1);
        mRvWantDoMatter.setAdapter(mWantDoAdapter);

        mConditioningGoodsAdapter = new FamilyConditioningGoodsAdapter(mConditioningGoodsList);
        LinearLayoutManager manager2 = new LinearLayoutManager(getLifecycleActivity());
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        mRvConditioningGoods.setLayoutManager(manager2);
        mRvConditioningGoods.setAdapter(mConditioningGoodsAdapter);

        mFlFloat.setVisibility(View.GONE);

        initEvent();
        initBannerImg();
        initBanner();
    }

    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int i) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    List<LbBean> list;

    private void initBannerImg() {
        mBImg.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerPath, int position, View view) {
                ((ImageView) view).setImageResource((Integer) bannerPath.getBannerPath());
            }
        });
        mBImg.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });

        mBImg.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int pos) {
                showPic(pos);
            }
        });

        list = new ArrayList<>();
        LbBean b1 = new LbBean();
        b1.setUrl(R.drawable.icon_family_main_bg_01);
        list.add(b1);
        LbBean b2 = new LbBean();
        b2.setUrl(R.drawable.icon_family_main_bg_02);
        list.add(b2);
        LbBean b3 = new LbBean();
        b3.setUrl(R.drawable.icon_family_main_bg_03);
        list.add(b3);
        mBImg.loadImagePaths(list);
    }

    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerPath, int position, View view) {
                Common.GlideRound(10, bannerPath.getBannerPath() + "", (ImageView) view);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBannerList.get(position).getExtras());
            }
        });

        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int pos) {
            }
        });
    }

    private EventInfoBean mEventInfoBean;

    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRvForgetMatter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                showMatter(mForgetList.get(position));
            }
        });
        mRvWantDoMatter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                showMatter(mWantDoList.get(position));
            }
        });
        mRvArticle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("2");
                mEventInfoBean.setRelId(mArtilceList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + mArtilceList.get(position).getId());
            }
        });
        mRvMember.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                if ("添加家人".equals(mFamilyMemberList.get(position).getRelationShip())) {
                    FamilyDetailActivity.start(getLifecycleActivity(), homeUuid);
                } else {
                    FamilyHomePageActivity.start(getAttachActivity(),
                            mFamilyMemberList.get(position).getRelationShip(), mFamilyMemberList.get(position).getMemberUuid(), mFamilyMemberList.get(position).getUserUuid());
                }
            }
        });

        mRvConditioningGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                if (mConditioningGoodsList.get(position).getModule().size() > 0) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                    mEventInfoBean.setPagePart("2");
                    mEventInfoBean.setRelType("1");
                    mEventInfoBean.setRelId(mConditioningGoodsList.get(position).getModule().get(0).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                    YouzanActivity.start(getLifecycleActivity(),
                            mConditioningGoodsList.get(position).getModule().get(0).getJumpUrl());
                }
            }
        });

        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent o) throws Exception {
                if (o.getType().equals(StaticEventCode.Type_Family)) {
                    if (o.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        getFamilyList();
                    } else if (o.getMsg().equals(StaticEventCode.Operation_Refresh_MATTER)) {
                        getFamilyMatter();
                    }
                } else if (o.getType().equals(StaticEventCode.Type_Login)) {
                    if (o.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        getFamilyList();
                    }
                } else if (o.getType().equals(StaticEventCode.Type_Message)) {
                    if (o.getMsg().equals("-1")) {
                        getFamilyChat();
                    }
                } else if (o.getType().equals(StaticEventCode.Type_User_Info)) {
                    getFamilyList();
                } else if (o.getType().equals(StaticEventCode.Type_Member_Info)) {//家人信息修改
                    getFamilyList();
                } else if (o.getType().equals(StaticEventCode.Type_Main)) {
                    switch (o.getMsg()) {
                        case "1": {
                            getFamilyList();
                            break;
                        }
                    }
                } else if (o.getType().equals(StaticEventCode.Type_Main_Activity)) {
                    if ("1".equals(o.getMsg())) {
                        CheckWindon();
                    }
                }
            }
        });

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Family_Message);
            }
        });

    }

    @Override
    protected void initData() {
        getFamilyMoment();
        getArticleList();
        getBanner();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    private String homeUuid;

    public void showFamilyView() {
        if (mSrFresh == null) return;

        if (mSrFresh.isRefreshing()) {
            mSrFresh.setRefreshing(false);
        }
        if (AppApplication.getInstance().isLogin() && isHasFamily) {
            mRl1.setVisibility(View.GONE);
            mRl2.setVisibility(View.VISIBLE);
            mTvFamilyName.setText(mFamilyDetailBean.getName());
            mTvCumulativeDay.setText("累计关爱家人 " + mFamilyDetailBean.getDay() + " 天");
            mFamilyMemberList.clear();
            mFamilyMemberList.addAll(mFamilyDetailBean.getHomeMember());

            if (mFamilyDetailBean.getUserUuid().equals(AppApplication.getInstance().getUserBean().getUserUuid())) {//当前用户是管理员
                FamilyMemberBean bean = new FamilyMemberBean();
                bean.setRelationShip("添加家人");
                mFamilyMemberList.add(bean);
            }
            mFamilyMemberAdapter.notifyDataSetChanged();

        } else {
            mRl1.setVisibility(View.VISIBLE);
            mRl2.setVisibility(View.GONE);
            mRlNotice.setVisibility(View.GONE);
            mLlFamilyActivity.setVisibility(View.GONE);
            mLlForgetMatterEmpty.setVisibility(View.VISIBLE);
            mTvForgetMatterEmpty.setText("温馨提示，点击家人头像为家人添加事项");
            mLlWantDoMatterEmpty.setVisibility(View.VISIBLE);
            mTvWanDoMatterEmpty.setText("温馨提示，创建家庭后添加陪伴事项");

            mRvForgetMatter.setVisibility(View.GONE);
            mRvWantDoMatter.setVisibility(View.GONE);
        }
    }

    /**
     * 首页引导弹窗
     */
    PromptBoxBean mPromptBoxBean;

    private void CheckWindon() {
        //先判定悬浮窗是否有活动信息
        if (SPUtils.get(SPCode.FamilyActivityDate, "") != null &&
                SPUtils.get(SPCode.FamilyActivityDate, "").equals(DateUtils.getNowDay()) &&
                !TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, ""))) {
            GetFloatingWindowEffective();
        } else {
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityDate);
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityState);
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivity);
            getEventReminder();
        }
    }

    /**
     * 校验悬浮框是否有效
     */
    private void GetFloatingWindowEffective() {
        EasyHttp.get(this)
                .api(new GetFloatingWindowEffectiveApi().setSource(2))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData()) {
                                if (isGetActivity) {
                                    showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity, ""), PromptBoxBean.class));
                                }
                            } else {
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityDate);
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityState);
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivity);
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getEventReminder();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    private boolean isGetActivity = false;//避免首页频繁次请求

    private void getEventReminder() {
        if (AppApplication.getInstance().isLoading()) return;
        if (isGetActivity) return;
        mPromptBoxBean = null;
        EasyHttp.get(this)
                .api(new GetEventReminderApi().setSource(2))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data != null && data.getData() != null) {
                            isGetActivity = true;
                            mPromptBoxBean = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mPromptBoxBean == null) {//当获取不到活动信息的时候,就看看之前有没有插入数据
                            if (SPUtils.get(SPCode.FamilyActivityDate, "") != null &&
                                    SPUtils.get(SPCode.FamilyActivityDate, "").equals(DateUtils.getNowDay()) &&
                                    !TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, ""))) {
                                showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity, ""), PromptBoxBean.class));
                            }
                        } else {
                            if (mPromptBoxBean.isFloatingWindowState() && TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, ""))) {
                                SPUtils.put(SPCode.FamilyActivity, new Gson().toJson(mPromptBoxBean));
                                SPUtils.put(SPCode.FamilyActivityDate, DateUtils.getNowDay());
                            }
                            switch (mPromptBoxBean.getPopupType()) {
                                case "3": {//弹窗
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);//弹窗活动
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                    ShowPromptBoxDialog(mPromptBoxBean);
                                    break;
                                }
                                default: {//其他弹窗
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);//弹窗活动
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                    new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityAnimationPopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    mEventInfoBean = new EventInfoBean();
                                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);//弹窗活动
                                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    if (mPromptBoxBean.isFloatingWindowState() &&
                                                            "true".equals(SPUtils.get(SPCode.FamilyActivityState, "true"))) {
                                                        getHandler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.dismiss();
                                                                showWindowVideo(mPromptBoxBean);
                                                            }
                                                        }, 900L);
                                                    } else {
                                                        dialog.dismiss();
                                                        //先判定悬浮窗是否有活动信息
                                                        if (SPUtils.get(SPCode.FamilyActivityDate, "") != null &&
                                                                SPUtils.get(SPCode.FamilyActivityDate, "").equals(DateUtils.getNowDay()) &&
                                                                !TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, ""))) {
                                                            showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity, ""), PromptBoxBean.class));
                                                        }
                                                    }
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    PromptBoxBean mWindowBean;

    private void showWindowVideo(PromptBoxBean mPromptBoxBean) {
        SPUtils.put(SPCode.FamilyActivityState, "false");
        if (!AppApplication.getInstance().isFamilyShow()) return;
        mWindowBean = mPromptBoxBean;
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        mVdFloat.setVisibility(View.GONE);
        if (mWindowBean.getDisplayType() == 2) {//视频
            mVdFloat.setVisibility(View.VISIBLE);
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();
                mVdFloat.setFocusable(false);
                mVdFloat.start();
                mVdFloat.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mIvfloat.setVisibility(View.GONE);
                        MediaPlayer mediaPlayer = mp;
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = new MediaPlayer();
                        }
                        mediaPlayer.setVolume(0f, 0f);//设置静音
                        mediaPlayer.setLooping(true);//设置循环播放
                        mediaPlayer.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//图片
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    private void ShowPromptBoxDialog(PromptBoxBean mBean) {
        new MessageDialog.Builder(getLifecycleActivity())
                .setTitle(mBean.getTitle())
                .setMessage(mBean.getContent())
                .setConfirm(mBean.getButtonName2())
                .setCancel(mBean.getButtonName1())
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);//弹窗活动
                        mEventInfoBean.setRelId(mBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * 获取banner
     */
    private void getBanner() {
        mBanner.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetBannerApi().setFlag("family_index_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null &&
                                data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {
                            switch (data.getData().getImageType()) {
                                case 2: {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(params);
                                    break;
                                }
                                case 3: {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(params);
                                    break;
                                }
                                default: {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(params);
                                }
                            }

                            mBannerList.clear();
                            mBannerList.addAll(data.getData().getBannerList());
                            mBanner.setVisibility(View.VISIBLE);
                            mBanner.loadImagePaths(mBannerList);
                        }
                    }
                });
    }


    /**
     * 获取文章列表
     */
    private void getArticleList() {
        EasyHttp.get(this)
                .api(new GetFamilyArticleListApi())
                .request(new HttpCallback<HttpData<List<NewInformationListBean.ArticleBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<NewInformationListBean.ArticleBean>> data) {
                        if (data.getData() == null) return;
                        mArtilceList.clear();
                        mArtilceList.addAll(data.getData());
                        mFamilyArticleListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        mArtilceList.clear();
                        mFamilyArticleListAdapter.notifyDataSetChanged();
                    }

                });
    }

    private void getFamilyData() {
        //刷新聊天未读数
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
        getFamilyActivity();//家庭活动
        getFamilyMatter();
        getFamilyGoods();
    }

    private void getFamilyDetail() {
        isHasFamily = false;
        mLlConditioningGoods.setVisibility(View.GONE);
        GetFamilyDetailApi api = new GetFamilyDetailApi();
        if (!TextUtils.isEmpty(homeUuid)) {
            for (FamilyListBean bean : mFamilyList) {
                if (homeUuid.equals(bean.getHomeUuid())) {
                    api.setHomeUuid(homeUuid);
                }
            }
        }
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<HttpData<FamilyListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FamilyListBean> data) {
                        if (data.getData() != null) {
                            isHasFamily = true;
                            mFamilyDetailBean = data.getData();
                            homeUuid = mFamilyDetailBean.getHomeUuid();
                            getFamilyData();
                            getFamilyChat();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showFamilyView();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                });
    }

    private void getFamilyChat() {
        if (!isLogin()) return;
        getHandler().removeCallbacks(getChatNum);
        EasyHttp.get(this)
                .api(new GetFamilyChatNumApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data.getData() != null && data.getData() != 0) {
                            mIvJtlt.setPointMode(3);
                            mIvJtlt.setHaveMesage(true);
                            mIvJtlt.setMessageNum(data.getData());
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Message, "1"));
                        } else {
                            mIvJtlt.setPointMode(1);
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Message, "0"));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mIvJtlt.setPointMode(1);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getHandler().removeCallbacks(getChatNum);
                        getHandler().postDelayed(getChatNum, 60 * 1000);
                    }
                });
    }

    Runnable getChatNum = new Runnable() {
        @Override
        public void run() {
            getFamilyChat();
        }
    };

    private List<ConditioningGoodsBean> mConditioningGoodsList = new ArrayList<>();
    FamilyConditioningGoodsAdapter mConditioningGoodsAdapter;

    private void getFamilyGoods() {
        mLlMore.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetFamilyConditioningGoodsApi().setHomeUuid(mFamilyDetailBean.getHomeUuid()))
                .request(new HttpCallback<HttpData<List<ConditioningGoodsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ConditioningGoodsBean>> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        if (data.getData().size() == 0) {
                            mRvConditioningGoods.setVisibility(View.GONE);
                            mLlConditioningGoods.setVisibility(View.GONE);
                        } else {
                            mLlConditioningGoods.setVisibility(View.VISIBLE);
                            mRvConditioningGoods.setVisibility(View.VISIBLE);
                            mLlMore.setVisibility(View.VISIBLE);
                            mConditioningGoodsList.clear();
                            mConditioningGoodsList.addAll(data.getData());
                            mConditioningGoodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mRvConditioningGoods.setVisibility(View.GONE);
                        mLlConditioningGoods.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取家庭动态
     */
    private void getFamilyMoment() {
        mLlMoment.setVisibility(View.GONE);
        mTvMomentTittle.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetFamilyMomentApi())
                .request(new HttpCallback<HttpData<MomentBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MomentBean> data) {
                        if (data.getData() == null) return;
                        mLlMoment.setVisibility(View.VISIBLE);
                        mTvMomentName.setText(data.getData().getName());
                        Common.Glide(mIvMoment, data.getData().getAvatar());

                        if (!TextUtils.isEmpty(data.getData().getTitle())) {
                            mTvMomentTittle.setVisibility(View.VISIBLE);
                            mTvMomentTittle.setText(data.getData().getTitle());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    /**
     * 获取待办事项
     */
    private void getFamilyMatter() {
        if (!isHasFamily) return;
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetFamilyMatterApi().setHomeUuid(mFamilyDetailBean.getHomeUuid()).setType("0"))
                .request(new HttpCallback<HttpData<List<MatterBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<MatterBean>> data) {
                        if (data.getData() == null) return;
                        if (data.getData().size() == 0) {
                            mLlForgetMatterEmpty.setVisibility(View.VISIBLE);
                            mTvForgetMatterEmpty.setText("点击上方家人头像，添加提醒事项");
                            mRvForgetMatter.setVisibility(View.GONE);
                        } else {
                            mTvForgetMatter.setText(data.getData().get(0).getTitle() + "");
                            mLlForgetMatterEmpty.setVisibility(View.GONE);
                            mRvForgetMatter.setVisibility(View.VISIBLE);
                            mForgetList.clear();
                            mForgetList.addAll(data.getData());
                            mForgetAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLlForgetMatterEmpty.setVisibility(View.VISIBLE);
                        mTvForgetMatterEmpty.setText("点击上方家人头像，添加提醒事项");
                        mRvForgetMatter.setVisibility(View.GONE);
                    }
                });
        EasyHttp.get(this)
                .api(new GetFamilyMatterApi().setHomeUuid(mFamilyDetailBean.getHomeUuid()).setType("1"))
                .request(new HttpCallback<HttpData<List<MatterBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<MatterBean>> data) {
                        if (data.getData() == null) return;
                        if (data.getData().size() == 0) {
                            mLlWantDoMatterEmpty.setVisibility(View.VISIBLE);
                            mTvWanDoMatterEmpty.setText("点击上方家人头像，添加陪伴事项");
                            mRvWantDoMatter.setVisibility(View.GONE);
                        } else {
                            mTvWantDoMatter.setText(data.getData().get(0).getTitle() + "");
                            mLlWantDoMatterEmpty.setVisibility(View.GONE);
                            mRvWantDoMatter.setVisibility(View.VISIBLE);
                            mWantDoList.clear();
                            mWantDoList.addAll(data.getData());
                            mWantDoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLlWantDoMatterEmpty.setVisibility(View.VISIBLE);
                        mTvWanDoMatterEmpty.setText("点击上方家人头像，添加陪伴事项");
                        mRvWantDoMatter.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * 家庭活动
     */
    private void getFamilyActivity() {
        if (!isHasFamily) return;
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetFamilyActivityApi().setHomeUuid(mFamilyDetailBean.getHomeUuid()))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data.getData() == null) {
                            mLlFamilyActivity.setVisibility(View.GONE);
                        } else {
                            mLlFamilyActivity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLlFamilyActivity.setVisibility(View.GONE);
                    }
                });
    }

    private void getFamilyNotice() {
        mRlNotice.setVisibility(View.GONE);
        if (!isHasFamily) return;
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetNoticeApi().setHomeUuid(mFamilyDetailBean.getHomeUuid()).setType(3))
                .request(new HttpCallback<HttpData<List<NoticeBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<NoticeBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mRlNotice.setVisibility(View.VISIBLE);

                            List<String> infos = new ArrayList<>();
                            for (NoticeBean bean : data.getData()) {
                                infos.add(bean.getPayload());
                            }
                            marqueeView.startWithList(infos);
                        }
                    }
                });
    }

    private List<String> mStringList = new ArrayList<>();

    /**
     * 获取家庭列表，用于切换家庭
     */
    private void getFamilyList() {
        getHandler().removeCallbacks(getChatNum);
        mFamilyList.clear();
        LogeUtils.e("mFamilyList:" + mFamilyList.size());
        isHasFamily = false;
        mRlNotice.setVisibility(View.GONE);
        mLlFamilyActivity.setVisibility(View.GONE);
        mRvConditioningGoods.setVisibility(View.GONE);
        mLlConditioningGoods.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            showFamilyView();
            return;
        }
        EasyHttp.get(this)
                .api(new GetFamilyListApi())
                .request(new HttpCallback<HttpData<List<FamilyListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<FamilyListBean>> data) {
                        if (data.getData() == null) return;
                        mFamilyList.clear();
                        mFamilyList.addAll(data.getData());
                        LogeUtils.e("mFamilyList:" + mFamilyList.size());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mFamilyList.size() != 0) {
                            getFamilyDetail();
                        } else {
                            homeUuid = "";
                            showFamilyView();
                        }
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.tv_create_family, R.id.ll_choose_family, R.id.tv_close,
            R.id.iv_setting, R.id.ll_chat, R.id.rl_tzsj, R.id.rl_health_records, R.id.ll_more, R.id.fl_float, R.id.float_iv_close,
            R.id.ll_improvement_plan, R.id.img_type_1_jt})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.img_type_1_jt: {
                mBannerPic += 1;
                if (mBannerPic == 3) {
                    mBannerPic = 0;
                }
                mBImg.onPageSelected(mBannerPic);
                break;
            }
            case R.id.fl_float: {
                mFlFloat.setVisibility(View.GONE);

                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);//弹窗活动
                mEventInfoBean.setRelId(mWindowBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
            }
            case R.id.float_iv_close: {
                mFlFloat.setVisibility(View.GONE);
                AppApplication.getInstance().setFamilyShow(false);
                break;
            }
            case R.id.tv_create_family: {
                new CreateFamilyDialog.Builder(getAttachActivity())
                        .setTitle("家庭名称")
                        .setHint("为您的家庭取一个名字")
                        .setCancel("取消")
                        .setConfirm("确定")
                        .setAutoDismiss(false)
                        .setListener(new CreateFamilyDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String message) {
                                if (TextUtils.isEmpty(message)) {
                                    toast("家庭名称不能为空");
                                    return;
                                }
                                dialog.dismiss();
                                CreateFamily(message);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            }
            case R.id.ll_choose_family: {
                ShowSelectFamilyView();
                break;
            }
            case R.id.tv_close: {
                CloseNotice();
                break;
            }
            case R.id.iv_setting: {
                MyFamilyListActivity.start(getAttachActivity());
                break;
            }
            case R.id.ll_chat: {
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size() == 0) {
                    toast("请先创建家庭");
                    return;
                }
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Family_Chat_List);
                break;
            }
            case R.id.rl_health_records: {//健康档案优化
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size() == 0) {
                    toast("请先创建家庭");
                    return;
                }

                FamilyHealthRecordsOptimizeActivity.start(getLifecycleActivity(), new Gson().toJson(mFamilyMemberList));
                break;
            }
            case R.id.rl_tzsj: {
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size() == 0) {
                    toast("请先创建家庭");
                    return;
                }
                FamilyPhysicalSignOptimizeDataActivity.start(getLifecycleActivity(), new Gson().toJson(mFamilyMemberList));
                break;
            }
            case R.id.ll_improvement_plan: {//改善方案
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size() == 0) {
                    toast("请先创建家庭");
                    return;
                }
                FamilyImprovementPlanOptimizeActivity.start(getAttachActivity(), new Gson().toJson(mFamilyMemberList));
                break;
            }
            case R.id.ll_more: {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                mEventInfoBean.setPagePart("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Family_Shop + homeUuid);
                break;
            }
        }
    }

    private void CloseNotice() {
        EasyHttp.get(this)
                .api(new GetNoticeReadApi().setType(3))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                    }

                });
    }

    private void CreateFamily(String name) {
        EasyHttp.post(this)
                .api(new CreateFamilyApi()
                        .setName(name)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyList();
                    }
                });
    }

    private void showPic(int selectNum) {
        mBannerPic = selectNum;
        if (mBannerPic == 0) {
            mImgType1Jt.setImageResource(R.drawable.icon_jt_right_yellow);
            mTvCreateFamily.setBackgroundResource(R.drawable.bg_f79f4d_10);
        } else if (mBannerPic == 1) {
            mImgType1Jt.setImageResource(R.drawable.icon_jt_right_blue);
            mTvCreateFamily.setBackgroundResource(R.drawable.bg_35a7e5_10);

        } else if (mBannerPic == 2) {
            mImgType1Jt.setImageResource(R.drawable.icon_jt_right_green);
            mTvCreateFamily.setBackgroundResource(R.drawable.bg_19be8d_10);

        }
    }

    private void ShowSelectFamilyView() {
        mStringList.clear();
        LogeUtils.e("mFamilyList:" + mFamilyList.size());
        for (FamilyListBean bean : mFamilyList) {
            mStringList.add(bean.getName());
            LogeUtils.e(bean.getName());
        }
        LogeUtils.e("mStringList:" + mStringList.size());
        new SingleChoiceDialog.Builder(getAttachActivity())
                .setTitle("请选择家庭")
                .setList(mStringList)
                .setListener(new SingleChoiceDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int position, String string) {
                        mTvFamilyName.setText(mFamilyList.get(position).getName());
                        homeUuid = mFamilyList.get(position).getHomeUuid();
                        getFamilyDetail();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private void showMatter(MatterBean bean) {
        mMatterBean.setId(bean.getId() + "");
        mMatterBean.setTips(bean.getTips());
        mMatterBean.setAvatar(bean.getAvatar());
        mMatterBean.setRemindTime(bean.getRemindTime());
        mMatterBean.setRemindDay(bean.getRemindDay());
        mMatterBean.setRemindMonth(bean.getRemindMonth());
        mMatterBean.setRemindWeek(bean.getRemindWeek());
        mMatterBean.setRemindType(bean.getRemindType());
        mMatterBean.setType(bean.getType());
        mMatterBean.setMemberUuid(bean.getMemberUuid());
        mMatterBean.setHomeUuid(bean.getHomeUuid());

        new MatterExhibitionDialog.Builder(getLifecycleActivity())
                .setCancelText("删除")
                .setSubText("修改")
                .setDate(mMatterBean)
                .setListener(new MatterExhibitionDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog) {
                        //修改家庭事项通用弹窗
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        DelMatter();
                    }
                })
                .show();
    }

    private void DelMatter() {
        EasyHttp.post(this)
                .api(new DelMatterApi()
                        .setId(mMatterBean.getId())
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                    }

                });
    }

    private void ShowChronicleDialog() {
        new ChronicleDialog.Builder(getLifecycleActivity())
                .setTitle("")
                .setData(mMatterBean)
                .setListener(new ChronicleDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        AddMatter();
                    }

                    @Override
                    public void onChooseBtk(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        getBtkList();
                    }

                    @Override
                    public void onChooseMbTime(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        ShowTimeType();
                    }

                    @Override
                    public void onChooseTxTime(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        ShowDateTime();
                    }

                    @Override
                    public void onAddPic(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        getPicList();
                    }
                })
                .show();
    }

    private void AddMatter() {
        EasyHttp.post(this)
                .api(new UpdateMatterApi()
                        .setId(mMatterBean.getId())
                        .setHomeUuid(mMatterBean.getHomeUuid())
                        .setMemberUuid(mMatterBean.getMemberUuid())
                        .setAvatar(mMatterBean.getAvatar())
                        .setRemindDay(mMatterBean.getRemindDay())
                        .setRemindMonth(mMatterBean.getRemindMonth())
                        .setRemindTime(mMatterBean.getRemindTime())
                        .setRemindType(mMatterBean.getRemindType())
                        .setRemindWeek(mMatterBean.getRemindWeek())
                        .setTips(mMatterBean.getTips())
                        .setType(mMatterBean.getType())
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                    }

                });
    }

    private List<MatterTittleLibraryBean> mBtkList = new ArrayList<>();

    private void getBtkList() {
        if (mBtkList.size() == 0) {
            EasyHttp.get(this)
                    .api(new GetMatterTittleLibraryApi())
                    .request(new HttpCallback<HttpData<List<MatterTittleLibraryBean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<MatterTittleLibraryBean>> data) {
                            if (data.getData() == null) return;
                            mBtkList.clear();
                            mBtkList.addAll(data.getData());
                            showBtk();
                        }
                    });
        } else {
            showBtk();
        }
    }

    private void showBtk() {
        TitleLibraryDialog.Builder builder = new TitleLibraryDialog.Builder(getLifecycleActivity())
                .setTitle("标题库")
                .setListData(mBtkList)
                .setCancelable(false)
                .setListener(new TitleLibraryDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, MatterTittleLibraryBean bean) {
                        mMatterBean.setAvatar(bean.getAvatar());
                        mMatterBean.setTips(bean.getName());
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                });
        builder.show();
    }

    private List<String> mPicList = new ArrayList<>();

    private void ShowTimeType() {
        SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(getLifecycleActivity())
                .setList("每天", "每周", "每月", "每年")
                .setCancelable(false)
                .setListener(new SingleChoiceDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int position, String string) {
                        mMatterBean.setRemindType(position + 1);
                        mMatterBean.setRemindMonth("");
                        mMatterBean.setRemindDay("");
                        mMatterBean.setRemindWeek("");
                        mMatterBean.setRemindTime("");
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                });
        builder.show();
    }

    TimePickerView build;
    Calendar selectedDate;
    Date nowDate;

    private void ShowDateTime() {
        selectedDate = Calendar.getInstance();
        nowDate = new Date(System.currentTimeMillis());
        selectedDate.set(nowDate.getYear() + 1900, 0, nowDate.getDate(), nowDate.getHours(), nowDate.getMinutes());
        switch (mMatterBean.getRemindType()) {
            case 1: {//每天
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                        String nd1 = format1.format(date);
                        mMatterBean.setRemindTime(nd1);
                        ShowChronicleDialog();
                    }
                }).setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .build();
                build.show();
                break;
            }
            case 2: {//每周
                new SingleChoiceDialog.Builder(getLifecycleActivity())
                        .setList("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        .setCancelable(false)
                        .setListener(new SingleChoiceDialog.OnListener() {
                            @Override
                            public void onCompleted(BaseDialog dialog, int position, String string) {
                                mMatterBean.setRemindWeek((position + 1) + "");
                                build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                                        String nd1 = format1.format(date);
                                        mMatterBean.setRemindTime(nd1);
                                        ShowChronicleDialog();
                                    }
                                }).setType(new boolean[]{false, false, false, true, true, false})
                                        .isCyclic(true)
                                        .build();
                                build.show();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                ShowChronicleDialog();
                            }
                        }).show();
                break;
            }
            case 3: {//每月
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format1 = new SimpleDateFormat("dd号");
                        String nd1 = format1.format(date);
                        mMatterBean.setRemindDay(nd1.split("号")[0]);

                        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
                        String nd2 = format2.format(date);
                        mMatterBean.setRemindTime(nd2);

                        ShowChronicleDialog();
                    }
                }).setType(new boolean[]{false, false, true, true, true, false})
                        .isCyclic(true)
                        .setDate(selectedDate)
                        .build();
                build.show();
                break;
            }
            case 4: {//每年
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format1 = new SimpleDateFormat("MM月");
                        String nd1 = format1.format(date);
                        mMatterBean.setRemindMonth(nd1.split("月")[0]);

                        SimpleDateFormat format2 = new SimpleDateFormat("dd号");
                        String nd2 = format2.format(date);
                        mMatterBean.setRemindDay(nd2.split("号")[0]);

                        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");
                        String nd3 = format3.format(date);
                        mMatterBean.setRemindTime(nd3);

                        ShowChronicleDialog();
                    }
                }).setType(new boolean[]{false, true, true, true, true, false})
                        .isCyclic(true)
                        .build();
                build.show();
                break;
            }
        }
    }

    private void getPicList() {
        if (mPicList.size() == 0) {
            EasyHttp.get(this)
                    .api(new GetMatterPicTittleLibraryApi())
                    .request(new HttpCallback<HttpData<List<MatterPicTittleLibraryBean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<MatterPicTittleLibraryBean>> data) {
                            if (data.getData() == null || data.getData().size() == 0) {
                                toast("图标库数据为空，不可用");
                                ShowChronicleDialog();
                                return;
                            }
                            mPicList.clear();
                            for (MatterPicTittleLibraryBean bean : data.getData()) {
                                mPicList.add(bean.getAvatar());
                            }
                            ShowPic();
                        }
                    });
        } else {
            ShowPic();
        }
    }

    private void ShowPic() {
        new SingleChoicePicDialog.Builder(getLifecycleActivity())
                .setTitle("请选择图片")
                .setList(mPicList)
                .setCancelable(false)
                .setListener(new SingleChoicePicDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String string) {
                        mMatterBean.setAvatar(string);
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                })
                .show();
    }

    private AddMatterBean mMatterBean = new AddMatterBean();

    @Override
    public void onDestroy() {
        super.onDestroy();
        getHandler().removeCallbacks(getChatNum);
    }

    @Override
    public void onRefresh() {
        getFamilyList();
    }
}
