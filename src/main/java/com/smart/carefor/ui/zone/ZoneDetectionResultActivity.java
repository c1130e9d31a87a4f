/*
 * Builds a result screen for one detection record whose id arrives in the launching Intent and is
 * sent with every id-based section request. initView wires seven RecyclerViews to list fields that
 * the loaders later clear, refill in place and notify. initData fires eight independent EasyHttp
 * GET requests, one per section, and each success callback fills only its own views. Six of those
 * sections start hidden and are shown only once their response has non-null data. The hazard
 * section pages its article list four at a time through a ViewFlipper built from inflated pages,
 * and click handlers read the beans that the loaders stored.
 */
package com.smart.carefor.ui.zone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemAcupointVideoAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemConditioningContentAdapter;
import com.smart.carefor.ui.zone.adapter.CommonProblemResultGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneRecommendGoodsAdapter;
import com.smart.carefor.ui.zone.adapter.ZoneResultListAdapter;
import com.smart.carefor.ui.zone.api.GetZoneDetectionResultApi;
import com.smart.carefor.ui.zone.api.GetZoneResultAcupointApi;
import com.smart.carefor.ui.zone.api.GetZoneResultConditioningContentApi;
import com.smart.carefor.ui.zone.api.GetZoneResultGoodsApi;
import com.smart.carefor.ui.zone.api.GetZoneResultHazardApi;
import com.smart.carefor.ui.zone.api.GetZoneResultPrimaryObjectiveApi;
import com.smart.carefor.ui.zone.api.GetZoneResultRecommendGoodsApi;
import com.smart.carefor.ui.zone.api.GetZoneUserApi;
import com.smart.carefor.ui.zone.bean.CommonProblemAcupointBean;
import com.smart.carefor.ui.zone.bean.CommonProblemConditioningContentBean;
import com.smart.carefor.ui.zone.bean.ZoneDetectionResultBean;
import com.smart.carefor.ui.zone.bean.ZoneRecommendGoodBean;
import com.smart.carefor.ui.zone.bean.ZoneResultGoodsBean;
import com.smart.carefor.ui.zone.bean.ZoneResultHazardBean;
import com.smart.carefor.ui.zone.bean.ZoneResultPrimaryObjectiveBean;
import com.smart.carefor.ui.zone.bean.ZoneUserBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything is keyed on mId. The bound views come from the layout in getLayoutId, and each list
 * field below is the backing list for the adapter created from it in initView. Loaders refill
 * these same list objects in place rather than assigning new ones, and item clicks index into them
 * with adapter positions, so a list and its adapter must stay paired.
 */
