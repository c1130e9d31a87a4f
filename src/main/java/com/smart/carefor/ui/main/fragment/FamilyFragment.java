/*
 * Runs the family tab: a pull-to-refresh screen that loads the user's homes and shows the selected
 * home's members, reminder lists, goods, notice marquee and activity section, plus banners,
 * articles and a family moment that load whether or not there is a home. Family content flows from
 * getFamilyList to getFamilyDetail, whose success sets homeUuid, mFamilyDetailBean and isHasFamily
 * before getFamilyData starts the per-home requests; showFamilyView then draws the header from
 * that shared state. RxBus events re-enter this chain, a Handler runnable polls the unread chat
 * count every minute, and a separate chain decides on an activity popup and floating window using
 * a same-day SPUtils cache.
 */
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

/**
 * Implements the refresh listener so a pull gesture reloads the home list. The spinner is stopped
 * in showFamilyView, and every branch of that reload ends there: logged out, an empty list, or the
 * end of the detail request.
 */
public class FamilyFragment extends TitleBarFragment<MainActivity> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cached instance that newInstance hands out, so repeated calls return the same fragment
     * object and its state instead of building a new one.
     */
    public static FamilyFragment mFamilyFragment;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.tv_create_family)
    TextView mTvCreateFamily;
    @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;
    @BindView(R.id.tv_cumulative_day)
    TextView mTvCumulativeDay;
    @BindView(R.id.tv_moment_tittle)
    TextView mTvMomentTittle;
    @BindView(R.id.ll_moment)
    LinearLayout mLlMoment;
    @BindView(R.id.banner_img)
    com.geek.banner.Banner mBImg;
    @BindView(R.id.rv_member)
    RecyclerView mRvMember;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;
    @BindView(R.id.rv_want_do_matter)
    RecyclerView mRvWantDoMatter;
    @BindView(R.id.tv_want_do_matter)
    TextView mTvWantDoMatter;
    @BindView(R.id.ll_want_do_matter_empty)
    LinearLayout mLlWantDoMatterEmpty;
    @BindView(R.id.tv_want_do_matter_empty)
    TextView mTvWanDoMatterEmpty;
    @BindView(R.id.rv_forget_matter)
    RecyclerView mRvForgetMatter;
    @BindView(R.id.tv_forget_matter)
    TextView mTvForgetMatter;
    @BindView(R.id.ll_forget_matter_empty)
    LinearLayout mLlForgetMatterEmpty;
    @BindView(R.id.tv_forget_matter_empty)
    TextView mTvForgetMatterEmpty;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.iv_jtlt)
    PointImageView mIvJtlt;
    @BindView(R.id.iv_moment)
    ImageView mIvMoment;
    @BindView(R.id.tv_moment_name)
    TextView mTvMomentName;
    @BindView(R.id.ll_family_activity)
    LinearLayout mLlFamilyActivity;
    @BindView(R.id.banner)
    com.geek.banner.Banner mBanner;
    @BindView(R.id.img_type_1_jt)
    ImageView mImgType1Jt;
    @BindView(R.id.ll_notice)
    LinearLayout mRlNotice;
    @BindView(R.id.marqueeview)
    MarqueeView marqueeView;
    @BindView(R.id.rv_conditioning_goods)
    RecyclerView mRvConditioningGoods;
    @BindView(R.id.ll_conditioning_goods)
    LinearLayout mLlConditioningGoods;
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;

    /**
     * Index 0, 1 or 2 of the top background carousel page now selected; the arrow click advances
     * it and showPic overwrites it whenever the carousel reports a page change.
     */
    private int mBannerPic = 0;
    /**
     * Becomes true only when getFamilyDetail receives non-null data, and is reset to false at the
     * start of getFamilyList and getFamilyDetail. The per-home requests and the feature buttons in
     * OnClick check it before doing anything.
     */
    public boolean isHasFamily = false;
    FamilyMemberAdapter mFamilyMemberAdapter;
    /**
     * Member tiles shown in the grid, rebuilt by showFamilyView from the detail's members, with
     * one extra add-member tile appended when the current user owns the home.
     */
    List<FamilyMemberBean> mFamilyMemberList = new ArrayList<>();
    FamilyArticleListAdapter mFamilyArticleListAdapter;
    List<NewInformationListBean.ArticleBean> mArtilceList = new ArrayList<>();//文章
    List<FamilyListBean> mFamilyList = new ArrayList<>();//所有家庭列表
    /**
     * Last successful home detail. getFamilyGoods, getFamilyMatter, getFamilyActivity and
     * getFamilyNotice read its home id, so they are only reached after a detail request has
     * succeeded.
     */
    public FamilyListBean mFamilyDetailBean;// 家庭详情
    FamilyMainMatterAdapter mForgetAdapter;
    /**
     * Reminder list filled by the type "0" matter request; a tap opens the matter dialog for the
     * tapped item.
     */
    List<MatterBean> mForgetList = new ArrayList<>();//要忘的事
    FamilyMainMatterAdapter mWantDoAdapter;
    /**
     * Reminder list filled by the type "1" matter request, shown in the second horizontal strip.
     */
    List<MatterBean> mWantDoList = new ArrayList<>();//想做的事
    /**
     * Selected home id: set by the home picker or from the detail response, cleared to an empty
     * string when the user has no homes, and appended to the shop URL by the more-goods click.
     */
    private String homeUuid;//当前家庭UUID
    /**
     *  活动
     */
    PromptBoxBean mPromptBoxBean;
    /** 悬浮窗展示的活动 */
    PromptBoxBean mWindowBean;
    /** 埋点数据 */
    private EventInfoBean mEventInfoBean;
    /**活动部分*/
    private boolean isGetActivity = false;
    /**Banner*/
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    /*消息处理*/
    Runnable getChatNum= new Runnable() {
        // Runs on the fragment handler; getFamilyChat posts it again 60 seconds after each request
        // ends, so the unread count keeps refreshing until something removes the callback.
        @Override
        public void run() {
            getFamilyChat();
        }
    };
    /**
     * Lazily creates the fragment on first call and returns the cached static instance on every
     * later call.
     */
    public static FamilyFragment newInstance() {
        if (mFamilyFragment == null){
            mFamilyFragment =new FamilyFragment();
        }
        return mFamilyFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family;
    }

    /**
     * Builds the fixed widgets once: each RecyclerView gets its adapter over a list field that
     * later requests clear and refill in place, so the adapters never need replacing, only
     * notifyDataSetChanged.
     */
    @Override
    protected void initView() {
        // Draws the logged-out or no-home state straight away; the home list is only requested
        // later, by a bus event or a pull to refresh.
        showFamilyView();
        // Starts the chat icon in mode 1, the same mode getFamilyChat sets when there are no
        // unread messages or the request fails.
        mIvJtlt.setPointMode(1);
        mFamilyMemberAdapter = new FamilyMemberAdapter(mFamilyMemberList);
        // Members are laid out five per row, so the add-member tile lands at the end of the last
        // row.
        mRvMember.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 5));
        mRvMember.setAdapter(mFamilyMemberAdapter);

        mFamilyArticleListAdapter = new FamilyArticleListAdapter(mArtilceList);
        mRvArticle.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvArticle.setAdapter(mFamilyArticleListAdapter);

        mForgetAdapter = new FamilyMainMatterAdapter(mForgetList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        // Both reminder strips and the goods strip scroll sideways, each with its own
        // LinearLayoutManager because a layout manager can belong to only one RecyclerView.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvForgetMatter.setLayoutManager(linearLayoutManager);
        mRvForgetMatter.setAdapter(mForgetAdapter);

        mWantDoAdapter = new FamilyMainMatterAdapter(mWantDoList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mRvWantDoMatter.setLayoutManager(linearLayoutManager1);
        mRvWantDoMatter.setAdapter(mWantDoAdapter);

        mConditioningGoodsAdapter = new FamilyConditioningGoodsAdapter(mConditioningGoodsList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        mRvConditioningGoods.setLayoutManager(linearLayoutManager2);
        mRvConditioningGoods.setAdapter(mConditioningGoodsAdapter);
        // The floating activity window stays hidden until showWindowVideo decides to show it.
        mFlFloat.setVisibility(View.GONE);
        // Listeners and the bus subscription are set up before the carousels are configured;
        // initData, which starts the network requests, is a separate callback.
        initEvent();
        initBannerImg();
        initBanner();
    }

    /**
     * Sets up the top background carousel from three local drawables; each page change restyles
     * the arrow and the create-family button to match.
     */
    private void initBannerImg() {
        mBImg.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                ((ImageView)view).setImageResource((Integer) bannerEntry.getBannerPath());
            }
        });
        // Taps on the background carousel are accepted but do nothing.
        mBImg.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
            }
        });
        mBImg.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener(){
            @Override
            public void onPageSelected(int i) {
                // Keeps mBannerPic and the colours in step with the page the carousel actually
                // shows, whether the user swiped or tapped the arrow.
                showPic(i);
            }
        });
        // Three entries in this order, so page indices 0, 1 and 2 line up with the yellow, blue
        // and green styles in showPic and with the arrow's wrap at 3.
        list = new ArrayList<>();
        LbBean x = new LbBean();
        x.setUrl(R.drawable.icon_family_main_bg_01);
        list.add(x);
        LbBean y = new LbBean();
        y.setUrl(R.drawable.icon_family_main_bg_02);
        list.add(y);
        LbBean z = new LbBean();
        z.setUrl(R.drawable.icon_family_main_bg_03);
        list.add(z);
        mBImg.loadImagePaths(list);
    }

    /**
     * Sets up the server-driven banner: images are loaded from each entry's path with rounded
     * corners, and a tap routes through JumpUtils using that entry's extras.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                // The path is turned into a string with + "" before being handed to Glide through
                // Common.GlideRound with the value 10.
                Common.GlideRound(10, bannerEntry.getBannerPath() + "", (ImageView)view);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                // Page index i indexes mBannerList directly, which matches because getBanner hands
                // that same list to loadImagePaths.
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBannerList.get(i).getExtras());
            }
        });
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener(){
            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    /**
     * Wires item taps for every list, the swipe refresh and the notice marquee, and subscribes to
     * the bus events that trigger reloads.
     */
    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // Each tap passes the item at that position in the backing list, so the list and what the
        // adapter shows must be the same object.
        mRvForgetMatter.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                showMatter(mForgetList.get(position));
            }
        });
        mRvWantDoMatter.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                showMatter(mWantDoList.get(position));
            }
        });
        mRvArticle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before opening the article, a tracking record is stored through SPUtils.putEvent
                // as JSON: family event id, page part "1", relation type "2" and the article id.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("2");
                mEventInfoBean.setRelId(mArtilceList.get(position).getId()+"");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                // The id is appended with "&id=", so the base article URL is expected to already
                // carry a query string.
                WebViewNotTittleActivity.start(getLifecycleActivity(),WebUrl.URL_ARTICLE_Detail + "&id=" +mArtilceList.get(position).getId());
            }
        });
        mRvMember.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add-member tile is recognised only by its relationship text, the same text
                // showFamilyView gives it, and opens the home detail screen for homeUuid instead
                // of a member page.
                if("添加家人".equals(mFamilyMemberList.get(position).getRelationShip())){
                    FamilyDetailActivity.start(getLifecycleActivity(),homeUuid);
                }else {
                    // Ordinary members open their own page with relationship, member id and user
                    // id taken from the tapped tile.
                    FamilyHomePageActivity.start(getAttachActivity(), mFamilyMemberList.get(position).getRelationShip(), mFamilyMemberList.get(position).getMemberUuid(),mFamilyMemberList.get(position).getUserUuid());
                }
            }
        });
        mRvConditioningGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**数据*/
                if (mConditioningGoodsList.get(position).getModule().size() > 0){
                    // Goods taps are ignored when the item has no modules; otherwise a tracking
                    // record (page part "2", relation type "1", first module id) is stored and the
                    // shop page opens with that first module's jump URL.
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                    mEventInfoBean.setPagePart("2");
                    mEventInfoBean.setRelType("1");
                    mEventInfoBean.setRelId(mConditioningGoodsList.get(position).getModule().get(0).getId()+"");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                    YouzanActivity.start(getLifecycleActivity(), mConditioningGoodsList.get(position).getModule().get(0).getJumpUrl());
                }
            }
        });

        // Bus dispatch by type then message: family refresh-all, login refresh-all, user info and
        // member info reload the whole home list; family refresh-matter reloads only the reminder
        // lists; message "-1" refreshes the chat count; main "1" reloads the home list;
        // main-activity "1" runs the popup check and any other value stops the chat poll.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        /**家庭成员或者模块刷新通知*/
                        if (msgEvent.getType().equals(StaticEventCode.Type_Family)) {
                            if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                                getFamilyList();
                            }else if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_MATTER)){
                                getFamilyMatter();
                            }
                        } else if (msgEvent.getType().equals(StaticEventCode.Type_Login)) {
                            if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                                getFamilyList();
                            }
                        } else if (msgEvent.getType().equals(StaticEventCode.Type_Message)) {
                            // "-1" is posted by getFamilyData and CloseNotice too, so both end up
                            // refreshing the unread count through this branch.
                            if (msgEvent.getMsg().equals("-1")) {
                                getFamilyChat();
                            }
                        } else if (msgEvent.getType().equals(StaticEventCode.Type_User_Info)) {
                            getFamilyList();
                        }else if (msgEvent.getType().equals(StaticEventCode.Type_Member_Info)) {
                            getFamilyList();
                        }else if (msgEvent.getType().equals(StaticEventCode.Type_Main)) {
                            /**切换主页*/
                            switch (msgEvent.getMsg()){
                                // Only message "1" is acted on for the main-page event; other
                                // values fall through without effect.
                                case "1":getFamilyList();break;
                            }
                            /**更新活动*/
                        }else if (msgEvent.getType().equals(StaticEventCode.Type_Main_Activity)) {
                            if ("1".equals(msgEvent.getMsg())){
                                // Starts the activity popup chain, which checks today's cache
                                // before fetching.
                                CheckWindon();
                            } else {
                                // Cancels the pending chat-count poll; it resumes the next time
                                // getFamilyChat runs.
                                getHandler().removeCallbacks(getChatNum);
                            }
                        }
                    }
                });
        // Any marquee line opens the same family message page; the tapped position is not used.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                WebViewNotTittleActivity.start(getLifecycleActivity(),WebUrl.URL_Family_Message);
            }
        });
    }

    /**
     * Loads only the parts that do not depend on a home; home content waits for getFamilyList.
     */
    @Override
    protected void initData() {
        getFamilyMoment();
        getArticleList();
        getBanner();
    }

    /**
     * Decides between checking a cached activity and fetching a new one. The cache counts only
     * when its stored date equals today's date and the stored payload is non-empty; for example a
     * payload stored yesterday fails the date test, so all three keys are cleared and a fresh
     * fetch starts.
     */
    private void CheckWindon() {
        //当天已缓存活动则先校验有效性，否则清除缓存后重新获取活动
        if (SPUtils.get(SPCode.FamilyActivityDate, "") != null
                && (SPUtils.get(SPCode.FamilyActivityDate, "")).equals(DateUtils.getNowDay())
                && (!TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, "")))) {
            /**有活动数据，去判断状态再展示活动*/
            GetFloatingWindowEffective();
        }else {
            // All three keys are removed together so the next fetch can rewrite the cache, because
            // getEventReminder only stores an activity when no payload is cached.
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityDate);
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityState);
            SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivity);
            getEventReminder();
        }
    }

    /**活动有效性*/
    private void GetFloatingWindowEffective() {
        // Asks the server whether the cached floating activity is still valid, with source 2; a
        // false answer clears the cache, and either way the reminder fetch follows in onEnd.
        EasyHttp.get(this)
                .api(new GetFloatingWindowEffectiveApi()
                        .setSource(2))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData()) {
                                // The cached window is shown here only when this fragment has
                                // already fetched an activity earlier; otherwise getEventReminder,
                                // called from onEnd, handles display.
                                if (isGetActivity) {//已经请求接口，展示缓存
                                    showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity,""), PromptBoxBean.class));
                                }
                            } else {
                                //失效
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityDate);
                                // The date, state and payload keys are dropped together so no
                                // stale part of the cache survives an invalid answer.
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivityState);
                                SPUtils.remove(getLifecycleActivity(), SPCode.FamilyActivity);
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after success and after failure, so the reminder fetch always
                        // follows the validity check.
                        getEventReminder();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Fetches the current activity (source 2) at most once per fragment instance, then either pops
     * a dialog for it or falls back to the cached floating window.
     */
    private void getEventReminder(){
        // Skipped while the application reports it is loading.
        if (AppApplication.getInstance().isLoading()) return;
        // Once a fetch has returned data, later calls return immediately, so the popup is not
        // shown again by repeated bus events.
        if (isGetActivity) return;
        // Cleared first so onEnd can tell whether this particular request produced an activity.
        mPromptBoxBean = null;
        EasyHttp.get(this)
                .api(new GetEventReminderApi()
                .setSource(2))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        // isGetActivity is set only for non-null data, so an empty answer leaves
                        // the fetch open for the next call.
                        if (data != null && data.getData() != null) {
                            isGetActivity = true;
                            mPromptBoxBean = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // No activity came back (empty answer or failure): show today's cached
                        // window if there is one.
                        if (mPromptBoxBean == null){
                            //无活动
                            if (SPUtils.get(SPCode.FamilyActivityDate, "") != null
                                    && (SPUtils.get(SPCode.FamilyActivityDate, "")).equals(DateUtils.getNowDay())
                                    && (!TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, "")))) {
                                /**有活动数据，展示*/
                                showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity,""), PromptBoxBean.class));
                            }
                        }else {
                            /**有活动*/
                            if (mPromptBoxBean.isFloatingWindowState() && TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, ""))) {
                                // The first floating-window activity of the day is cached with
                                // today's date; later ones do not overwrite it because the payload
                                // must be empty for this write.
                                SPUtils.put(SPCode.FamilyActivity, new Gson().toJson(mPromptBoxBean));
                                SPUtils.put(SPCode.FamilyActivityDate, DateUtils.getNowDay());
                            }
                            // Popup type "3" gets the plain message dialog; every other value,
                            // including null, falls to the default animated dialog.
                            switch (mPromptBoxBean.getPopupType()) {
                                default:
                                    /**数据埋点*/
                                    mEventInfoBean = new EventInfoBean();
                                    // Shown-event record: window-activity event id, event type "2"
                                    // and the activity id.
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId()+"");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    // Not cancelable, so the user must pick confirm or cancel;
                                    // confirm logs a click record without an event type and
                                    // follows the activity's jump.
                                    new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityAnimationPopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    /**数据埋点*/
                                                    mEventInfoBean = new EventInfoBean();
                                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                                    mEventInfoBean.setRelId(mPromptBoxBean.getId()+"");
                                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    // FamilyActivityState defaults to "true" when unset,
                                                    // and showWindowVideo writes "false", so the delayed
                                                    // window path is taken only until a floating window
                                                    // has been shown once.
                                                    if (mPromptBoxBean.isFloatingWindowState() && "true".equals(SPUtils.get(SPCode.FamilyActivityState, "true"))) {
                                                        // After 900 ms the dialog is dismissed and the
                                                        // floating window shown for this activity.
                                                        getHandler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.dismiss();
                                                                showWindowVideo(mPromptBoxBean);
                                                            }
                                                        },900);
                                                    }else {
                                                        // Later closes dismiss at once and show only the
                                                        // cached window, and only if it is dated today.
                                                        dialog.dismiss();
                                                        if (SPUtils.get(SPCode.FamilyActivityDate, "") != null
                                                                && (SPUtils.get(SPCode.FamilyActivityDate, "")).equals(DateUtils.getNowDay())
                                                                && (!TextUtils.isEmpty("" + SPUtils.get(SPCode.FamilyActivity, "")))) {
                                                            /**有活动数据，展示*/
                                                            showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.FamilyActivity,""), PromptBoxBean.class));
                                                        }
                                                    }
                                                }
                                            }).show();
                                    break;
                                // Same shown-event record as the default branch, then the simpler
                                // two-button message dialog.
                                case "3":
                                    /**数据埋点*/
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId()+"");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    ShowPromptBoxDialog(mPromptBoxBean);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /** 展示活动悬浮窗（图片或静音循环播放的视频） */
    private void showWindowVideo(PromptBoxBean mWindowBean) {
        // The state is written before the visibility check, so it flips to "false" even when the
        // window is suppressed.
        SPUtils.put(SPCode.FamilyActivityState,"false");
        /** 悬浮窗已被关闭则不再展示 */
        if (!AppApplication.getInstance().isFamilyShow())
            return;
        // Kept so a tap on the window can log and jump using this activity.
        this.mWindowBean = mWindowBean;
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        mVdFloat.setVisibility(View.GONE);
        // Display type 2 plays a video; any other value shows only the static image.
        if (this.mWindowBean.getDisplayType() == 2) {
            mVdFloat.setVisibility(View.VISIBLE);
            // The image acts as a cover over the video area until the player reports it is
            // prepared.
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();
                mVdFloat.setFocusable(false);
                mVdFloat.start();
                mVdFloat.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        // Cover is hidden once frames can play.
                        mIvfloat.setVisibility(View.GONE);
                        if (mp.isPlaying()) {
                            mp.stop();
                            mp.release();
                            mp = new MediaPlayer();
                        }
                        // Volume 0 on both channels mutes the clip, and looping keeps it running
                        // in place.
                        mp.setVolume(0, 0);//设置为静音，因为视频带有声音
                        mp.setLooping(true); //设置循环播放
                        mp.start();
                    }
                });

            } catch (Exception mException) {
                mException.printStackTrace();
            }
        } else {
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    /**
     * Two-button dialog for popup type "3": confirm shows buttonName2, cancel shows buttonName1.
     * Auto dismiss is off, so each callback dismisses explicitly; confirm also logs a click record
     * and follows the activity's jump.
     */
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
                        /**数据埋点*/
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mBean.getId()+"");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /*
     * 获取家庭页轮播数据
     * */
    private void getBanner() {
        // Hidden up front and shown again only when the answer has at least one entry, so an empty
        // or failed answer leaves no blank banner.
        mBanner.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetBannerApi()
                        .setFlag("family_index_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getBannerList() == null || data.getData().getBannerList().size() == 0)
                                return;
                            // Height by image type: 2 gives 120 dp, 3 gives 202 dp, any other
                            // value 86 dp.
                            switch (data.getData().getImageType()) {
                                default:
                                    LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    // The dp value is converted to pixels for this screen, for
                                    // example 86 dp at density 3.0 becomes 258 px.
                                    pl.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(pl);
                                    break;
                                case 2:
                                    LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    p2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(p2);
                                    break;
                                case 3:
                                    LinearLayout.LayoutParams p3 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    p3.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(p3);
                                    break;
                            }
                            // mBannerList is cleared and refilled in place because the click
                            // listener reads entries from it by page index.
                            mBannerList.clear();
                            mBannerList.addAll(data.getData().getBannerList());
                            mBanner.setVisibility(View.VISIBLE);
                            mBanner.loadImagePaths(mBannerList);
                        }
                    }
                });
    }

    /**
     * 获取文章
     */
    private void getArticleList() {
        // Replaces the article list on success; a null answer keeps the old list, while a failure
        // empties it.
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

    /**
     * 获取家庭模块数据
     */
    private void getFamilyData() {
        // Starts every request that depends on the selected home. It is called only after
        // isHasFamily and mFamilyDetailBean are set, since the activity, matter and notice
        // requests return early without them and the goods request reads the detail.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
        getFamilyActivity();
        getFamilyMatter();
        getFamilyGoods();
        getFamilyNotice();
    }

    /**获取家庭详情*/
    private void getFamilyDetail() {
        // Loads the selected home. The goods section is hidden while loading and reappears only if
        // getFamilyGoods finds items.
        isHasFamily = false;
        mLlConditioningGoods.setVisibility(View.GONE);
        GetFamilyDetailApi mGetFamilyDetailApi = new GetFamilyDetailApi();
        // The home id is sent only when homeUuid matches a home in the freshly loaded list;
        // otherwise the request goes out without one.
        if (!TextUtils.isEmpty(homeUuid)){
            for (FamilyListBean mFamilyListBean:mFamilyList){
                if (homeUuid.equals(mFamilyListBean.getHomeUuid())){
                    mGetFamilyDetailApi.setHomeUuid(homeUuid);
                }
            }
        }
        EasyHttp.get(this)
                .api(mGetFamilyDetailApi)
                .request(new HttpCallback<HttpData<FamilyListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<FamilyListBean> data) {
                        // A null answer leaves isHasFamily false, so onEnd draws the no-home view.
                        if (data.getData() != null) {
                            isHasFamily = true;
                            mFamilyDetailBean = data.getData();
                            // homeUuid is taken from the response, which keeps it in step with the
                            // home actually returned.
                            homeUuid =mFamilyDetailBean.getHomeUuid();
                            // Home requests first, then the chat count directly; getFamilyData
                            // also posts a message event that leads back to getFamilyChat.
                            getFamilyData();
                            getFamilyChat();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after success or failure, so the header always ends up in the state
                        // matching isHasFamily.
                        showFamilyView();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * 获取家人消息
     */
    private void getFamilyChat() {
        // Polls the unread family chat count and reschedules itself; returns early when isLogin()
        // is false, which also ends the poll.
        if(!isLogin())
            return;
        // Any pending poll is removed first so overlapping calls do not stack several runnables.
        getHandler().removeCallbacks(getChatNum);
        EasyHttp.get(this)
                .api(new GetFamilyChatNumApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {

                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        // A null or zero count clears the badge and posts main-message "0"; a
                        // positive count shows it in mode 3 and posts "1" for other listeners.
                        if (data.getData() == null || data.getData() == 0) {
                            mIvJtlt.setPointMode(1);
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Message, "0"));
                        } else {
                            mIvJtlt.setPointMode(3);
                            mIvJtlt.setHaveMesage(true);
                            mIvJtlt.setMessageNum(data.getData());
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Message, "1"));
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
                        // Removed and posted again so exactly one poll is pending, 60 000 ms (one
                        // minute) after this request finishes.
                        getHandler().postDelayed(getChatNum, 60 * 1000);
                    }
                });
    }

    /**
     * 家庭调理商品
     */
    private List<ConditioningGoodsBean> mConditioningGoodsList = new ArrayList<>();
    /**
     * Adapter over mConditioningGoodsList, created in initView.
     */
    FamilyConditioningGoodsAdapter mConditioningGoodsAdapter;
    /**
     * Loads goods for the home in mFamilyDetailBean, which must already be set.
     */
    private void getFamilyGoods() {
        // The more link is hidden first and shown only with a non-empty list.
        mLlMore.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetFamilyConditioningGoodsApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid()))
                .request(new HttpCallback<HttpData<List<ConditioningGoodsBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ConditioningGoodsBean>> data) {
                        // A null answer changes nothing, so the section stays as getFamilyDetail
                        // left it, which is hidden.
                        if (data.getData() == null) return;
                        if (data.getData().size() == 0) {
                            mRvConditioningGoods.setVisibility(View.GONE);
                            mLlConditioningGoods.setVisibility(View.GONE);
                        }else {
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
        // Moment block and title start hidden; the block appears with any data and the title only
        // when it has text.
        mLlMoment.setVisibility(View.GONE);
        mTvMomentTittle.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetFamilyMomentApi())
                .request(new HttpCallback<HttpData<MomentBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MomentBean> data) {
                        if (data == null || data.getData() == null) return;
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
     * 获取家庭事项
     */
    private void getFamilyMatter() {
        // Loads the two reminder lists for the current home, only when a home is loaded and the
        // user is logged in.
        if (!isHasFamily) return;
        if (!AppApplication.getInstance().isLogin()) return;
        // Type "0" fills the first strip; its header shows the first item's title, and an empty
        // list or failure shows the add-reminder hint.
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
        // Type "1" fills the second strip in the same way; both requests run at the same time and
        // touch separate views.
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
        // Shows the activity section when the answer carries any non-null string and hides it on
        // null or failure.
        if (!isHasFamily) return;
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetFamilyActivityApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid()))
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

    /**
     * 家庭公告
     */
    private void getFamilyNotice() {
        // Hidden first, so a logged-out state, no home or an empty answer all leave the marquee
        // hidden.
        mRlNotice.setVisibility(View.GONE);
        if(!isHasFamily)
            return;
        if (!AppApplication.getInstance().isLogin())
            return;
        EasyHttp.get(this)
                .api(new GetNoticeApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid())
                        .setType(3))
                .request(new HttpCallback<HttpData<List<NoticeBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<NoticeBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0)
                            return;
                        mRlNotice.setVisibility(View.VISIBLE);
                        List<String> list = new ArrayList<>();
                        for (NoticeBean noticeBean:data.getData()){
                            // Each notice contributes its payload text as one marquee line, in
                            // server order.
                            list.add(noticeBean.getPayload());
                        }
                        marqueeView.startWithList(list);
                    }
                });
    }

    /**获取家庭列表的UUID*/
    private void getFamilyList() {
        // Reloads everything for the user: stops the chat poll, clears home state and per-home
        // sections, then fetches the home list.
        getHandler().removeCallbacks(getChatNum);
        // Cleared before the request, so a failure leaves it empty and onEnd takes the no-home
        // branch.
        mFamilyList.clear();
        LogeUtils.e("mFamilyList:" + +mFamilyList.size());
        isHasFamily = false;
        mRlNotice.setVisibility(View.GONE);
        mLlFamilyActivity.setVisibility(View.GONE);
        mRvConditioningGoods.setVisibility(View.GONE);
        mLlConditioningGoods.setVisibility(View.GONE);
        // Logged out: draw the logged-out view and send no request.
        if (!AppApplication.getInstance().isLogin()){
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
                        LogeUtils.e("mFamilyList:" + +mFamilyList.size());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd handles both success and failure: a non-empty list loads the
                        // detail, an empty one clears homeUuid and draws the create-home view.
                        if (mFamilyList.size() != 0) {
                            getFamilyDetail();
                        } else {
                            homeUuid = "";
                            showFamilyView();
                        }
                    }
                });
    }

    /**
     * Returns the opposite of the base class setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * One handler for every clickable view, branching on the view id.
     */
    @OnClick({R.id.tv_create_family,R.id.ll_choose_family, R.id.rl_health_records, R.id.img_type_1_jt, R.id.ll_improvement_plan, R.id.rl_tzsj, R.id.iv_setting, R.id.ll_chat, R.id.tv_close, R.id.ll_more, R.id.float_iv_close, R.id.fl_float})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_type_1_jt:
                // Advances 0, 1, 2 and wraps back to 0; the carousel's page listener then calls
                // showPic to restyle.
                mBannerPic++;
                if (mBannerPic == 3)
                    mBannerPic = 0;
                mBImg.onPageSelected(mBannerPic);
                break;
            case R.id.ll_more://调理商品更多
                // Tracking record for the more-goods link: family event id with page part "3" and
                // no relation fields.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                mEventInfoBean.setPagePart("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                // The home id is appended straight onto the shop URL, so an empty homeUuid yields
                // the bare URL.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Family_Shop + homeUuid);
                break;
            case R.id.ll_choose_family:
                ShowSelectFamilyView();
                break;
            case R.id.tv_create_family:
                // Auto dismiss is off so an empty name keeps the dialog open with a toast; a
                // non-empty name closes it and creates the home.
                new CreateFamilyDialog.Builder(getAttachActivity())
                        .setTitle("家庭名称")
                        .setHint("为您的家庭取一个名字")
                        .setCancel("取消")
                        .setConfirm("确定")
                        .setAutoDismiss(false)
                        .setListener(new CreateFamilyDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String s) {
                                if (TextUtils.isEmpty(s)){
                                    toast("家庭名称不能为空");
                                }else {
                                    dialog.dismiss();
                                    CreateFamily(s);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.iv_setting://设置我的家庭
                MyFamilyListActivity.start(getAttachActivity());
                break;
            case R.id.ll_chat:
                // These four features each require both a loaded home and a non-empty member list,
                // and show the same toast otherwise.
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size()==0){
                    toast("请先创建家庭");
                    return;
                }
                WebViewNotTittleActivity.start(getLifecycleActivity(),WebUrl.URL_Family_Chat_List);
                break;
            case R.id.tv_close:
                CloseNotice();
                break;
            case R.id.rl_tzsj:
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size()==0){
                    toast("请先创建家庭");
                    return;
                }
                // Members are passed as a JSON string; the list includes the add-member tile when
                // the user owns the home.
                FamilyPhysicalSignOptimizeDataActivity.start(getLifecycleActivity(),new Gson().toJson(mFamilyMemberList));
                break;
            case R.id.rl_health_records:
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size()==0){
                    toast("请先创建家庭");
                    return;
                }
                FamilyHealthRecordsOptimizeActivity.start(getLifecycleActivity(),new Gson().toJson(mFamilyMemberList));
                break;
            case R.id.ll_improvement_plan:
                if (!isHasFamily) {
                    toast("请先创建家庭");
                    return;
                }
                if (mFamilyMemberList.size()==0){
                    toast("请先创建家庭");
                    return;
                }
                FamilyImprovementPlanOptimizeActivity.start(getAttachActivity(), new Gson().toJson(mFamilyMemberList));
                break;
            case R.id.float_iv_close:
                // Hides the window and clears the app-wide flag, so showWindowVideo returns early
                // from then on.
                mFlFloat.setVisibility(View.GONE);
                AppApplication.getInstance().setFamilyShow(false);
                break;
            case R.id.fl_float:
                // Tapping the window hides it, stores a click record with the window activity's id
                // and follows its jump.
                mFlFloat.setVisibility(View.GONE);
                /**数据埋点*/
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setRelId(mWindowBean.getId()+"");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
        }
    }

    /**
     * Marks type 3 notices as read, then posts message "-1" so the unread count is refreshed.
     */
    private void CloseNotice() {
        EasyHttp.get(this)
                .api(new GetNoticeReadApi()
                .setType(3))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                    }
                });
    }

    /**
     * Creates a home with the given name, shows the server's text as a toast and reloads the home
     * list so the new home can be picked up.
     */
    private void CreateFamily(String name) {
        EasyHttp.post(this)
                .api(new CreateFamilyApi()
                .setName(name))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyList();
                    }
                });
    }
    /*-------------Banner轮播事件---------------*/
    List<LbBean> list;

    /**
     * Base loader that supplies a stretched ImageView for each banner page; the two anonymous
     * subclasses only decide how to fill it.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        @Override
        public ImageView createView(Context context, int i) {
            ImageView iv = new ImageView(context);
            // FIT_XY stretches the image to fill the page whatever its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            return iv;
        }
    }

    /**
     * Restyles the arrow and create-home button for page 0 (yellow), 1 (blue) or 2 (green); other
     * values leave them unchanged.
     */
    private void showPic(int bannerPic) {
        mBannerPic = bannerPic;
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

    /**
     * Lists home names in the same order as mFamilyList, so the chosen index maps straight back to
     * a home.
     */
    private void ShowSelectFamilyView() {
        mStringList.clear();
        LogeUtils.e("mFamilyList:" + +mFamilyList.size());
        for (FamilyListBean mFamilyListBean : mFamilyList) {
            mStringList.add(mFamilyListBean.getName());
            LogeUtils.e(mFamilyListBean.getName());
        }
        LogeUtils.e("mStringList:" + +mStringList.size());
        new SingleChoiceDialog.Builder(getAttachActivity())
                .setTitle("请选择家庭")
                .setList(mStringList)
                .setListener(new SingleChoiceDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int id, String data) {
                        // The name is shown at once, then homeUuid is switched and the detail
                        // reloaded for the chosen home.
                        mTvFamilyName.setText(mFamilyList.get(id).getName());
                        homeUuid = mFamilyList.get(id).getHomeUuid();
                        getFamilyDetail();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private List<String> mStringList = new ArrayList<>();

    /**
     * Draws the header from current state. Logged out and no-home both show the create panel with
     * hint texts; a loaded home shows its name, day count and members.
     */
    public void showFamilyView() {
        // Returns when views are not bound yet; the refresh spinner is stopped here for every
        // caller.
        if (mSrFresh == null) return;
        if (mSrFresh.isRefreshing())
            mSrFresh.setRefreshing(false);
        if (!AppApplication.getInstance().isLogin()) {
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
        } else {
            if (!isHasFamily) {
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
            } else {
                mRl1.setVisibility(View.GONE);
                mRl2.setVisibility(View.VISIBLE);
                mTvFamilyName.setText(mFamilyDetailBean.getName());
                mTvCumulativeDay.setText("累计关爱家人 " + mFamilyDetailBean.getDay() + " 天");
                mFamilyMemberList.clear();
                // Members are copied from the detail, then the add tile is appended only when the
                // home's user id equals the current user's.
                mFamilyMemberList.addAll(mFamilyDetailBean.getHomeMember());
                if (mFamilyDetailBean.getUserUuid().equals(AppApplication.getInstance().getUserBean().getUserUuid())) {
                    FamilyMemberBean familyMemberBean = new FamilyMemberBean();
                    familyMemberBean.setRelationShip("添加家人");
                    mFamilyMemberList.add(familyMemberBean);
                }
                mFamilyMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    /*-------------提醒事项修改---------------*/
    private AddMatterBean mMatterBean = new AddMatterBean();

    /**
     * Copies the tapped matter into the shared mMatterBean, which every later edit dialog reads
     * and replaces. The dialog's subtext button opens the editor and its cancel button deletes the
     * matter.
     */
    private void showMatter(MatterBean matterBean) {
        mMatterBean.setId(matterBean.getId() + "");
        mMatterBean.setTips(matterBean.getTips());
        mMatterBean.setAvatar(matterBean.getAvatar());
        mMatterBean.setRemindTime(matterBean.getRemindTime());
        mMatterBean.setRemindDay(matterBean.getRemindDay());
        mMatterBean.setRemindMonth(matterBean.getRemindMonth());
        mMatterBean.setRemindWeek(matterBean.getRemindWeek());
        mMatterBean.setRemindType(matterBean.getRemindType());
        mMatterBean.setType(matterBean.getType());
        mMatterBean.setMemberUuid(matterBean.getMemberUuid());
        mMatterBean.setHomeUuid(matterBean.getHomeUuid());
        new MatterExhibitionDialog.Builder(getLifecycleActivity())
                .setCancelText("删除")
                .setSubText("修改")
                .setDate(mMatterBean)
                .setListener(new MatterExhibitionDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        DelMatter();
                    }
                })
                .show();
    }

    /**
     * Deletes the matter held in mMatterBean and posts the refresh-matter event, which reloads
     * both reminder lists.
     */
    private void DelMatter() {
        EasyHttp.post(this)
                .api(new DelMatterApi()
                .setId(mMatterBean.getId()))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                    }
                });
    }


    /*-------------年历管理使用---------------*/
    TimePickerView build;
    Calendar selectedDate;
    Date nowDate;

    /**
     * Hub of the edit flow. Each callback stores the dialog's bean into mMatterBean before opening
     * a sub-picker, and every sub-picker reopens this dialog when done or cancelled, so the edits
     * build up in one bean.
     */
    private void ShowChronicleDialog() {
        new ChronicleDialog.Builder(getLifecycleActivity())
                .setTitle("")
                .setData(mMatterBean)
                .setListener(new ChronicleDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, AddMatterBean mAddMatterBean) {
                        mMatterBean = mAddMatterBean;
                        AddMatter();
                    }

                    @Override
                    public void onChooseBtk(BaseDialog dialog, AddMatterBean mAddMatterBean) {
                        mMatterBean = mAddMatterBean;
                        getBtkList();
                    }

                    @Override
                    public void onChooseMbTime(BaseDialog dialog, AddMatterBean addMatterBean) {
                        mMatterBean = addMatterBean;
                        ShowTimeType();
                    }

                    @Override
                    public void onChooseTxTime(BaseDialog dialog, AddMatterBean mAddMatterBean) {
                        mMatterBean = mAddMatterBean;
                        ShowDateTime();
                    }

                    @Override
                    public void onAddPic(BaseDialog dialog, AddMatterBean mAddMatterBean) {
                        mMatterBean = mAddMatterBean;
                        getPicList();
                    }
                })
                .show();
    }

    /**
     * Sends every field of mMatterBean, including its id, to the update API, then posts
     * refresh-matter so the lists reload.
     */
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
                .setType(mMatterBean.getType()))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                    }
                });
    }

    /**
     * Title library cached for the fragment's life; it is fetched only while empty.
     */
    private List<MatterTittleLibraryBean> mBtkList = new ArrayList<>();

    private void getBtkList() {
        // On a null answer the dialog is not shown and the editor is not reopened.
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

    /**
     * Picking a title copies its avatar and name into the matter; either outcome reopens the
     * editor.
     */
    private void showBtk() {
        new TitleLibraryDialog.Builder(getLifecycleActivity())
                .setTitle("标题库")
                .setListData(mBtkList)
                .setCancelable(false)
                .setListener(new TitleLibraryDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, MatterTittleLibraryBean matterTittleLibraryBean) {
                        mMatterBean.setAvatar(matterTittleLibraryBean.getAvatar());
                        mMatterBean.setTips(matterTittleLibraryBean.getName());
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                }).show();
    }

    /**
     * Switching repeat type clears month, day, week and time, since those fields belong to the old
     * type.
     */
    private void ShowTimeType() {
        new SingleChoiceDialog.Builder(getLifecycleActivity())
                .setList("每天", "每周", "每月", "每年")
                .setCancelable(false)
                .setListener(new SingleChoiceDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int id, String data) {
                        // Choice index plus one gives the type: daily 1, weekly 2, monthly 3,
                        // yearly 4, matching the cases in ShowDateTime.
                        mMatterBean.setRemindType(id + 1);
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
                }).show();
    }

    /**
     * Opens the time input matching mMatterBean's repeat type; a type other than 1 to 4 opens
     * nothing.
     */
    private void ShowDateTime() {
        //时间选择器
        selectedDate = Calendar.getInstance();
        nowDate = new Date(System.currentTimeMillis());
        // Default value: this year, January, today's day of month and current time; for example
        // the 15th at 09:30 gives 15 January 09:30. Only the monthly picker uses it.
        selectedDate.set(nowDate.getYear() + 1900, 0, nowDate.getDate(), nowDate.getHours(), nowDate.getMinutes());
        switch (mMatterBean.getRemindType()) {
            case 1://每天
                // Daily: only hour and minute columns are enabled, and the pick is stored as
                // HH:mm.
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String Time = simpleDateFormat.format(date);
                        mMatterBean.setRemindTime(Time);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)//是否循环滚动
                        .build();
                build.show();
                break;
            case 2://每周
                new SingleChoiceDialog.Builder(getLifecycleActivity())
                        .setList("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        .setCancelable(false)
                        .setListener(new SingleChoiceDialog.OnListener() {
                            @Override
                            public void onCompleted(BaseDialog dialog, int id, String data) {
                                // Weekday choice plus one, so Monday is "1" and Sunday "7", then a
                                // time picker follows.
                                mMatterBean.setRemindWeek(id + 1+"");
                                build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                                        String Time = simpleDateFormat.format(date);
                                        mMatterBean.setRemindTime(Time);
                                        ShowChronicleDialog();
                                    }
                                })
                                        .setType(new boolean[]{false, false, false, true, true, false})
                                        .isCyclic(true)//是否循环滚动
                                        .build();
                                build.show();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                ShowChronicleDialog();
                            }
                        }).show();
                break;
            case 3://每月
                // Monthly: day, hour and minute columns are enabled.
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd号");
                        String Time = simpleDateFormat.format(date);
                        // The day keeps its zero padding: the 5th formats as "05号" and is stored
                        // as "05".
                        mMatterBean.setRemindDay(Time.split("号")[0]);
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                        String Time2 = simpleDateFormat2.format(date);
                        mMatterBean.setRemindTime(Time2);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, false, true, true, true, false})
                        .isCyclic(true)//是否循环滚动
                        .setDate(selectedDate)//设置默认参数
                        .build();
                build.show();
                break;
            case 4://每年
                // Yearly: month, day, hour and minute columns are enabled.
                build = new TimePickerBuilder(getLifecycleActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月");
                        String Time = simpleDateFormat.format(date);
                        // Month is stored zero-padded, so March becomes "03".
                        mMatterBean.setRemindMonth(Time.split("月")[0]);
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd号");
                        String Time1 = simpleDateFormat1.format(date);
                        mMatterBean.setRemindDay(Time1.split("号")[0]);
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                        String Time2 = simpleDateFormat2.format(date);
                        mMatterBean.setRemindTime(Time2);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .isCyclic(true)//是否循环滚动
                        .build();
                build.show();
                break;
        }
    }

    /**
     * Icon URLs cached for the fragment's life; fetched only while empty.
     */
    private List<String> mPicList = new ArrayList<>();

    private void getPicList() {
        if (mPicList.size() == 0) {
            EasyHttp.get(this).api(new GetMatterPicTittleLibraryApi())
                    .request(new HttpCallback<HttpData<List<MatterPicTittleLibraryBean>>>(this) {

                        @Override
                        public void onSucceed(HttpData<List<MatterPicTittleLibraryBean>> data) {
                            // An empty library shows a toast and returns to the editor without
                            // opening the picker.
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

    /**
     * The chosen icon URL becomes the matter's avatar; either outcome reopens the editor.
     */
    private void ShowPic() {
        new SingleChoicePicDialog.Builder(getLifecycleActivity())
                .setTitle("请选择图片")
                .setList(mPicList)
                .setCancelable(false)
                .setListener(new SingleChoicePicDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String data) {
                        mMatterBean.setAvatar(data);
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                }).show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the chat poll so no runnable is left pending after the fragment is destroyed.
        getHandler().removeCallbacks(getChatNum);
    }

    @Override
    public void onRefresh() {
        // A pull reloads the full home chain; the spinner stops in showFamilyView.
        getFamilyList();
    }
}
