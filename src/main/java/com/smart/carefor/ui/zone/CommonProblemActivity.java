/*
 * Builds a screen of health sections for one id: a banner, a course, a comparison image, goods,
 * acupoints, a detection button, conditioning content, and a self-certification row with rotating
 * articles. initView reads the id and name extras and attaches each RecyclerView to an adapter
 * over a list field. initData then sends one GET request per section, and every request uses mId.
 * Each section is hidden before its request and shown only when the response carries data, so a
 * failed or empty request leaves that section hidden. The self-certification request starts the
 * crisis-articles request when it ends, and the row that holds both is shown if either one
 * returned data.
 */
package com.smart.carefor.ui.zone;

import android.content.Context;
import android.content.Intent;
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
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointVideoAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemConditioningContentAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneYshVideoAdapter;
import com.smart.carefor.ui.zone.api.GetCommonProblemAcupointApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemBannerApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemConditioningContentApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemContrastPicApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemCourseApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemCrisisArticlesApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemGoodsApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemHasDetectionApi;
import com.smart.carefor.ui.zone.api.GetCommonProblemSelfCertificationApi;
import com.smart.carefor.ui.zone.bean.CommonProblemAcupointBean;
import com.smart.carefor.ui.zone.bean.CommonProblemConditioningContentBean;
import com.smart.carefor.ui.zone.bean.CommonProblemHasDetectionBean;
import com.smart.carefor.ui.zone.bean.CrisisArticlesListBean;
import com.smart.carefor.ui.zone.bean.SelfCertificationBean;
import com.smart.carefor.ui.zone.bean.ZoneGoodsBean;
import com.smart.carefor.ui.zone.bean.ZoneYshBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Activity that owns every section of the screen; layout, view setup, data loading and click
 * wiring come from the AppActivity hooks overridden below.
 */