public class ZoneDetectionResultActivity extends AppActivity {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.img_tx)
    CustomShapeImageView mImgTx;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.iv_laurel)
    ImageView mIvLaurel;
    @BindView(R.id.tv_result)
    XRichText mTvResult;
    @BindView(R.id.ll_detection)
    LinearLayout mLlDetection;
    @BindView(R.id.fl_hazard_video)
    FrameLayout mFlHazardVideo;
    @BindView(R.id.iv_hazard_video)
    ImageView mIvHazardVideo;
    @BindView(R.id.tv_hazard_tittle)
    TextView mTvHazardTittle;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.ll_hazard)
    LinearLayout mLlHazard;
    @BindView(R.id.tv_goods_tittle)
    TextView mTvGoodsTittle;
    @BindView(R.id.tv_goods_content)
    XRichText mTvGoodsContent;
    @BindView(R.id.recyclerview_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.fl_goods)
    FrameLayout mFlGoods;
    @BindView(R.id.recyclerview_recommend_goods)
    RecyclerView mRvRecommendGoods;
    @BindView(R.id.iv_recommend_goods)
    ImageView mIvRecommendGoods;
    @BindView(R.id.fl_recommend_goods)
    FrameLayout mFlRecommendGoods;
    @BindView(R.id.tv_recommend_goods_tittle)
    XRichText mTvRecommendGoodsTittle;
    @BindView(R.id.iv_acupoint)
    ImageView mIvAcupoint;
    @BindView(R.id.tv_acupoint_tittle)
    TextView mTvAcupointTittle;
    @BindView(R.id.tv_acupoint_sub_tittle)
    TextView mTvAcupointSubTittle;
    @BindView(R.id.tv_acupoint_sub_content)
    TextView mTvAcupointSubContent;
    @BindView(R.id.recyclerview_acupoint)
    RecyclerView mRvAcupoint;
    @BindView(R.id.tv_acupoint_video_title)
    TextView mTvAcupointVideoTittle;
    @BindView(R.id.recyclerview_acupoint_video)
    RecyclerView mRvAcupointVideo;
    @BindView(R.id.recyclerview_acupoint_good)
    RecyclerView mRvAcupointGood;
    @BindView(R.id.fl_acupoint)
    FrameLayout mFlAcupoint;
    @BindView(R.id.iv_conditioning_content_bg)
    ImageView mIvConditioningContentBg;
    @BindView(R.id.tv_conditioning_content_tittle)
    XRichText mTvConditioningContentTittle;
    @BindView(R.id.recyclerview_conditioning_content)
    RecyclerView mRvConditioningContent;
    @BindView(R.id.ll_conditioning_content)
    LinearLayout mLlConditioningContent;
    @BindView(R.id.iv_main_bg)
    ImageView mIvMain;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.recyclerview_result)
    RecyclerView mRvResult;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.tv_primary_objective)
    XRichText mTvPrimaryObjective;
    @BindView(R.id.ll_primary_objective)
    LinearLayout mLlPrimaryObjective;


    //疑难杂症 商品
    private List<ZoneResultGoodsBean.ProductItemsBean> mZoneResultGoodsList = new ArrayList<>();
    CommonProblemResultGoodsAdapter mZoneGoodsAdapter;

    //疑难杂症 推荐商品
    private List<ZoneRecommendGoodBean.ProductsBean> mZoneRecommendGoodsList = new ArrayList<>();
    ZoneRecommendGoodsAdapter mZoneRecommendGoodsAdapter;


    /**
     * Acupoint grid items, cleared on every successful getAcupoint response, even when it has no
     * acupoint group.
     */
    private List<CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean> mCommonProblemAcupointList = new ArrayList<>();
    CommonProblemAcupointAdapter mCommonProblemAcupointAdapter;

    /**
     * Acupoint video items for the horizontal strip, cleared and refilled by getAcupoint in the
     * same way as the grid.
     */
    private List<CommonProblemAcupointBean.VideoBean.VideosBean> mCommonProblemAcupointVideoList = new ArrayList<>();
    CommonProblemAcupointVideoAdapter mCommonProblemAcupointVideoAdapter;

    /**
     * Product rows under the acupoint block; the item click reads the jump URL from this list at
     * the tapped position.
     */
    private List<CommonProblemAcupointBean.ProductsBean> mCommonProblemAcupointGoodsList = new ArrayList<>();
    CommonProblemAcupointGoodsAdapter mCommonProblemAcupointGoodsAdapter;

    //调理内容 商品 调理 卡片
    private List<CommonProblemConditioningContentBean.ConditioningsBean> mCommonProblemConditioningContentList = new ArrayList<>();
    CommonProblemConditioningContentAdapter mCommonProblemConditioningContentAdapter;

    //结果
    private List<ZoneDetectionResultBean.ContentBean> mResultList = new ArrayList<>();
    ZoneResultListAdapter mZoneResultListAdapter;

    //危害
    private List<ZoneResultHazardBean.ArticleCrisisBean> mFlipperList = new ArrayList<>();
    /**
     * Collects every page view that showFlipper builds.
     */
    private List<View> mFlipperView = new ArrayList<>();
    /**
     * Null until the result response arrives; the detection block's click handler does nothing
     * while it is null.
     */
    ZoneDetectionResultBean mZoneDetectionResultBean;
    /**
     * Reset to null at the start of each hazard load and set on success; the hazard video click
     * and every flipper page icon read it.
     */
    ZoneResultHazardBean mZoneResultHazardBean;
    /**
     * Record id taken from the Intent in initView and passed to every request that takes an id.
     */
    private String mId;


    /**
     * Launch helper that stores the record id under the "id" extra, the same key initView reads it
     * back with.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ZoneDetectionResultActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone_detection_result;
    }

    /**
     * Sets up the bars and reads mId, then attaches one adapter and layout manager to each list
     * view. The requests in initData read mId, so this must run before them.
     */
    @Override
    protected void initView() {

        // Both the toolbar and the status-bar placeholder view are passed to ImmersionBar, so each
        // one is offset below the system status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, mViewBar);
        mId = getIntent().getStringExtra("id");
        mZoneGoodsAdapter = new CommonProblemResultGoodsAdapter(mZoneResultGoodsList);
        // The goods adapter gets the record id and a result flag before it is attached, so its
        // rows are bound with both values set.
        mZoneGoodsAdapter.setmId(mId);
        mZoneGoodsAdapter.setResult(true);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mZoneGoodsAdapter);

        mZoneRecommendGoodsAdapter = new ZoneRecommendGoodsAdapter(mZoneRecommendGoodsList);
        mRvRecommendGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommendGoods.setAdapter(mZoneRecommendGoodsAdapter);

        mCommonProblemAcupointAdapter = new CommonProblemAcupointAdapter(mCommonProblemAcupointList);
        // Acupoints are shown three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvAcupoint.setLayoutManager(layoutManager);
        mRvAcupoint.setAdapter(mCommonProblemAcupointAdapter);

        mCommonProblemAcupointVideoAdapter = new CommonProblemAcupointVideoAdapter(mCommonProblemAcupointVideoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Videos scroll sideways in a single row instead of stacking.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvAcupointVideo.setLayoutManager(linearLayoutManager);
        mRvAcupointVideo.setAdapter(mCommonProblemAcupointVideoAdapter);

        mCommonProblemAcupointGoodsAdapter = new CommonProblemAcupointGoodsAdapter(mCommonProblemAcupointGoodsList);
        mRvAcupointGood.setLayoutManager(new LinearLayoutManager(this));
        mRvAcupointGood.setAdapter(mCommonProblemAcupointGoodsAdapter);


        mCommonProblemConditioningContentAdapter = new CommonProblemConditioningContentAdapter(mCommonProblemConditioningContentList);
        mRvConditioningContent.setLayoutManager(new LinearLayoutManager(this));
        mRvConditioningContent.setAdapter(mCommonProblemConditioningContentAdapter);


        mZoneResultListAdapter = new ZoneResultListAdapter(mResultList);
        mRvResult.setLayoutManager(new LinearLayoutManager(this));
        mRvResult.setAdapter(mZoneResultListAdapter);

    }

    /**
     * All eight requests start here one after another without waiting on each other. Nothing in
     * this code fixes the order in which their callbacks run, so each callback touches only its
     * own section.
     */
    @Override
    protected void initData() {
        getUser_2();
        getZoneDetectionResult();
        getZoneResultHazard();
        getZoneResultPrimaryObjective();
        getGood();
        getAcupoint();
        getCommonProblemConditioningContent();
        getRecommendGood();
    }

    @Override
    protected void initEvent() {
        // Toggles the toolbar background on the NestedScrollView's vertical offset.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The comparison is strict: at scrollY 370 the toolbar stays transparent, and at
                // 371 it turns white. Scrolling back to 370 or less makes it transparent again.
                if (scrollY > 370) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });

        // The adapter position picks the acupoint from the list backing this grid, and that
        // acupoint's id is appended to the detail URL opened in the web view.
        mRvAcupoint.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Acupoint_Detail + mCommonProblemAcupointList.get(position).getId());
            }
        });
        mRvAcupointVideo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The tapped video's id is added as an "&id=" parameter after the base URL.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_YSH + "&id=" + mCommonProblemAcupointVideoList.get(position).getId());
            }
        });

        mRvAcupointGood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the tapped product's jump URL in the shop activity. The position indexes
                // the list that getAcupoint refilled.
                YouzanActivity.start(getActivity(), mCommonProblemAcupointGoodsList.get(position).getJumpUrl());

            }
        });

        mRvRecommendGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The recommended-goods list follows the same pattern, using the tapped product's
                // jump URL.
                YouzanActivity.start(getActivity(), mZoneRecommendGoodsList.get(position).getJumpUrl());

            }
        });

    }

    /**
     * One ButterKnife click handler serves both the hazard video frame and the detection block,
     * and it dispatches on the view id.
     */
    @OnClick({R.id.fl_hazard_video, R.id.ll_detection})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fl_hazard_video:

                // The frame is made visible only when the hazard response has a video, so a click
                // here finds both the stored bean and its video set. The video URL and cover image
                // go into the page URL as "&url=" and "&cover=" parameters.
                WebViewNotTittleActivity.start(this, WebUrl.URL_VIDEO_Detail + "&url=" + mZoneResultHazardBean.getVideo().getUrl() + "&cover=" +
                        mZoneResultHazardBean.getVideo().getPics());

                break;

            case R.id.ll_detection:

                // A click that lands before the result response has stored its bean is ignored.
                if (mZoneDetectionResultBean == null) {
                    break;
                }
                WebViewNotTittleActivity.start(this, WebUrl.URL_Zone_Answer + mZoneDetectionResultBean.getId());
                // The answer page opens with the record's id, and then this screen is closed, so
                // going back from the answer page skips the result.
                onBackPressed();
                break;
        }
    }

    /**
     * Loads the current user's profile without a record id. The section is never hidden, so it
     * keeps its layout defaults until the response arrives.
     */
    private void getUser_2() {

        EasyHttp.get(this)
                .api(new GetZoneUserApi())
                .request(new HttpCallback<HttpData<ZoneUserBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneUserBean> result) {

                        if (result != null && result.getData() != null) {
                            // The avatar, VIP level and pid are all passed to one helper that
                            // fills both the avatar view and the laurel badge view.
                            Common.GlideVipImg(result.getData().getAvatar(), mImgTx, mIvLaurel, result.getData().getVipLevel(), result.getData().getPid());
                            mTvName.setText(result.getData().getNickName());
                            // The age line is the sex, two spaces, the age and a fixed suffix. The
                            // text colour of this same view is set later by
                            // getZoneDetectionResult.
                            mTvAge.setText(result.getData().getSex() + "  " + result.getData().getAge() + "岁");

                        }
                    }
                });
    }


    /**
     * Loads the main result. It stores the bean for the detection click, sets the background
     * image, title, block background, rich-text summary and result rows, and colours the age text.
     */
    private void getZoneDetectionResult() {

        EasyHttp.get(this)
                .api(new GetZoneDetectionResultApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneDetectionResultBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneDetectionResultBean> result) {

                        if (result != null && result.getData() != null) {

                            mZoneDetectionResultBean = result.getData();
                            Common.Glide(mIvMain, mZoneDetectionResultBean.getBackImage());
                            mToolbar.setTitle(mZoneDetectionResultBean.getName());
                            Common.GlideBG(mLlDetection, result.getData().getDetectionImage());
                            // The rich text is set only when the result string is non-empty, so an
                            // empty summary leaves the view as the layout defined it.
                            if (!TextUtils.isEmpty(mZoneDetectionResultBean.getResult())) {

                                mTvResult.callback(new XRichText.BaseClickCallback() {
                                    @Override
                                    public boolean onLinkClick(String url) {


                                        return true;
                                    }

                                    @Override
                                    public void onFix(XRichText.ImageHolder holder) {
                                        super.onFix(holder);

                                    }

                                    @Override
                                    public void onImageClick(List<String> imageUrls, int position) {
                                        super.onImageClick(imageUrls, position);
                                    }
                                }).text(mZoneDetectionResultBean.getResult());
                            }


                            // The old rows are replaced only when the content list is non-null; a
                            // null list leaves whatever rows were there.
                            if (result.getData().getContent() != null) {
                                mResultList.clear();
                                mResultList.addAll(result.getData().getContent());
                                mZoneResultListAdapter.notifyDataSetChanged();
                            }

                            // Color.parseColor throws on a null or malformed colour string. The
                            // empty catch swallows that, so the age text then keeps its current
                            // colour.
                            try {
                                mTvAge.setTextColor(Color.parseColor(mZoneDetectionResultBean.getColor()));
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Loads the primary-objective block. The block is hidden first, then on success shown, filled
     * with rich text, given a fixed pixel height and given a background image.
     */
    private void getZoneResultPrimaryObjective() {
        mLlPrimaryObjective.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneResultPrimaryObjectiveApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneResultPrimaryObjectiveBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneResultPrimaryObjectiveBean> result) {

                        if (result != null && result.getData() != null) {

                            // The block becomes visible whenever data exists, even if the primary
                            // content is empty and no rich text is set.
                            mLlPrimaryObjective.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(result.getData().getPrimaryContent())) {
                                mTvPrimaryObjective.callback(new XRichText.BaseClickCallback() {
                                    @Override
                                    public boolean onLinkClick(String url) {


                                        return true;
                                    }

                                    @Override
                                    public void onFix(XRichText.ImageHolder holder) {
                                        super.onFix(holder);

                                    }

                                    @Override
                                    public void onImageClick(List<String> imageUrls, int position) {
                                        super.onImageClick(imageUrls, position);
                                    }
                                }).text(result.getData().getPrimaryContent());
                            }

                            // Measures the block at the width its parent gives it, with no height
                            // limit, to get the height its content wants after the rich text above
                            // has been set.
                            View parent = (View) mLlPrimaryObjective.getParent();
                            // The space available is the parent's width minus its horizontal
                            // padding and the block's own side margins. For example, a 1080 px
                            // parent with 30 px padding on each side and 20 px margins leaves 1080
                            // - 60 - 40 = 980 px.
                            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                            // The margins are subtracted only when the layout params carry them;
                            // plain LayoutParams have no margins.
                            if (mLlPrimaryObjective.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mLlPrimaryObjective.getLayoutParams();
                                width -= marginParams.leftMargin + marginParams.rightMargin;
                            }
                            // If the parent has not been laid out yet, its width is 0 and the
                            // subtraction goes negative, so the result is clamped to 0 before it
                            // becomes an EXACTLY spec.
                            int wSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
                            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                            mLlPrimaryObjective.measure(wSpec, hSpec);
                            int measuredHeight = mLlPrimaryObjective.getMeasuredHeight();

                            // The measured height is written into the layout params as a fixed
                            // pixel height. From then on, later layout passes use that value
                            // instead of sizing the block from its content.
                            ViewGroup.LayoutParams layoutParams = mLlPrimaryObjective.getLayoutParams();
                            layoutParams.height = measuredHeight;
                            mLlPrimaryObjective.setLayoutParams(layoutParams);

                            // The background image is applied after the height is fixed, so the
                            // image is drawn over the block's final size.
                            Common.GlideBG(mLlPrimaryObjective, result.getData().getPrimaryImage());
                        }
                    }
                });
    }

    /**
     * Loads the goods block: title, rich-text description, product rows and thumbnail. The block
     * stays hidden unless the response has data.
     */
    private void getGood() {
        mFlGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneResultGoodsApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneResultGoodsBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneResultGoodsBean> result) {

                        if (result != null && result.getData() != null) {
                            mFlGoods.setVisibility(View.VISIBLE);
                            mTvGoodsTittle.setText(result.getData().getTitle());

                            if (!TextUtils.isEmpty(result.getData().getContent())) {
                                mTvGoodsContent.callback(new XRichText.BaseClickCallback() {
                                    @Override
                                    public boolean onLinkClick(String url) {


                                        return true;
                                    }

                                    @Override
                                    public void onFix(XRichText.ImageHolder holder) {
                                        super.onFix(holder);
                                        // Each image in this rich text is given the LEFT style
                                        // after the default fix runs; the result and
                                        // primary-objective texts do not do this.
                                        holder.setStyle(XRichText.Style.LEFT);
                                    }

                                    @Override
                                    public void onImageClick(List<String> imageUrls, int position) {
                                        super.onImageClick(imageUrls, position);
                                    }
                                }).text(result.getData().getContent());
                            }

                            // As with the result rows, a null product list keeps the previous rows
                            // instead of clearing them.
                            if (result.getData().getProductItems() != null) {
                                mZoneResultGoodsList.clear();
                                mZoneResultGoodsList.addAll(result.getData().getProductItems());
                                mZoneGoodsAdapter.notifyDataSetChanged();
                            }


                            Common.Glide(mIvGoods, result.getData().getThumbnail());


                        }
                    }
                });
    }


    /**
     * Loads the recommended-goods block. The pattern matches getGood, except that the rich text
     * fills the title view and there is no separate plain title.
     */
    private void getRecommendGood() {
        mFlRecommendGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneResultRecommendGoodsApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneRecommendGoodBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneRecommendGoodBean> result) {

                        // The frame is shown as soon as data exists, even when both the content
                        // text and the product list are absent.
                        if (result != null && result.getData() != null) {
                            mFlRecommendGoods.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(result.getData().getContent())) {
                                mTvRecommendGoodsTittle.callback(new XRichText.BaseClickCallback() {
                                    @Override
                                    public boolean onLinkClick(String url) {


                                        return true;
                                    }

                                    @Override
                                    public void onFix(XRichText.ImageHolder holder) {
                                        super.onFix(holder);
                                        holder.setStyle(XRichText.Style.LEFT);
                                    }

                                    @Override
                                    public void onImageClick(List<String> imageUrls, int position) {
                                        super.onImageClick(imageUrls, position);
                                    }
                                }).text(result.getData().getContent());
                            }

                            if (result.getData().getProducts() != null) {
                                mZoneRecommendGoodsList.clear();
                                mZoneRecommendGoodsList.addAll(result.getData().getProducts());
                                mZoneRecommendGoodsAdapter.notifyDataSetChanged();
                            }


                            Common.Glide(mIvRecommendGoods, result.getData().getThumbnail());

                        }
                    }
                });
    }

    /**
     * Loads the acupoint block, which holds three lists: acupoints, videos and products. Unlike
     * the other loaders, it clears each list before checking the response, so a missing part
     * empties its rows rather than keeping old ones.
     */
    private void getAcupoint() {
        mFlAcupoint.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneResultAcupointApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemAcupointBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonProblemAcupointBean> result) {

                        if (result != null && result.getData() != null) {
                            mFlAcupoint.setVisibility(View.VISIBLE);
                            mTvAcupointTittle.setText(result.getData().getTitle());
                            Common.Glide(mIvAcupoint, result.getData().getThumbnail());
                            mCommonProblemAcupointList.clear();
                            // The sub-title, sub-content and grid items all come from the nested
                            // acupoint group. When that group is null, the grid is left empty and
                            // the sub-texts keep their previous values.
                            if (result.getData().getAcupoints() != null) {
                                mTvAcupointSubTittle.setText(result.getData().getAcupoints().getTitle());
                                mTvAcupointSubContent.setText(result.getData().getAcupoints().getContent());
                                mCommonProblemAcupointList.addAll(result.getData().getAcupoints().getAcupoints());
                            }
                            mCommonProblemAcupointAdapter.notifyDataSetChanged();

                            mCommonProblemAcupointVideoList.clear();
                            // Both the video object and its list must be present. If either is
                            // missing, the strip is empty and its title is not updated.
                            if (result.getData().getVideo() != null && result.getData().getVideo().getVideos() != null) {
                                mTvAcupointVideoTittle.setText(result.getData().getVideo().getTitle());
                                mCommonProblemAcupointVideoList.addAll(result.getData().getVideo().getVideos());
                            }
                            mCommonProblemAcupointVideoAdapter.notifyDataSetChanged();


                            mCommonProblemAcupointGoodsList.clear();
                            if (result.getData().getProducts() != null) {
                                mCommonProblemAcupointGoodsList.addAll(result.getData().getProducts());
                            }
                            mCommonProblemAcupointGoodsAdapter.notifyDataSetChanged();


                        }
                    }
                });
    }

    /**
     * Loads the conditioning block: a background thumbnail, a rich-text title and cards that share
     * one background image.
     */
    private void getCommonProblemConditioningContent() {
        mLlConditioningContent.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetZoneResultConditioningContentApi().setId(mId))
                .request(new HttpCallback<HttpData<CommonProblemConditioningContentBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonProblemConditioningContentBean> result) {

                        if (result != null && result.getData() != null) {
                            mLlConditioningContent.setVisibility(View.VISIBLE);
                            Common.Glide(mIvConditioningContentBg, result.getData().getThumbnail());
                            // Unlike the other rich-text fills, this one has no empty check, so
                            // the title is set from whatever the response holds.
                            mTvConditioningContentTittle.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {


                                    return true;
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);

                                }

                                @Override
                                public void onImageClick(List<String> imageUrls, int position) {
                                    super.onImageClick(imageUrls, position);
                                }
                            }).text(result.getData().getTitle());
                            // The adapter receives the shared card background before the list is
                            // refilled and notified, so the new rows bind with that image. If the
                            // conditioning list is null, no notify happens here.
                            mCommonProblemConditioningContentAdapter.setImgUrl(result.getData().getBackImage());

                            if (result.getData().getConditionings() != null) {
                                mCommonProblemConditioningContentList.clear();
                                mCommonProblemConditioningContentList.addAll(result.getData().getConditionings());
                                mCommonProblemConditioningContentAdapter.notifyDataSetChanged();
                            }


                        }
                    }
                });
    }

    /**
     * Before the request, the whole hazard section is reset: views hidden, flipper pages removed
     * and the stored bean cleared. A repeat load therefore cannot stack pages or leave a stale
     * bean for the video click.
     */
    private void getZoneResultHazard() {
        mLlHazard.setVisibility(View.GONE);
        mFlHazardVideo.setVisibility(View.GONE);
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.GONE);
        mZoneResultHazardBean = null;
        EasyHttp.get(this)
                .api(new GetZoneResultHazardApi().setId(mId))
                .request(new HttpCallback<HttpData<ZoneResultHazardBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ZoneResultHazardBean> result) {

                        if (result != null && result.getData() != null) {
                            mLlHazard.setVisibility(View.VISIBLE);
                            mZoneResultHazardBean = result.getData();
                            mTvHazardTittle.setText(mZoneResultHazardBean.getTitle());

                            // The video frame appears only when the response has a video, and its
                            // cover image comes from that video's pics value.
                            if (mZoneResultHazardBean.getVideo() != null) {
                                mFlHazardVideo.setVisibility(View.VISIBLE);
                                Common.Glide(mIvHazardVideo, mZoneResultHazardBean.getVideo().getPics());
                            }

                            // The flipper is built only when there is at least one article; with
                            // none, it stays hidden and empty.
                            if (mZoneResultHazardBean.getArticleCrisis() != null && mZoneResultHazardBean.getArticleCrisis().size() != 0) {
                                showFlipper();
                            }
                        }
                    }
                });
    }

    /**
     * Splits the stored bean's articles into pages of four, adds each page to the flipper, and
     * auto-flips only when there is more than one page. It relies on mZoneResultHazardBean having
     * been set just before.
     */
    private void showFlipper() {
        mViewFlipper.setVisibility(View.VISIBLE);
        mFlipperList.clear();
        mFlipperList.addAll(mZoneResultHazardBean.getArticleCrisis());
        // The list is padded with nulls up to a multiple of four. For example, 6 articles gain 2
        // nulls to make 8, giving pages [a1..a4] and [a5, a6, null, null]; 4 articles need no
        // padding.
        while (mFlipperList.size() % 4 != 0) {
            mFlipperList.add(null);
        }
        // Each pass takes items i*4 to i*4+3, so with 8 entries page 0 uses indexes 0 to 3 and
        // page 1 uses 4 to 7.
        for (int i = 0; i < mFlipperList.size() / 4; i++) {

            View view = addFlipperView(
                    mFlipperList.get(i * 4),
                    mFlipperList.get(i * 4 + 1),
                    mFlipperList.get(i * 4 + 2),
                    mFlipperList.get(i * 4 + 3)
            );
            mFlipperView.add(view);
            mViewFlipper.addView(view);
        }
        // The size checked here is the padded size, so any count above four pages. For example, 5
        // articles pad to 8, which is two pages flipping every 2000 ms; 1 to 4 articles give one
        // page and flipping is stopped.
        if (mFlipperList.size() > 4) {
            mViewFlipper.setFlipInterval(2000);
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }

    }


    /**
     * Inflates one flipper page with four slots and binds each non-null article's title, the
     * shared hazard icon and a read or unread colour. It also wires a click that marks the article
     * read and opens its detail page.
     */
    private View addFlipperView(ZoneResultHazardBean.ArticleCrisisBean bean1, ZoneResultHazardBean.ArticleCrisisBean bean2,
                                ZoneResultHazardBean.ArticleCrisisBean bean3, ZoneResultHazardBean.ArticleCrisisBean bean4) {
        // The page is inflated without a parent, because the ViewFlipper adds it afterwards.
        View view = getLayoutInflater().inflate(R.layout.flipper_item_hazard_articles, null);

        LinearLayout llOne = view.findViewById(R.id.ll_1);
        LinearLayout llTwo = view.findViewById(R.id.ll_2);
        LinearLayout llThree = view.findViewById(R.id.ll_3);
        LinearLayout llFour = view.findViewById(R.id.ll_4);

        TextView mTvName1 = view.findViewById(R.id.tv_name_1);
        TextView mTvName2 = view.findViewById(R.id.tv_name_2);
        TextView mTvName3 = view.findViewById(R.id.tv_name_3);
        TextView mTvName4 = view.findViewById(R.id.tv_name_4);

        ImageView img1 = view.findViewById(R.id.iv_1);
        ImageView img2 = view.findViewById(R.id.iv_2);
        ImageView img3 = view.findViewById(R.id.iv_3);
        ImageView img4 = view.findViewById(R.id.iv_4);


        // bean1 is never null: each page starts at index i*4, which always falls on a real
        // article, since padding is only added after the last real article.
        mTvName1.setText(bean1.getTitle());
        // All four slots show the same icon from the hazard bean, not a per-article image.
        Common.Glide(img1, mZoneResultHazardBean.getIcon());
        // Read articles get the grey colour and unread ones the dark colour. This is re-applied
        // explicitly on every bind.
        if (bean1.isRead()) {
            mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
        } else {
            mTvName1.setTextColor(getResources().getColor(R.color.color303030));
        }


        // The first tap marks the bean read and greys the title right away. The flag lives on the
        // bean object held in mFlipperList, so later taps skip that step and only open the
        // article.
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean1.isRead()) {
                    bean1.setRead(true);
                    mTvName1.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                }
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean1.getId());

            }
        });
        // A padding slot has a null bean, so the null check makes a tap on it do nothing.
        llTwo.setOnClickListener(new View.OnClickListener() {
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
        llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean3 != null) {
                    if (!bean3.isRead()) {
                        bean3.setRead(true);
                        mTvName3.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                    }
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean3.getId());

                }


            }
        });
        llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean4 != null) {
                    if (!bean4.isRead()) {
                        bean4.setRead(true);
                        mTvName4.setTextColor(getResources().getColor(R.color.colorAAAAAA));
                    }
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean4.getId());

                }


            }
        });


        // Empty slots use INVISIBLE rather than GONE, so they keep their space and the filled
        // slots stay in their four-slot positions on a short last page.
        if (bean2 != null) {
            llTwo.setVisibility(View.VISIBLE);
            mTvName2.setText(bean2.getTitle());
            Common.Glide(img2, mZoneResultHazardBean.getIcon());
            if (bean2.isRead()) {
                mTvName2.setTextColor(getResources().getColor(R.color.colorAAAAAA));
            } else {
                mTvName2.setTextColor(getResources().getColor(R.color.color303030));
            }
        } else {
            llTwo.setVisibility(View.INVISIBLE);
        }

        if (bean3 != null) {
            llThree.setVisibility(View.VISIBLE);
            mTvName3.setText(bean3.getTitle());
            Common.Glide(img3, mZoneResultHazardBean.getIcon());
            if (bean3.isRead()) {
                mTvName3.setTextColor(getResources().getColor(R.color.colorAAAAAA));
            } else {
                mTvName3.setTextColor(getResources().getColor(R.color.color303030));
            }
        } else {
            llThree.setVisibility(View.INVISIBLE);
        }

        if (bean4 != null) {
            llFour.setVisibility(View.VISIBLE);
            mTvName4.setText(bean4.getTitle());
            Common.Glide(img4, mZoneResultHazardBean.getIcon());
            if (bean4.isRead()) {
                mTvName4.setTextColor(getResources().getColor(R.color.colorAAAAAA));
            } else {
                mTvName4.setTextColor(getResources().getColor(R.color.color303030));
            }
        } else {
            llFour.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
