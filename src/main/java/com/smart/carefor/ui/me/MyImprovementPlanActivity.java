/*
 * Builds the current user's improvement-plan screen. It shows the avatar with VIP badge, a
 * constitution label, illness and symptom tags, recommended conditioning goods, a
 * conditioning-content list and one exercise item. initView attaches adapters that share the
 * activity's list fields. initData calls UpdateView, which loads the avatar and requests the
 * member detail. Only a detail response carrying data triggers getData, which fires three
 * independent requests, each filling its own section. A SKU popup built by showPop and
 * handleListView keeps the chosen SKU, stock and quantity in fields that BuyGoods later posts to
 * the cart API.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.family.adapter.ConditioningContenntAdapter;
import com.smart.carefor.ui.family.adapter.DiseasePlanAdapter;
import com.smart.carefor.ui.family.adapter.MemberConditioningGoodsAdapter;
import com.smart.carefor.ui.family.api.GetExerciseConditioningApi;
import com.smart.carefor.ui.family.api.GetMemberConditioningContentApi;
import com.smart.carefor.ui.family.bean.ConditioningContentBean;
import com.smart.carefor.ui.family.bean.ExerciseConditioningBean;
import com.smart.carefor.ui.family.bean.HealthInfoBean;
import com.smart.carefor.ui.family.bean.MemberDetailBean;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.me.api.GetMyDetailApi;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Each adapter is given one of the list fields below and keeps that reference, so responses refill
 * those lists in place with clear and addAll and then notify the adapter; assigning a new list to
 * a field would detach it from its adapter.
 */