public class CommonProblemActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRvYshVideo;
    @BindView(R.id.iv_course_bg)
    ImageView mIvCourseBg;
    @BindView(R.id.tv_course_tittle)
    TextView mTvCourseTittle;
    @BindView(R.id.iv_contrast)
    ImageView mIvContrast;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.recyclerview_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.iv_acupoint)
    ImageView mIvAcupoint;
    @BindView(R.id.recyclerview_acupoint)
    RecyclerView mRvAcupoint;
    @BindView(R.id.recyclerview_acupoint_video)
    RecyclerView mRvAcupointVideo;
    @BindView(R.id.recyclerview_acupoint_good)
    RecyclerView mRvAcupointGood;
    @BindView(R.id.fl_goods)
    FrameLayout mFlGoods;
    @BindView(R.id.tv_goods_tittle)
    TextView mTvGoodsTittle;
    @BindView(R.id.fl_acupoint)
    FrameLayout mFlAcupoint;
    @BindView(R.id.tv_acupoint_tittle)
    TextView mTvAcupointTittle;
    @BindView(R.id.tv_acupoint_sub_tittle)
    TextView mTvAcupointSubTittle;
    @BindView(R.id.tv_acupoint_sub_content)
    TextView mTvAcupointSubContent;
    @BindView(R.id.tv_acupoint_video_title)
    TextView mTvAcupointVideoTittle;
    @BindView(R.id.iv_btn)
    ImageView mIvBtn;
    @BindView(R.id.iv_conditioning_content_bg)
    ImageView mIvConditioningContentBg;
    @BindView(R.id.tv_conditioning_content_tittle)
    XRichText mTvConditioningContentTittle;
    @BindView(R.id.recyclerview_conditioning_content)
    RecyclerView mRvConditioningContent;

    /**
     * Each adapter is built over one of the list fields declared below. The callbacks refill those
     * lists with clear and addAll and then notify the adapter, and the click listeners read the
     * same lists by position.
     */
    ZoneYshVideoAdapter mZoneCourseAdapter;
    ZoneGoodsAdapter mZoneGoodsAdapter;
    CommonProblemAcupointAdapter mCommonProblemAcupointAdapter;
    CommonProblemAcupointVideoAdapter mCommonProblemAcupointVideoAdapter;
    CommonProblemAcupointGoodsAdapter mCommonProblemAcupointGoodsAdapter;
    CommonProblemConditioningContentAdapter mCommonProblemConditioningContentAdapter;
    @BindView(R.id.iv_self_certification)
    ImageView mIvSelfCertification;
    /**
     * Both beans start at null and are reset to null before their requests, and they stay null
     * unless a response is accepted; getCrisisArticles' onEnd checks the pair to decide whether
     * the whole self-certification row shows.
     */
    CrisisArticlesListBean mCrisisArticlesListBean;
    SelfCertificationBean mSelfCertificationBean;
    /**
     * Kept in the same order as the paths handed to loadImagePaths, so a banner click position
     * indexes straight into this list.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.ll_self_certification)
    LinearLayout mLlSelfCertification;
    @BindView(R.id.ll_course)
    LinearLayout mLlCourse;
    @BindView(R.id.ll_conditioning_content)
    LinearLayout mLlConditioningContent;


    private List<ZoneYshBean.VideosBean> mZoneCourseList = new ArrayList<>();
    private List<ZoneGoodsBean.ModulesBean> mZoneGoodsList = new ArrayList<>();
    private List<CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean> mCommonProblemAcupointList = new ArrayList<>();
    private List<CommonProblemAcupointBean.VideoBean.VideosBean> mCommonProblemAcupointVideoList = new ArrayList<>();
    private List<CommonProblemAcupointBean.ProductsBean> mCommonProblemAcupointGoodsList = new ArrayList<>();
    private List<CommonProblemConditioningContentBean.ConditioningsBean> mCommonProblemConditioningContentList = new ArrayList<>();

    private List<View> mFlipperView = new ArrayList<>();
    /**
     * Crisis articles padded with a trailing null to an even length; showFlipper reads them in
     * pairs at indexes 2i and 2i+1.
     */
    private List<CrisisArticlesListBean.ArticleCrisisBean> mFlipperList = new ArrayList<>();

    /**
     * Read from the "id" extra in initView and sent with every endpoint request through setId; it
     * is also passed to the goods adapter and to the detection screen.
     */
    private String mId;

    /**
     * Packs the id and name as intent extras; initView reads the same keys, using name as the
     * toolbar title and id as mId.
     */
    public static void start(Context context, String name, String id) {
        Intent intent = new Intent(context, CommonProblemActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust the toolbar so it sits correctly under the immersive status
        // bar.
        ImmersionBar.setTitleBar(this, mToolbar);

        // mId has to be read here, before the goods adapter is created, because setmId below is
        // given its current value.
        mId = getIntent().getStringExtra("id");
        mToolbar.setTitle(getIntent().getStringExtra("name"));

        // Course videos scroll horizontally in a single row.
        mZoneCourseAdapter = new ZoneYshVideoAdapter(mZoneCourseList);
        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(this);
        courseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvYshVideo.setLayoutManager(courseLayoutManager);
        mRvYshVideo.setAdapter(mZoneCourseAdapter);


        mZoneGoodsAdapter = new ZoneGoodsAdapter(mZoneGoodsList);
        // The goods adapter receives the same id the goods request uses.
        mZoneGoodsAdapter.setmId(mId);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mZoneGoodsAdapter);

        mCommonProblemAcupointAdapter = new CommonProblemAcupointAdapter(mCommonProblemAcupointList);
        // Acupoints are laid out in a grid three cells wide.
        mRvAcupoint.setLayoutManager(new GridLayoutManager(this, 3));
        mRvAcupoint.setAdapter(mCommonProblemAcupointAdapter);

        mCommonProblemAcupointVideoAdapter = new CommonProblemAcupointVideoAdapter(mCommonProblemAcupointVideoList);
        // Acupoint videos scroll horizontally, like the course row.
        LinearLayoutManager acupointVideoLayoutManager = new LinearLayoutManager(this);
        acupointVideoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvAcupointVideo.setLayoutManager(acupointVideoLayoutManager);
        mRvAcupointVideo.setAdapter(mCommonProblemAcupointVideoAdapter);

        mCommonProblemAcupointGoodsAdapter = new CommonProblemAcupointGoodsAdapter(mCommonProblemAcupointGoodsList);
        mRvAcupointGood.setLayoutManager(new LinearLayoutManager(this));
        mRvAcupointGood.setAdapter(mCommonProblemAcupointGoodsAdapter);

        mCommonProblemConditioningContentAdapter = new CommonProblemConditioningContentAdapter(mCommonProblemConditioningContentList);
        mRvConditioningContent.setLayoutManager(new LinearLayoutManager(this));
        mRvConditioningContent.setAdapter(mCommonProblemConditioningContentAdapter);

        // The loader and click listener are installed before any data arrives; getBanner later
        // only supplies the image paths.
        initBanner();
    }

    @Override
    protected void initData() {
        // Each request below is independent and updates only its own section. The crisis articles
        // are not requested here because getSelfCertification starts that request when it
        // finishes.
        getBanner();
        getSelfCertification();
        getCourse();
        getGood();
        getCommonProblemContrastPic();
        getAcupoint();
        getCommonProblemHasDetection();
        getCommonProblemConditioningContent();
    }

    @Override
    protected void initEvent() {
        // Opens the tapped course video in a web view at URL_YSH followed by "&id=" and the video
        // id; for example, id 42 gives URL_YSH + "&id=42".
        mRvYshVideo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_YSH + "&id=" + mZoneCourseList.get(position).getId());
            }
        });


        // The acupoint detail URL is URL_Acupoint_Detail with the id appended directly, with no
        // "&id=" in between.
        mRvAcupoint.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Acupoint_Detail + mCommonProblemAcupointList.get(position).getId());
            }
        });

        // Acupoint videos open the same web view URL pattern as the course videos.
        mRvAcupointVideo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_YSH + "&id=" + mCommonProblemAcupointVideoList.get(position).getId());

            }
        });

        // Acupoint products open the shop activity with the product's own jump URL instead of the
        // web view.
        mRvAcupointGood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                YouzanActivity.start(getActivity(), mCommonProblemAcupointGoodsList.get(position).getJumpUrl());
            }
        });
    }

    /**
     * Handles the detection button and the self-certification image.
     */
    @OnClick({R.id.iv_btn, R.id.iv_self_certification})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn:
                // iv_btn only becomes visible when the detection response has isSelf true and a
                // non-empty picture, so it opens detection for this id.
                ZoneStartDetectionActivity.start(this, mId);
                break;
            case R.id.iv_self_certification:
                // Ignores taps until a self-certification response with an image has been stored.
                if (mSelfCertificationBean == null) return;
                WebViewNotTittleActivity.start(this, mSelfCertificationBean.getLinkUrl());
                break;
            default:
                break;
        }
    }

    private void initBanner() {
        // Anonymous subclass of the inner ImageLoader. Its createView always returns an ImageView,
        // which is why convertView can be cast back to one here. Images are drawn with rounded
        // corners through Common.GlideRound, with 10 passed as the radius.
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry item, int position, View convertView) {
                ImageView imageView = (ImageView) convertView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Common.GlideRound(10, item.getBannerPath() + "", imageView);
            }
        });

        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The position indexes mBannerList, the same list passed to loadImagePaths, and
                // that entry's extras decide where JumpUtils navigates.
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });
        //设置banner滑动的监听
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Supplies only view creation for the banner: a FIT_XY ImageView per page. Subclasses must
     * still provide loadView.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    private void getBanner() {
        // The banner stays hidden unless the response holds a non-empty banner list.
        mBanner.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemBannerApi().setId(mId))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null && data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {
                            // imageType picks the banner height: 2 gives 120dp, 3 gives 202dp, and
                            // any other value gives 86dp. applyDimension converts dp to pixels, so
                            // 120dp at a density of 3.0 becomes 360px. The casts assume the banner
                            // sits inside a LinearLayout.
                            switch (data.getData().getImageType()){
                                case 2:
                                    LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    Params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(Params);
                                    break;
                                case 3:
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(params);
                                    break;
                                default:
                                    LinearLayout.LayoutParams typeGeneralParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                    typeGeneralParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics());
                                    mBanner.setLayoutParams(typeGeneralParams);
                                    break;
                            }
                            // Clear before addAll so the list matches the new images position for
                            // position and click indexes stay aligned.
                            mBannerList.clear();
                            mBannerList.addAll(data.getData().getBannerList());
                            mBanner.setVisibility(View.VISIBLE);
                            mBanner.loadImagePaths(mBannerList);
                        }
                    }
                });
    }

    private void getCourse() {
        // The course block is shown whenever data is non-null, even if it has no video list.
        mLlCourse.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemCourseApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneYshBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneYshBean> data) {
                        if (data != null && data.getData() != null) {
                            mLlCourse.setVisibility(View.VISIBLE);

                            Common.Glide(mIvCourseBg, data.getData().getThumbnail());
                            mTvCourseTittle.setText(data.getData().getTitle());

                            // When videos is null the previous list and adapter are left untouched
                            // rather than emptied.
                            if (data.getData().getVideos() != null) {
                                mZoneCourseList.clear();
                                mZoneCourseList.addAll(data.getData().getVideos());
                                mZoneCourseAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    private void getCommonProblemContrastPic() {
        // The response data is used directly as the image address for the comparison picture.
        mIvContrast.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemContrastPicApi().setId(mId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData() != null) {
                            mIvContrast.setVisibility(View.VISIBLE);
                            Common.Glide(mIvContrast, data.getData());
                        }
                    }
                });
    }

    private void getGood() {
        mFlGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemGoodsApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneGoodsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneGoodsBean> data) {
                        // The goods frame shows for any non-null data. The module list is replaced
                        // only when modules is present, and the background image is set in either
                        // case.
                        if (data != null && data.getData() != null) {
                            mFlGoods.setVisibility(View.VISIBLE);

                            mTvGoodsTittle.setText(data.getData().getTitle());

                            if (data.getData().getModules() != null) {
                                mZoneGoodsList.clear();
                                mZoneGoodsList.addAll(data.getData().getModules());
                                mZoneGoodsAdapter.notifyDataSetChanged();
                            }
                            Common.Glide(mIvGoods, data.getData().getBackImage());
                        }
                    }
                });
    }

    private void getAcupoint() {
        // The whole acupoint frame, which holds the grid, the videos and the products, is shown or
        // hidden as one unit.
        mFlAcupoint.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemAcupointApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemAcupointBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonProblemAcupointBean> data) {
                        if (data != null && data.getData() != null) {
                            mFlAcupoint.setVisibility(View.VISIBLE);
                            mTvAcupointTittle.setText(data.getData().getTitle());
                            Common.Glide(mIvAcupoint, data.getData().getThumbnail());

                            // Unlike the course and goods sections, each acupoint list is cleared
                            // unconditionally, so a response missing a block empties that part
                            // instead of keeping old items.
                            mCommonProblemAcupointList.clear();
                            if (data.getData().getAcupoints() != null) {
                                mTvAcupointSubTittle.setText(data.getData().getAcupoints().getTitle());
                                mTvAcupointSubContent.setText(data.getData().getAcupoints().getContent());
                                mCommonProblemAcupointList.addAll(data.getData().getAcupoints().getAcupoints());
                            }
                            mCommonProblemAcupointAdapter.notifyDataSetChanged();

                            mCommonProblemAcupointVideoList.clear();
                            // With no video block, the video title is hidden and the emptied list
                            // leaves the horizontal row blank.
                            if (data.getData().getVideo() != null) {
                                mTvAcupointVideoTittle.setVisibility(View.VISIBLE);
                                mTvAcupointVideoTittle.setText(data.getData().getVideo().getTitle());
                                mCommonProblemAcupointVideoList.addAll(data.getData().getVideo().getVideos());
                            } else
                                mTvAcupointVideoTittle.setVisibility(View.GONE);
                            mCommonProblemAcupointVideoAdapter.notifyDataSetChanged();

                            mCommonProblemAcupointGoodsList.clear();
                            if (data.getData().getProducts() != null) {
                                mCommonProblemAcupointGoodsList.addAll(data.getData().getProducts());
                            }
                            mCommonProblemAcupointGoodsAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    private void getCommonProblemHasDetection() {
        // The detection button shows only if the response has isSelf true and a non-empty
        // selfPicture; if either check fails, the button stays hidden.
        mIvBtn.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemHasDetectionApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemHasDetectionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonProblemHasDetectionBean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().isSelf() && !TextUtils.isEmpty(data.getData().getSelfPicture())) {
                                mIvBtn.setVisibility(View.VISIBLE);
                                Common.Glide(mIvBtn, data.getData().getSelfPicture());
                            }
                        }
                    }
                });
    }

    private void getCommonProblemConditioningContent() {
        // The conditioning block is shown for any non-null data; its title is rendered as rich
        // text.
        mLlConditioningContent.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCommonProblemConditioningContentApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemConditioningContentBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonProblemConditioningContentBean> data) {
                        if (data != null && data.getData() != null) {
                            mLlConditioningContent.setVisibility(View.VISIBLE);
                            Common.Glide(mIvConditioningContentBg, data.getData().getThumbnail());
                            // Rich-text callback: onFix sets every image holder to a width of 550
                            // and a height of 400, and onLinkClick returns true for every link
                            // without doing anything else here.
                            mTvConditioningContentTittle
                                    .callback(new XRichText.BaseClickCallback() {

                                        @Override
                                        public void onImageClick(List<String> urlList, int position) {
                                            super.onImageClick(urlList, position);
                                        }

                                        @Override
                                        public void onFix(XRichText.ImageHolder holder) {
                                            super.onFix(holder);
                                            holder.setWidth(550);
                                            holder.setHeight(400);
                                        }

                                        @Override
                                        public boolean onLinkClick(String url) {
                                            return true;
                                        }
                                    })
                                    .text(data.getData().getTitle());
                            // The adapter gets the background image before the notify below, so
                            // the refreshed rows can use it; if conditionings is null, no notify
                            // happens and the rows keep their old items.
                            mCommonProblemConditioningContentAdapter.setImgUrl(data.getData().getBackImage());
                            if (data.getData().getConditionings() != null) {
                                mCommonProblemConditioningContentList.clear();
                                mCommonProblemConditioningContentList.addAll(data.getData().getConditionings());
                                mCommonProblemConditioningContentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void getSelfCertification() {
        // Clears the stored bean and hides the image first, so an earlier result cannot make the
        // row count as filled.
        mIvSelfCertification.setVisibility(View.GONE);
        mSelfCertificationBean = null;
        EasyHttp.get(this)
                .api(new GetCommonProblemSelfCertificationApi().setId(mId))
                .request(new HttpCallback<HttpData<SelfCertificationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfCertificationBean> data) {
                        // A response is accepted only when its image is non-empty; otherwise the
                        // bean stays null.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getImage())) {
                            mSelfCertificationBean = data.getData();
                            mIvSelfCertification.setVisibility(View.VISIBLE);
                            Common.Glide(mIvSelfCertification, mSelfCertificationBean.getImage());
                        }
                    }

                    // onEnd runs once the request finishes, whether it succeeded or not, so the
                    // crisis articles are requested in every case.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Chaining here means that when the crisis request's onEnd checks both
                        // beans, the self-certification result has already settled. If the two
                        // requests ran in parallel, that check could see a null that was only
                        // still pending.
                        getCrisisArticles();
                    }
                });
    }

    private void getCrisisArticles() {
        // Drops the old flipper pages so a repeated call does not stack new pages on top of them.
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.GONE);
        mCrisisArticlesListBean = null;
        EasyHttp.get(this)
                .api(new GetCommonProblemCrisisArticlesApi().setId(mId))
                .request(new HttpCallback<HttpData<CrisisArticlesListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CrisisArticlesListBean> data) {
                        if (data != null && data.getData() != null) {
                            mCrisisArticlesListBean = data.getData();
                            showFlipper();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The row hides only when both requests produced nothing. For example, an
                        // empty self-certification image with articles returned still shows the
                        // row, with only the flipper visible.
                        if (mSelfCertificationBean == null && mCrisisArticlesListBean == null)
                            mLlSelfCertification.setVisibility(View.GONE);
                        else
                            mLlSelfCertification.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the flipper pages in pairs. Five articles are padded to six, which makes three pages:
     * (0,1), (2,3) and (4,null); that is more than two items, so the flipper advances every 2000
     * ms. Two articles, or one padded to two, make a single page and flipping is stopped. Zero
     * articles leave the flipper visible with no pages.
     */
    private void showFlipper() {
        mViewFlipper.setVisibility(View.VISIBLE);
        mFlipperList.clear();
        mFlipperList.addAll(mCrisisArticlesListBean.getArticleCrisis());
        // pad to an even count so every flipper page holds two items
        if (mFlipperList.size() % 2 != 0) mFlipperList.add(null);
        for (int i = 0; i < mFlipperList.size() / 2; i++) {
            View view = addFlipperView(mFlipperList.get(i * 2), mFlipperList.get(i * 2 + 1));
            mFlipperView.add(view);
            mViewFlipper.addView(view);
        }
        // Checks the padded size, so a value above 2 means at least two pages to rotate between.
        if (mFlipperList.size() > 2) {
            mViewFlipper.setFlipInterval(2000);
            mViewFlipper.startFlipping();
        } else{
            mViewFlipper.stopFlipping();
        }
    }

    /**
     * Builds one flipper page with two article slots. When called from showFlipper, bean1 is
     * always an entry from the response, because the padding null can only land at the last index,
     * which is odd. bean2 may be that padding null.
     */
    private View addFlipperView(final CrisisArticlesListBean.ArticleCrisisBean bean1, final CrisisArticlesListBean.ArticleCrisisBean bean2) {
        // Inflated without a parent; showFlipper adds the returned view to the flipper.
        View view = getLayoutInflater().inflate(R.layout.flipper_item_crisis_articles, null);

        LinearLayout ll_1 = view.findViewById(R.id.ll_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_2);

        final TextView mTvName1 = view.findViewById(R.id.tv_name_1);
        final TextView mTvName2 = view.findViewById(R.id.tv_name_2);
        ImageView mIv1 = view.findViewById(R.id.iv_1);
        ImageView mIv2 = view.findViewById(R.id.iv_2);

        mTvName1.setText(bean1.getTitle());
        // Both slots show the icon from the list bean, not an image per article; read articles are
        // drawn in the lighter grey.
        Common.Glide(mIv1, mCrisisArticlesListBean.getIcon());
        if (bean1.isRead())
            mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
        else
            mTvName1.setTextColor(getResources().getColor(R.color.color303030));
        // The read state is changed only on the bean and the text colour; nothing here reports it
        // elsewhere. The colour is updated before the article page opens.
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean1.isRead()) {
                    bean1.setRead(true);
                    mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                }

                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean1.getId());
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the padding slot: a null bean2 has no article to open.
                if (bean2 == null) return;

                if (!bean2.isRead()) {
                    bean2.setRead(true);
                    mTvName2.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                }

                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean2.getId());
            }
        });

        if (bean2 != null) {
            ll_2.setVisibility(View.VISIBLE);
            mTvName2.setText(bean2.getTitle());
            Common.Glide(mIv2, mCrisisArticlesListBean.getIcon());
            if (bean2.isRead())
                mTvName2.setTextColor(getResources().getColor(R.color.colorAAAAAA));
            else
                mTvName2.setTextColor(getResources().getColor(R.color.color303030));
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the lone first item
            // keeps the same position and width as on full pages.
            ll_2.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
