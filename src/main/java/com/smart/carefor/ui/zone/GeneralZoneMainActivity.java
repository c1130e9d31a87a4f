/*
 * Shows a zone landing screen for one zone id, taken from the launching intent. The screen is
 * built from separate sections: banner, self-certification image with flipping crisis articles,
 * goods, courses, acupoints, maintenance articles, common problems and last detection result. Each
 * loader hides its section, sends one EasyHttp GET with the zone id, and on a non-null payload
 * refills a field list in place, updates the views and shows the section, so a section whose
 * request returns nothing stays hidden. Click handlers read the same field lists the loaders fill.
 * Only two requests are ordered: crisis articles start when self-certification ends, and together
 * they decide whether their shared container shows.
 */
package com.smart.carefor.ui.zone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.adapter.ZoneAcupointAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneCommonProblemAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneMaintenanceArticlesAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneYshVideoAdapter;
import com.smart.carefor.ui.zone.api.GetLastZoneDetectionResultApi;
import com.smart.carefor.ui.zone.api.GetZoneAcupointApi;
import com.smart.carefor.ui.zone.api.GetZoneBannerApi;
import com.smart.carefor.ui.zone.api.GetZoneCommonProblemApi;
import com.smart.carefor.ui.zone.api.GetZoneCourseApi;
import com.smart.carefor.ui.zone.api.GetZoneCrisisArticlesApi;
import com.smart.carefor.ui.zone.api.GetZoneGoodsApi;
import com.smart.carefor.ui.zone.api.GetZoneMaintenanceArticlesApi;
import com.smart.carefor.ui.zone.api.GetZoneSelfCertificationApi;
import com.smart.carefor.ui.zone.bean.CommonProblemBean;
import com.smart.carefor.ui.zone.bean.CrisisArticlesListBean;
import com.smart.carefor.ui.zone.bean.LastZoneDetectionResultBean;
import com.smart.carefor.ui.zone.bean.SelfCertificationBean;
import com.smart.carefor.ui.zone.bean.ZoneAcupointBean;
import com.smart.carefor.ui.zone.bean.ZoneGoodsBean;
import com.smart.carefor.ui.zone.bean.ZoneMaintenanceArticlesBean;
import com.smart.carefor.ui.zone.bean.ZoneYshBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GeneralZoneMainActivity extends AppActivity {

    /**
     * Opens this screen with the zone id under the extra key "id" and the toolbar title under
     * "name". initView reads both keys back, so renaming a key here means renaming it there too.
     * The argument order is name first, then id.
     */
    public static void start(Context context, String name,String id) {
        Intent intent = new Intent(context, GeneralZoneMainActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Backing list for banner clicks. getBanner replaces its contents with the server's list
     * before loading the images, so a click at position n maps to the entry the banner shows at n.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    @BindView(R.id.ll_self_certification)
    LinearLayout mLlSelfCertification;
    @BindView(R.id.iv_self_certification)
    ImageView mIvSelfCertification;

    /**
     * Collects each page view built by showFlipper, in the order the pages are added to the
     * flipper.
     */
    private List<View> mFlipperView = new ArrayList<>();
    /**
     * Goods modules shown by mZoneGoodsAdapter; getGood clears and refills this same list object.
     */
    private List<ZoneGoodsBean.ModulesBean> mZoneGoodsList = new ArrayList<>();
    ZoneGoodsAdapter mZoneGoodsAdapter;
    @BindView(R.id.recyclerview_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.iv_goods_bg)
    ImageView mIvGoodsBg;
    @BindView(R.id.tv_goods_tittle)
    TextView mTvGoodsTittle;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;

    /**
     * Course videos for the horizontal row; the course click handler indexes this list by adapter
     * position.
     */
    private List<ZoneYshBean.VideosBean> mZoneCourseList = new ArrayList<>();
    ZoneYshVideoAdapter mZoneCourseAdapter;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRvCourse;
    @BindView(R.id.iv_course_bg)
    ImageView mIvCourseBg;
    @BindView(R.id.tv_course_tittle)
    TextView mTvCourseTittle;
    @BindView(R.id.ll_course)
    LinearLayout mLlCourse;

    /**
     * Acupoints for the three-column grid; refilled only when the response carries a non-null
     * acupoint list.
     */
    private List<ZoneAcupointBean.AcupointsBean> mZoneAcupointList = new ArrayList<>();
    ZoneAcupointAdapter mZoneAcupointAdapter;
    @BindView(R.id.recyclerview_acupoint)
    RecyclerView mRvAcupoint;
    @BindView(R.id.iv_acupoint_bg)
    ImageView mIvAcupointBg;
    @BindView(R.id.tv_acupoint_tittle)
    TextView mTvAcupointTittle;
    @BindView(R.id.tv_acupoint_sub_tittle)
    TextView mTvAcupointSubTittle;
    @BindView(R.id.fl_acupoint)
    FrameLayout mLlAcupoint;

    /**
     * Maintenance articles; the article click handler reads ids from this list by position.
     */
    private List<ZoneMaintenanceArticlesBean> mZoneMaintenanceArticlesList = new ArrayList<>();
    ZoneMaintenanceArticlesAdapter mZoneMaintenanceArticlesAdapter;
    @BindView(R.id.maintenance_articles)
    RecyclerView mRvMaintenanceArticles;

    /**
     * Holds only the FAQs shown in the two-column grid, which can be a subset of the full list
     * below.
     */
    private List<CommonProblemBean.FaqsBean> mCommonProblemBeanList = new ArrayList<>();
    /**
     * Holds every FAQ from the last response. The fixed one-, two- and three-slot layouts and
     * their click handlers read positions 0 to 2 of this list.
     */
    private List<CommonProblemBean.FaqsBean> mCommonProblemBeanAllList = new ArrayList<>();
    ZoneCommonProblemAdapter mCommonProblemAdapter;
    @BindView(R.id.recyclerview_common_problem)
    RecyclerView mRvCommonProblem;
    @BindView(R.id.iv_common_problem_bg)
    ImageView mIvCommonProblemBg;
    @BindView(R.id.tv_common_problem_tittle)
    TextView mTvCommonProblemTittle;
    @BindView(R.id.ll_common_problem)
    LinearLayout mLlCommonProblem;

    @BindView(R.id.view_common_problem)
    View mViewCommonProblem;

    /**
     * Layout for exactly one FAQ; shown only when the response has a single entry.
     */
    @BindView(R.id.fl_type_1)//一个
    FrameLayout mFlType1;
    @BindView(R.id.iv_type_1)//一个
    ImageView mIvType1;
    @BindView(R.id.tv_type_1)//一个
    TextView mTvType1;

    /**
     * Layout for exactly two FAQs, side by side.
     */
    @BindView(R.id.ll_type_2)//两个
    LinearLayout mLlType2;
    @BindView(R.id.iv_type_2_1)
    ImageView mIvType21;
    @BindView(R.id.tv_type_2_1)
    TextView mTvType21;
    @BindView(R.id.iv_type_2_2)
    ImageView mIvType22;
    @BindView(R.id.tv_type_2_2)
    TextView mTvType22;

    /**
     * Three-slot layout, used for exactly three FAQs and for the first three of any odd count of
     * five or more.
     */
    @BindView(R.id.ll_type_3)//三个
    LinearLayout mLlType3;
    @BindView(R.id.iv_common_problem_1)
    ImageView mIvCommonProblem1;
    @BindView(R.id.tv_common_problem_1)
    TextView mTvCommonProblem1;
    @BindView(R.id.iv_common_problem_2)
    ImageView mIvCommonProblem2;
    @BindView(R.id.tv_common_problem_2)
    TextView mTvCommonProblem2;
    @BindView(R.id.iv_common_problem_3)
    ImageView mIvCommonProblem3;
    @BindView(R.id.tv_common_problem_3)
    TextView mTvCommonProblem3;


    /**
     * Last-detection-result card, hidden until getLastZoneDetectionResult receives data.
     */
    @BindView(R.id.ll_last_result)
    LinearLayout mLlLastResult;
    @BindView(R.id.iv_last_result)
    ImageView mIvLastResult;
    @BindView(R.id.tv_last_result_time)
    TextView mTvLastResultTime;
    @BindView(R.id.tv_last_result)
    XRichText mTvLastResult;
    @BindView(R.id.iv_last_result_btn)
    ImageView mIvLastResultBtn;
    /**
     * Zone id from the launching intent. Every request here passes it to its API, so it has to be
     * set in initView before any loader runs.
     */
    private String mId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_zone_main;
    }

    /**
     * Reads the intent extras, then wires each RecyclerView to an adapter built over its field
     * list. Goods and maintenance articles use vertical lists, courses a horizontal row, acupoints
     * a three-column grid and common problems a two-column grid. The loaders later clear and
     * refill these same list objects and then notify the adapters, so the list fields must not be
     * reassigned. initBanner runs last so the banner has its loader and click handling set up
     * here.
     */
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mId = getIntent().getStringExtra("id");
        mToolbar.setTitle(getIntent().getStringExtra("name"));

        mZoneGoodsAdapter = new ZoneGoodsAdapter(mZoneGoodsList);
        mZoneGoodsAdapter.setmId(mId);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mZoneGoodsAdapter);


        mZoneCourseAdapter = new ZoneYshVideoAdapter(mZoneCourseList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为横向排列
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvCourse.setLayoutManager(manager);
        mRvCourse.setAdapter(mZoneCourseAdapter);

        mZoneAcupointAdapter = new ZoneAcupointAdapter(mZoneAcupointList);
        mRvAcupoint.setLayoutManager(new GridLayoutManager(this, 3));
        mRvAcupoint.setAdapter(mZoneAcupointAdapter);

        mZoneMaintenanceArticlesAdapter = new ZoneMaintenanceArticlesAdapter(mZoneMaintenanceArticlesList);
        mRvMaintenanceArticles.setLayoutManager(new LinearLayoutManager(this));
        mRvMaintenanceArticles.setAdapter(mZoneMaintenanceArticlesAdapter);

        mCommonProblemAdapter = new ZoneCommonProblemAdapter(mCommonProblemBeanList);
        mRvCommonProblem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvCommonProblem.setAdapter(mCommonProblemAdapter);
        initBanner();
    }

    /**
     * Starts the section requests together; they complete independently in any order.
     * getCrisisArticles is not called here because getSelfCertification starts it when its own
     * request ends.
     */
    @Override
    protected void initData() {
        getBanner();
        getSelfCertification();
        getGood();
        getCourse();
        getAcupoint();
        getMaintenanceArticles();
        getCommonProblem();
        getLastZoneDetectionResult();
    }

    /**
     * Item taps on four lists open detail pages. Each handler looks up the tapped item by adapter
     * position in the same field list the adapter displays. Course taps append "&id=" and the
     * video id to the course URL. Acupoint taps append the raw id with no separator. Article taps
     * append "&id=" and the article id.
     */
    @Override
    protected void initEvent() {
        mRvCourse.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_YSH + "&id=" + mZoneCourseList.get(position).getId());
            }
        });
        mRvAcupoint.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Acupoint_Detail + mZoneAcupointList.get(position).getId());
            }
        });
        mRvMaintenanceArticles.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + mZoneMaintenanceArticlesList.get(position).getId());
            }
        });
        mRvCommonProblem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The FAQ id is turned into a string by concatenating it with "", because the
                // detail screen takes a string id.
                goCommonProblemActivity(mCommonProblemBeanList.get(position).getName(), mCommonProblemBeanList.get(position).getId() + "");
            }
        });
    }

    /**
     * Single path to the FAQ detail screen, shared by grid taps and by the fixed one-, two- and
     * three-slot layouts.
     */
    private void goCommonProblemActivity(String name, String mId) {
        CommonProblemActivity.start(getActivity(), name, mId);
    }

    /**
     * Handles taps on the self-certification image, the fixed FAQ slots and the last-result
     * button. Each fixed slot maps to a position in mCommonProblemBeanAllList. Slot 1 of the
     * three-slot layout, the single-slot layout and the left two-slot item open entry 0. Slot 2
     * and the right two-slot item open entry 1, and slot 3 opens entry 2. Each slot is visible
     * only when getCommonProblem has filled at least that many entries.
     */
    @OnClick({R.id.iv_self_certification, R.id.fl_common_problem_1, R.id.fl_common_problem_2, R.id.fl_common_problem_3
            , R.id.fl_type_1, R.id.fl_type_2_1, R.id.fl_type_2_2, R.id.iv_last_result_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_self_certification:
                // The bean is reset to null at the start of each self-certification load, so a tap
                // during that window is ignored.
                if (mSelfCertificationBean == null)
                    return;
                WebViewNotTittleActivity.start(this, mSelfCertificationBean.getLinkUrl());
                break;
            case R.id.fl_common_problem_1:
            case R.id.fl_type_1:
            case R.id.fl_type_2_1:
                goCommonProblemActivity(mCommonProblemBeanAllList.get(0).getName(), mCommonProblemBeanAllList.get(0).getId() + "");
                break;
            case R.id.fl_common_problem_2:
            case R.id.fl_type_2_2:
                goCommonProblemActivity(mCommonProblemBeanAllList.get(1).getName(), mCommonProblemBeanAllList.get(1).getId() + "");
                break;
            case R.id.fl_common_problem_3:
                goCommonProblemActivity(mCommonProblemBeanAllList.get(2).getName(), mCommonProblemBeanAllList.get(2).getId() + "");
                break;
            case R.id.iv_last_result_btn:
                // The card holding this button is made visible only after
                // mLastZoneDetectionResultBean has been assigned.
                ZoneDetectionResultActivity.start(this, mLastZoneDetectionResultBean.getId() + "");
                break;

        }
    }

    /**
     * Latest detection result for the zone; stays null until a response with data arrives.
     */
    LastZoneDetectionResultBean mLastZoneDetectionResultBean;

    /**
     * Hides the result card, then on a non-null payload stores the bean and shows the card. It
     * then loads the background and button images, puts a label before the creation time, and
     * renders the result text through XRichText after a label prefix.
     */
    private void getLastZoneDetectionResult() {
        mLlLastResult.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetLastZoneDetectionResultApi()
                        .setId(mId))
                .request(new HttpCallback<HttpData<LastZoneDetectionResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LastZoneDetectionResultBean> result) {
                        if (result != null && result.getData() != null) {
                            mLastZoneDetectionResultBean = result.getData();
                            mLlLastResult.setVisibility(View.VISIBLE);
                            Common.Glide(mIvLastResult, mLastZoneDetectionResultBean.getBackImage());
                            mTvLastResultTime.setText("辨证时间：" + mLastZoneDetectionResultBean.getCreateTime());
                            Common.Glide(mIvLastResultBtn, mLastZoneDetectionResultBean.getButtonIcon());
                            // Link clicks return true with no further action, while image clicks
                            // and onFix defer to the base callback.
                            mTvLastResult.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    return true;
                                }

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                }
                            }).text("中医辨证：" + mLastZoneDetectionResultBean.getResult());
                        }
                    }
                });
    }

    /**
     * Gives the banner a loader built on the inner ImageLoader, so each page is an ImageView.
     * loadView stretches the page with FIT_XY and loads the entry's path with a corner radius of
     * 10 through Common.GlideRound. Concatenating the path with "" turns a null path into the text
     * "null" instead of passing null. A tap forwards the extras of the matching mBannerList entry
     * to JumpUtils, and the page-change listener does nothing.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader<BannerEntry>() {

            @Override
            public void loadView(Context context, BannerEntry bannerEntry, final int position, View bannerView) {
                ImageView imageView = (ImageView) bannerView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Common.GlideRound(10, bannerEntry.getBannerPath() + "", imageView);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
    }


    /**
     * Hides the banner and shows it only when the response holds a non-empty banner list.
     * Otherwise it returns early, so the banner stays hidden and mBannerList keeps its previous
     * entries.
     */
    private void getBanner() {
        mBanner.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneBannerApi().setId(mId))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> result) {
                        if (result != null && result.getData() != null) {
                            if (result.getData().getBannerList() == null || result.getData().getBannerList().size() == 0)
                                return;
                            // banner height depends on the image type
                            switch (result.getData().getImageType()) {
                                // Image type 2 gives 120dp, type 3 gives 202dp, and any other
                                // value takes this default of 86dp; case order does not matter
                                // because Java matches by value. applyDimension converts dp to
                                // pixels using the screen density, so at density 3.0 the default
                                // becomes 258 px, and the int cast drops any fraction. The cast
                                // requires the banner's parent to be a LinearLayout.
                                default:
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(layoutParams);
                                    break;
                                case 2:
                                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(layoutParams2);
                                    break;
                                case 3:
                                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    layoutParams3.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(layoutParams3);
                                    break;
                            }
                            // The list is refilled before loadImagePaths so click positions line
                            // up with the pages that get shown.
                            mBannerList.clear();
                            mBannerList.addAll(result.getData().getBannerList());
                            mBanner.setVisibility(View.VISIBLE);
                            mBanner.loadImagePaths(mBannerList);
                        }
                    }
                });
    }

    /**
     * Shows the goods block whenever the payload is non-null. It loads the background image and
     * title, then replaces the module list and notifies the adapter.
     */
    private void getGood() {
        mLlGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneGoodsApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneGoodsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneGoodsBean> result) {
                        if (result != null && result.getData() != null) {
                            mLlGoods.setVisibility(View.VISIBLE);
                            Common.Glide(mIvGoodsBg, result.getData().getBackImage());
                            mTvGoodsTittle.setText(result.getData().getTitle());
                            mZoneGoodsList.clear();
                            mZoneGoodsList.addAll(result.getData().getModules());
                            mZoneGoodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Shows the course block when the payload is non-null. The video list is replaced only when
     * getVideos is non-null, so a null list leaves the section visible with whatever rows it
     * already held, which on a first load is none.
     */
    private void getCourse() {
        mLlCourse.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneCourseApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneYshBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneYshBean> result) {
                        if (result != null && result.getData() != null) {
                            mLlCourse.setVisibility(View.VISIBLE);
                            Common.Glide(mIvCourseBg, result.getData().getThumbnail());
                            mTvCourseTittle.setText(result.getData().getTitle());
                            if (result.getData().getVideos() != null) {
                                mZoneCourseList.clear();
                                mZoneCourseList.addAll(result.getData().getVideos());
                                mZoneCourseAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Same pattern for acupoints, plus a subtitle. The subtitle is hidden when the content text is
     * null or empty, and shown with that text otherwise.
     */
    private void getAcupoint() {
        mLlAcupoint.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneAcupointApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneAcupointBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneAcupointBean> result) {
                        if (result != null && result.getData() != null) {
                            mLlAcupoint.setVisibility(View.VISIBLE);
                            Common.Glide(mIvAcupointBg, result.getData().getThumbnail());
                            mTvAcupointTittle.setText(result.getData().getTitle());
                            if (result.getData().getAcupoints() != null) {
                                mZoneAcupointList.clear();
                                mZoneAcupointList.addAll(result.getData().getAcupoints());
                                mZoneAcupointAdapter.notifyDataSetChanged();
                            }
                            if (TextUtils.isEmpty(result.getData().getContent())) {
                                mTvAcupointSubTittle.setVisibility(View.GONE);
                            } else {
                                mTvAcupointSubTittle.setVisibility(View.VISIBLE);
                                mTvAcupointSubTittle.setText(result.getData().getContent());
                            }
                        }
                    }
                });
    }

    /**
     * The RecyclerView itself is the toggled section. A non-null but empty list still makes it
     * visible, with no rows.
     */
    private void getMaintenanceArticles() {
        mRvMaintenanceArticles.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneMaintenanceArticlesApi().setId(mId))
                .request(new HttpCallback<HttpData<List<ZoneMaintenanceArticlesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ZoneMaintenanceArticlesBean>> result) {
                        if (result != null && result.getData() != null) {
                            mRvMaintenanceArticles.setVisibility(View.VISIBLE);
                            mZoneMaintenanceArticlesList.clear();
                            mZoneMaintenanceArticlesList.addAll(result.getData());
                            mZoneMaintenanceArticlesAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Resets every FAQ layout and the divider view to hidden. On a non-empty FAQ list it shows the
     * block, picks one layout by count and fills it; a null or empty list leaves everything
     * hidden. The divider is shown alongside each fixed layout, but not when every entry goes to
     * the grid.
     */
    private void getCommonProblem() {
        mLlCommonProblem.setVisibility(View.GONE);
        mViewCommonProblem.setVisibility(View.GONE);
        mFlType1.setVisibility(View.GONE);
        mLlType2.setVisibility(View.GONE);
        mLlType3.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneCommonProblemApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonProblemBean> result) {
                        if (result != null && result.getData() != null) {
                            if (result.getData().getFaqs() == null || result.getData().getFaqs().size() == 0)
                                return;
                            mLlCommonProblem.setVisibility(View.VISIBLE);
                            Common.Glide(mIvCommonProblemBg, result.getData().getThumbnail());
                            mTvCommonProblemTittle.setText(result.getData().getTitle());
                            // The grid list is cleared before the count-based branches so a reload
                            // never keeps rows from an earlier response.
                            mCommonProblemBeanList.clear();

                            mCommonProblemBeanAllList.clear();
                            mCommonProblemBeanAllList.addAll(result.getData().getFaqs());
                            // One FAQ: the single-slot layout shows its medium picture, name and
                            // the server's text color.
                            if (mCommonProblemBeanAllList.size() == 1) {
                                mViewCommonProblem.setVisibility(View.VISIBLE);
                                mFlType1.setVisibility(View.VISIBLE);
                                Common.Glide(mIvType1, mCommonProblemBeanAllList.get(0).getMediumPicture());
                                mTvType1.setText(mCommonProblemBeanAllList.get(0).getName());
                                // Color.parseColor throws on a malformed or null color string. The
                                // exception is only logged, so the text keeps the color from the
                                // layout.
                                try {
                                    mTvType1.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(0).getColor()));
                                } catch (Exception e) {
                                    LogeUtils.e(e);
                                }
                            } else if (mCommonProblemBeanAllList.size() == 2) {
                                mViewCommonProblem.setVisibility(View.VISIBLE);
                                mLlType2.setVisibility(View.VISIBLE);
                                Common.Glide(mIvType21, mCommonProblemBeanAllList.get(0).getMediumPicture());
                                Common.Glide(mIvType22, mCommonProblemBeanAllList.get(1).getMediumPicture());
                                mTvType21.setText(mCommonProblemBeanAllList.get(0).getName());
                                mTvType22.setText(mCommonProblemBeanAllList.get(1).getName());
                                // Both colors share one try block, so if the first fails to parse,
                                // the second is not applied either. The three-slot branches behave
                                // the same way.
                                try {
                                    mTvType21.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(0).getColor()));
                                    mTvType22.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(1).getColor()));
                                } catch (Exception e) {
                                    LogeUtils.e(e);
                                }
                            } else if (mCommonProblemBeanAllList.size() == 3) {
                                mViewCommonProblem.setVisibility(View.VISIBLE);
                                mLlType3.setVisibility(View.VISIBLE);
                                Common.Glide(mIvCommonProblem1, mCommonProblemBeanAllList.get(0).getMediumPicture());
                                Common.Glide(mIvCommonProblem2, mCommonProblemBeanAllList.get(1).getSmallPicture());
                                Common.Glide(mIvCommonProblem3, mCommonProblemBeanAllList.get(2).getSmallPicture());
                                mTvCommonProblem1.setText(mCommonProblemBeanAllList.get(0).getName());
                                mTvCommonProblem2.setText(mCommonProblemBeanAllList.get(1).getName());
                                mTvCommonProblem3.setText(mCommonProblemBeanAllList.get(2).getName());
                                try {
                                    mTvCommonProblem1.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(0).getColor()));
                                    mTvCommonProblem2.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(1).getColor()));
                                    mTvCommonProblem3.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(2).getColor()));
                                } catch (Exception e) {
                                    LogeUtils.e(e);
                                }
                                mCommonProblemAdapter.notifyDataSetChanged();
                            } else {
                                if (mCommonProblemBeanAllList.size() % 2 == 0) {
                                    mCommonProblemBeanList.addAll(mCommonProblemBeanAllList);
                                } else {
                                    mViewCommonProblem.setVisibility(View.VISIBLE);
                                    mLlType3.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvCommonProblem1, mCommonProblemBeanAllList.get(0).getMediumPicture());
                                    Common.Glide(mIvCommonProblem2, mCommonProblemBeanAllList.get(1).getSmallPicture());
                                    Common.Glide(mIvCommonProblem3, mCommonProblemBeanAllList.get(2).getSmallPicture());
                                    mTvCommonProblem1.setText(mCommonProblemBeanAllList.get(0).getName());
                                    mTvCommonProblem2.setText(mCommonProblemBeanAllList.get(1).getName());
                                    mTvCommonProblem3.setText(mCommonProblemBeanAllList.get(2).getName());
                                    try {
                                        mTvCommonProblem1.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(0).getColor()));
                                        mTvCommonProblem2.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(1).getColor()));
                                        mTvCommonProblem3.setTextColor(Color.parseColor(mCommonProblemBeanAllList.get(2).getColor()));
                                    } catch (Exception e) {
                                        LogeUtils.e(e);
                                    }
                                    // addAll copies the elements of the subList view into the grid
                                    // list, so later clearing the full list leaves the grid's
                                    // entries in place.
                                    mCommonProblemBeanList.addAll(mCommonProblemBeanAllList.subList(3, mCommonProblemBeanAllList.size()));
                                }
                                mCommonProblemAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Self-certification data. It is reset to null when each load starts and set only when the
     * response has a non-empty image, so null means there is nothing to show.
     */
    SelfCertificationBean mSelfCertificationBean;

    /**
     * Loads the self-certification image, and its onEnd starts getCrisisArticles once this request
     * ends. This ordering gives mSelfCertificationBean its final value before the crisis request's
     * onEnd decides whether the shared container is shown.
     */
    private void getSelfCertification() {
        mIvSelfCertification.setVisibility(View.GONE);
        mSelfCertificationBean = null;
        EasyHttp.get(this)
                .api(new GetZoneSelfCertificationApi().setId(mId))
                .request(new HttpCallback<HttpData<SelfCertificationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfCertificationBean> result) {
                        // A payload without image text counts as no data, keeping the image hidden
                        // and the bean null.
                        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getImage())) {
                            mSelfCertificationBean = result.getData();
                            mIvSelfCertification.setVisibility(View.VISIBLE);
                            Common.Glide(mIvSelfCertification, mSelfCertificationBean.getImage());
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        getCrisisArticles();
                    }
                });
    }

    /**
     * Crisis article data; null until a response with data arrives. addFlipperView also reads the
     * shared icon from it.
     */
    CrisisArticlesListBean mCrisisArticlesListBean;

    /**
     * Clears the flipper's pages and the stored data first, so a reload does not stack new pages
     * on old ones. On data it builds the pages through showFlipper. In onEnd it shows the
     * container holding both the self-certification image and the flipper if either request
     * produced data, and hides it only when both beans are null.
     */
    private void getCrisisArticles() {
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.GONE);
        mCrisisArticlesListBean = null;
        EasyHttp.get(this)
                .api(new GetZoneCrisisArticlesApi().setId(mId))
                .request(new HttpCallback<HttpData<CrisisArticlesListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CrisisArticlesListBean> result) {
                        if (result != null && result.getData() != null) {
                            // Stored before showFlipper because showFlipper and addFlipperView
                            // read the article list and icon from this field.
                            mCrisisArticlesListBean = result.getData();
                            showFlipper();
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        if (mSelfCertificationBean == null && mCrisisArticlesListBean == null) {
                            mLlSelfCertification.setVisibility(View.GONE);
                        } else {
                            mLlSelfCertification.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Articles arranged for paging; a trailing null is appended when the count is odd so the list
     * always splits into pairs.
     */
    private List<CrisisArticlesListBean.ArticleCrisisBean> mFlipperList = new ArrayList<>();

    /**
     * Builds one flipper page per pair of articles. For example, 5 articles get a null appended to
     * make 6, giving 3 pages: (0,1), (2,3) and (4,null). Auto-flipping starts only when the padded
     * list has more than two entries, meaning more than one page; a single page stays still.
     */
    private void showFlipper() {
        int size;
        mViewFlipper.setVisibility(View.VISIBLE);
        mFlipperList.clear();
        mFlipperList.addAll(mCrisisArticlesListBean.getArticleCrisis());
        if (mFlipperList.size() % 2 != 0) {
            mFlipperList.add(null);
        }
        size = mFlipperList.size() / 2;
        for (int i = 0; i < size; i++) {
            View view = addFlipperView(mFlipperList.get(i * 2), mFlipperList.get(i * 2 + 1));
            mFlipperView.add(view);
            mViewFlipper.addView(view);
        }
        if (mFlipperList.size() > 2) {
            mViewFlipper.setFlipInterval(2000);// 2000为自动翻页时间（毫秒）
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }

    }

    /**
     * Inflates one two-row page. The first article is never null, because padding only adds at the
     * end of the list. The second may be null; its row is then made INVISIBLE rather than GONE so
     * it keeps its space, and tapping it does nothing. Read titles are grey and unread ones dark.
     * A tap marks the bean read, greys the title at once, then opens the article.
     */
    private View addFlipperView(CrisisArticlesListBean.ArticleCrisisBean bean1, CrisisArticlesListBean.ArticleCrisisBean bean2) {
        View view1 = getLayoutInflater().inflate(R.layout.flipper_item_crisis_articles, null);
        LinearLayout mLl1 = view1.findViewById(R.id.ll_1);
        LinearLayout mLl2 = view1.findViewById(R.id.ll_2);
        TextView mTvName1 = view1.findViewById(R.id.tv_name_1);
        TextView mTvName2 = view1.findViewById(R.id.tv_name_2);
        ImageView mIv1 = view1.findViewById(R.id.iv_1);
        ImageView mIv2 = view1.findViewById(R.id.iv_2);
        mTvName1.setText(bean1.getTitle());
        // Both rows use the list-level icon, not a per-article one.
        Common.Glide(mIv1, mCrisisArticlesListBean.getIcon());
        if (bean1.isRead()) {
            mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
        } else {
            mTvName1.setTextColor(getResources().getColor(R.color.color303030));
        }
        mLl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean1.isRead()) {
                    bean1.setRead(true);
                    mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                }
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean1.getId());
            }
        });
        mLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean2 != null) {
                    if (!bean2.isRead()) {
                        bean2.setRead(true);
                        mTvName2.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                    }
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean2.getId());
                }
            }
        });
        if (bean2 != null) {
            mLl2.setVisibility(View.VISIBLE);
            mTvName2.setText(bean2.getTitle());
            Common.Glide(mIv2, mCrisisArticlesListBean.getIcon());
            if (bean2.isRead()) {
                mTvName2.setTextColor(getResources().getColor(R.color.colorAAAAAA));
            } else {
                mTvName2.setTextColor(getResources().getColor(R.color.color303030));
            }
        } else {
            mLl2.setVisibility(View.INVISIBLE);
        }
        return view1;
    }

    /**
     * Banner loader base that supplies the page view. createView returns a fresh ImageView set to
     * FIT_XY, and loading the image is left to subclasses such as the one in initBanner. As a
     * non-static inner class, each instance holds a reference to the activity.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int viewType) {
            ImageView mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }
    }
}