public class MyImprovementPlanActivity extends AppActivity {
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.img)
    CustomShapeImageView mImg;
    @BindView(R.id.iv_laurel)
    ImageView mIvLaurel;
    @BindView(R.id.tv_tz)
    TextView mTvTz;
    @BindView(R.id.tv_qh)
    TextView mTvQH;
    @BindView(R.id.tv_relation_ship)
    TextView mTVRelationShip;
    /**
     * Illness entries followed by symptom entries, rebuilt by getDetail only when the detail
     * status is true.
     */
    List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList<>();
    DiseasePlanAdapter mDiseaseAdapter;
    @BindView(R.id.recyclerview_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.iv_sport)
    CustomShapeImageView mIvSport;
    @BindView(R.id.tv_sport_tittle)
    TextView mTvSportTittle;
    @BindView(R.id.tv_sport_time)
    TextView mTvSportTime;
    /**
     * The SKU popup currently built; showPop checks it to avoid opening a second one, and both the
     * close button and a successful add-to-cart dismiss it.
     */
    CustomPopWindow mPopWindow;
    List<ConditioningContentBean> mConditioningContentList = new ArrayList<>();
    /**
     * skuId holds the selected SKU's goods UUID as a string and is sent by BuyGoods.
     */
    private String pId, skuId;
    /**
     * Quantity chosen in the popup; the stepper keeps it between 1 and count, and it is 0 only
     * when the first SKU shown has no stock.
     */
    private int num = 1;
    /**
     * Stock of the selected SKU; a value of 0 blocks the stepper and the add-to-cart button.
     */
    private int count = 0;

    MemberConditioningGoodsAdapter mConditioningGoodsAdapter;
    ConditioningContenntAdapter mConditioningContenntAdapter;
    private List<ProductBean> mConditioningGoodsList = new ArrayList<>();
    @BindView(R.id.rv_conditioning_goods)
    RecyclerView mRvConditioningGoods;
    @BindView(R.id.ll_conditioning_goods)
    LinearLayout mLlConditioningGoods;
    /**
     * Last exercise result; its id is appended to the course URL when the exercise image is
     * clicked.
     */
    ExerciseConditioningBean mExerciseConditioningBean;
    private MemberDetailBean mMemberDetailBean;

    @BindView(R.id.recyclerview_content)
    RecyclerView mRvConditioningContennt;
    @BindView(R.id.ll_sport)
    LinearLayout mLlSport;
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyImprovementPlanActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improvement_plan;

    }

    @Override
    protected void initView() {
        // Pads the toolbar so it sits below the status bar in the immersive layout.
        ImmersionBar.setTitleBar(this, mToolbar);
        // INVISIBLE rather than GONE, so the view still takes up its space in the header layout.
        mTvQH.setVisibility(View.INVISIBLE);
        mDiseaseAdapter = new DiseasePlanAdapter(mDiseaseList);
        // Disease tags wrap across rows through the flow layout manager, with 5 dp spacing between
        // items.
        FlowLayoutManager manager = new FlowLayoutManager();
        mRvDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvDisease.setLayoutManager(manager);
        mRvDisease.setAdapter(mDiseaseAdapter);
        /**
         * 调理物资列表
         */
        mConditioningGoodsAdapter = new MemberConditioningGoodsAdapter(mConditioningGoodsList);
        mRvConditioningGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvConditioningGoods.setAdapter(mConditioningGoodsAdapter);
        /**
         * 调理方案列表
         */
        mConditioningContenntAdapter = new ConditioningContenntAdapter(mConditioningContentList);
        mRvConditioningContennt.setLayoutManager(new LinearLayoutManager(this));
        mRvConditioningContennt.setAdapter(mConditioningContenntAdapter);
    }

    @Override
    protected void initData() {
        // The int passed to UpdateView is not read there, so 0 has no effect on what loads.
        UpdateView(0);

    }

    @Override
    protected void initEvent() {

        // The click position indexes mConditioningGoodsList directly, which works because the
        // goods adapter was built on that same list.
        mRvConditioningGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(), mConditioningGoodsList.get(position).getJumpUrl());
            }

        });
    }
    /**
     * Reads avatar, VIP level and id from the user bean cached on the application singleton, then
     * starts the request chain through getDetail.
     */
    private void UpdateView(int type) {
        Common.GlideVipImg(AppApplication.getInstance().getUserBean().getAvatar(), mImg, mIvLaurel, AppApplication.getInstance().getUserBean().getVipLevel(), AppApplication.getInstance().getUserBean().getPid());
        getDetail();
    }

    //=================================================接口======================================================================
    private void getData() {

        // The three requests do not depend on each other, and responses may arrive in any order
        // because each touches only its own views and list.
        getMemberGoods();
        getMemberContent();
        getExerciseConditioning();
    }

    /**
     * 运动调理
     */
    private void getExerciseConditioning() {
        // Hidden before each request, so the section stays hidden on failure or a null result and
        // becomes visible only when a non-null exercise arrives.
        mLlSport.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetExerciseConditioningApi())
                .request(new HttpCallback<HttpData<ExerciseConditioningBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ExerciseConditioningBean> data) {
                        mExerciseConditioningBean = data.getData();
                        if (mExerciseConditioningBean != null) {
                            mLlSport.setVisibility(View.VISIBLE);
                            Common.Glide(mIvSport, mExerciseConditioningBean.getVideoThumbnail());
                            mTvSportTittle.setText(mExerciseConditioningBean.getTitle());
                            // Minutes are shown with the minute unit appended, so for example 15
                            // displays as "15分钟".
                            mTvSportTime.setText(mExerciseConditioningBean.getMinutes() + "分钟");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    private void getMemberContent() {
        EasyHttp.get(this)
                .api(new GetMemberConditioningContentApi())
                .request(new HttpCallback<HttpData<List<ConditioningContentBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ConditioningContentBean>> data) {

                        // Cleared first, so calling this again replaces the list instead of
                        // appending duplicates.
                        mConditioningContentList.clear();
                        if (data.getData() != null) {
                            mConditioningContentList.addAll(data.getData());
                        }
                        mConditioningContenntAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Emptying the list on failure lets onEnd show the empty-state view
                        // instead of stale content.
                        mConditioningContentList.clear();
                        mConditioningContenntAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure, so an empty result and a
                        // failed request both end with the prompt asking the user to complete
                        // their illness information.
                        if (mConditioningContentList.size() == 0) {
                            // Inflated with the application context and no parent; the adapter
                            // then displays it whenever its data is empty.
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                            tvDescribe.setText("请完善病症信息\n系统将为您推荐改善方案");
                            mConditioningContenntAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetMyDetailApi())
                .request(new HttpCallback<HttpData<MemberDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MemberDetailBean> data) {

                        // When the response carries no data, only the constitution label is
                        // hidden, and getData is not called, so goods, content and exercise are
                        // not requested.
                        if (data.getData() != null) {
                            mMemberDetailBean = data.getData();
                            mTvTz.setVisibility(View.GONE);
                            // The constitution label is hidden first and shown again only when a
                            // non-empty name arrives, so an earlier value never stays visible.
                            if (!TextUtils.isEmpty(mMemberDetailBean.getCorporeityName())) {
                                mTvTz.setVisibility(View.VISIBLE);
                                mTvTz.setText(mMemberDetailBean.getCorporeityName());
                            }
                            // For example, two illnesses and one symptom give three tags, with the
                            // illnesses first. When status is false, the tag list keeps whatever
                            // it held before.
                            if (mMemberDetailBean.isStatus()) {
                                mDiseaseList.clear();
                                mDiseaseList.addAll(mMemberDetailBean.getIllness());
                                mDiseaseList.addAll(mMemberDetailBean.getSymptom());
                                mDiseaseAdapter.notifyDataSetChanged();
                            }

                            mTVRelationShip.setVisibility(View.GONE);
                            // Called here so the follow-up requests start only after the detail
                            // has arrived with data.
                            getData();
                        }else {
                            mTvTz.setVisibility(View.GONE);
                        }

                    }

                });
    }
    private void getMemberGoods() {
        /**
         * 养护物资
         */
        mLlConditioningGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(7))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        // With a null or empty result the section stays hidden from the step
                        // above, and the previous list contents are left untouched.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mLlConditioningGoods.setVisibility(View.VISIBLE);
                            mConditioningGoodsList.clear();
                            mConditioningGoodsList.addAll(data.getData());
                            mConditioningGoodsAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLlConditioningGoods.setVisibility(View.GONE);
                    }
                });
    }
    //=================================================接口======================================================================
    //=================================================click======================================================================
    @OnClick( {R.id.iv_back,  R.id.iv_sport})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_sport://运动调理
                // The detail URL is formed by appending the exercise id to the course-detail base
                // URL, using the bean stored by getExerciseConditioning.
                WebViewNotTittleActivity.start(this, WebUrl.URL_Health_Courses_Detail + mExerciseConditioningBean.getId());
                break;
        }
    }

    /**
     * Returns early while a popup is already showing, so repeated taps do not stack windows.
     * Otherwise it inflates the SKU layout, wires it through handleListView, and shows it at the
     * bottom of the toolbar's window with the background dimmed to 0.7 and outside touches
     * disabled.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null)
            if (mPopWindow.getPopupWindow().isShowing()) return;


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        // Wiring happens before the window is built, so every view and listener is set when it
        // appears.
        handleListView(view,list);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Reads index 0 without a check, so the list must be non-empty. It preselects the first SKU
     * and takes count, skuId and num from it, then keeps those fields in step as the user changes
     * SKU or quantity.
     */
    private void handleListView(View view, List<SkuBean> list) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {


                mPopWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Adding to the cart is refused while the selected SKU has no stock.
                if (count == 0) {
                    toast("库存为0，无法加入到购物车");
                    return;
                }

                BuyGoods();
            }
        });
        list.get(0).setSelect(true);
        count =list.get(0).getStockNum();
        skuId=""+list.get(0).getGoodsUuid();
        // With no stock the quantity starts at 0; otherwise it starts at 1.
        if (count == 0) {
            num=0;
        } else {
            num=1;
        }
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // The second price line uses the activity price first, then the VIP price when one is
        // present, and is hidden otherwise. The SKU-change handler below repeats the same order.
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
        RecyclerView rvLabel = view.findViewById(R.id.recyclerview_lb);

        ImageView ivJian = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivJia = view.findViewById(R.id.iv_jia);

        mTvNum.setText(""+num);
        ivJian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The minus button stops at 1 and shows a toast instead of going lower.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num = num - 1;
                    mTvNum.setText(""+num);
                }
            }
        });
        ivJia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The plus button stops at the stock; for example, with count 3 and num 3 it shows
                // the low-stock toast and leaves num unchanged.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num = num + 1;
                    mTvNum.setText(""+num);
                }
            }
        });

        FlowLayoutManager manager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View v, int position) {
                // Clears every SKU's selection flag before marking the tapped one, so exactly one
                // SKU shows as selected after the refresh.
                for (SkuBean searchKey : list) {
                    searchKey.setSelect(false);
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
                // Switching SKU adopts the new stock and UUID, then clamps num. For example, num 5
                // switched to a SKU with stock 2 becomes 2, and num 0 switched to stock 4 becomes
                // 1. A SKU with stock 0 turns num 1 into 0 through the second check.
                count =list.get(position).getStockNum();
                skuId=""+list.get(position).getGoodsUuid();
                if (num == 0) {
                    num=1;
                }
                if (num>count){
                    num=count;
                }
                mTvNum.setText(""+num);
            }
        });
    }


    /**
     * Posts the selected SKU and quantity as a checked cart item. On success it toasts the
     * server's message string, dismisses the popup and posts a cart event on RxBus for any
     * subscriber. Failures fall through to HttpCallback's default handling.
     */
    private void BuyGoods() {
        EasyHttp.post(this)
                .api(new Add2BuyCarApi().setChecked(true).setGoodsUuid(skuId).setQuantity(num))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        mPopWindow.dissmiss();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                    }

                });
    }
}
