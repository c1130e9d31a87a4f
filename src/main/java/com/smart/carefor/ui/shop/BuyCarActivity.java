/*
 * Shows the shopping cart: valid items with checkboxes and quantity steppers, a list of invalid
 * items, a recommended-goods list, and a bottom bar for totals and checkout. Each change (check,
 * quantity, choose all, delete) is posted to the server. On success the whole cart is reloaded
 * through getGoodsBeanData instead of being edited locally, so UpdateBottomPrice recomputes the
 * totals from fresh adapter data. The visibility of mEmptyView also works as the flag for "the
 * cart has valid items", and the choose-all, settlement and price code all read it. mOperationType
 * switches the bottom button between checkout and batch delete, and taps store analytics events as
 * Gson JSON through SPUtils.putEvent.
 */
package com.smart.carefor.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.adapter.BuyCarGoodsListAdapter;
import com.smart.carefor.ui.shop.adapter.BuyCartRecommendListAdapter;
import com.smart.carefor.ui.shop.adapter.InvalidGoodsListAdapter;
import com.smart.carefor.ui.shop.api.DelBuyCarAllGoodsApi;
import com.smart.carefor.ui.shop.api.DelBuyCarGoodsApi;
import com.smart.carefor.ui.shop.api.DoBuyCartChooseAllApi;
import com.smart.carefor.ui.shop.api.GetBuyCartListApi;
import com.smart.carefor.ui.shop.api.UpdateBuyCaGoodsApi;
import com.smart.carefor.ui.shop.bean.BuyCartBean;
import com.smart.carefor.ui.shop.bean.CartProductBean;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as the child-click and item-click listener for several adapters and as the refresh
 * listener; the handlers tell sources apart by comparing recyclerView.getAdapter() with the stored
 * adapter fields.
 */
public class BuyCarActivity extends AppActivity implements BaseAdapter.OnChildClickListener, BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * No extras are put in the intent; the cart is fetched from the server once the screen loads.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BuyCarActivity.class));
    }


    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.rv_invalid_goods_list)
    RecyclerView mRvInvalidGoodsList;
    @BindView(R.id.ll_invalid_goods)
    LinearLayout mLlInvalidGoods;
    @BindView(R.id.tv_invalid_goods_tittle)
    TextView mTvInalidGoodsTittle;
    @BindView(R.id.rv_recommend_goods_list)
    RecyclerView mRvRecommendGoodsList;
    @BindView(R.id.ll_recommend_goods_list)
    LinearLayout mLlRecommendGoods;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_favorable_price)
    LinearLayout mLlFavorablePrice;
    @BindView(R.id.tv_discount_price_all)
    TextView mTvDiscountPriceAll;
    @BindView(R.id.tv_price_all)
    PriceView mTvPriceAll;
    @BindView(R.id.iv_choose_all)
    ImageView mIvChooseAll;
    @BindView(R.id.tv_settlement)
    TextView mTvSettlement;

    /**
     * Sum of effective price times quantity over checked valid rows, rebuilt from zero by
     * UpdateBottomPrice; it is null until that method first runs.
     */
    private BigDecimal mPriceAll;
    /**
     * Sum of (sale price minus activity or VIP price) times quantity over checked rows; a zero
     * value hides the discount row.
     */
    private BigDecimal mFavorablePrice;
    /**
     * Number of checked valid rows, not units, shown in the checkout button label.
     */
    private int total;

    private BuyCarGoodsListAdapter mGoodsListAdapter;
    private InvalidGoodsListAdapter mInvalidGoodsListAdapter;
    private BuyCartRecommendListAdapter mRecommendAdapter;


    private int mOperationType = 0;//0默认 1批量操作

    /**
     * True when every valid row is checked; doChooseAll sends its negation, so a choose-all tap
     * flips the whole cart.
     */
    private boolean isChooseAll = false;
    CustomPopWindow mPopWindow;
    /**
     * Quantity in the spec popup, kept between 1 and the selected spec's stock by the popup
     * buttons; as a field it carries over between popups and is what the confirm button sends.
     */
    private int num =1;
    /**
     * Goods UUID of the spec chosen in the popup; the confirm button sends this field, not the
     * skuId the popup was opened with.
     */
    private String skuId;
    /**
     * Stock of the spec chosen in the popup; zero blocks the quantity buttons and the confirm
     * button.
     */
    private int count  = 0;
    /**
     * Holder for the latest analytics event; each tap builds a new instance before serializing it.
     */
    private EventInfoBean mEventInfoBean;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_buy_car;
    }

    @Override
    protected void initView() {
        // Pads the toolbar so it sits below the status bar in the immersive layout.
        ImmersionBar.setTitleBar(this, mToolbar);

        mGoodsListAdapter = new BuyCarGoodsListAdapter(this);
        // Each child id registered here is dispatched in onChildClick; taps on unregistered views
        // never reach it.
        mGoodsListAdapter.setOnChildClickListener(R.id.iv_jia, this);
        mGoodsListAdapter.setOnChildClickListener(R.id.iv_choose, this);
        mGoodsListAdapter.setOnChildClickListener(R.id.iv_jian, this);
        mGoodsListAdapter.setOnChildClickListener(R.id.ll_sku, this);
        mGoodsListAdapter.setOnChildClickListener(R.id.tv_name, this);
        mGoodsListAdapter.setOnChildClickListener(R.id.image, this);
        mRvGoodsList.setAdapter(mGoodsListAdapter);

        mInvalidGoodsListAdapter = new InvalidGoodsListAdapter(this);
        // The invalid list exposes only delete and spec taps; its item clicks go to onItemClick,
        // which acts only for the recommend adapter.
        mInvalidGoodsListAdapter.setOnChildClickListener(R.id.tv_del, this);
        mInvalidGoodsListAdapter.setOnChildClickListener(R.id.ll_sku, this);
        mInvalidGoodsListAdapter.setOnItemClickListener(this);
        mRvInvalidGoodsList.setAdapter(mInvalidGoodsListAdapter);
        // Hidden until getGoodsBeanData finds at least one invalid item.
        mLlInvalidGoods.setVisibility(View.GONE);

        // Pull-to-refresh reloads the cart; load-more is stopped at once in onLoadMore because the
        // cart arrives in a single response.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecommendAdapter = new BuyCartRecommendListAdapter(this);
        mRecommendAdapter.setOnItemClickListener(this);
        mRvRecommendGoodsList.setAdapter(mRecommendAdapter);
    }

    @Override
    protected void initData() {
        // The cart and the recommendations load independently; their callbacks update separate
        // views.
        getGoodsBeanData();
        getBuyCartRecommendList();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Requests recommended goods with type 13; the section is hidden first and shown only when the
     * reply has at least one item, so a failed or empty reply leaves it hidden.
     */
    private void getBuyCartRecommendList(){
        mLlRecommendGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi()
                        .setType(13))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() != 0){
                            mLlRecommendGoods.setVisibility(View.VISIBLE);
                            mRecommendAdapter.setData(result.getData());
                        }
                    }
                });
    }

    /**
     * Reloads the whole cart: failure items go to the invalid list and valid items to the main
     * list, then the bottom bar is recalculated. Each mutation in this screen ends by calling
     * this.
     */
    private void getGoodsBeanData() {
        EasyHttp.get(this)
                .api(new GetBuyCartListApi())
                .request(new HttpCallback<HttpData<BuyCartBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(HttpData<BuyCartBean> result) {
                        // Example: three failure items reveal the invalid section with a count of
                        // 3 in its title; null data or an empty failure list hides the section.
                        if (result.getData() != null && result.getData().getFailure() != null && result.getData().getFailure().size() !=0){
                            mLlInvalidGoods.setVisibility(View.VISIBLE);
                            mTvInalidGoodsTittle.setText("失效商品"+result.getData().getFailure().size()+"件");
                        }else {
                            mLlInvalidGoods.setVisibility(View.GONE);
                        }
                        // The invalid adapter receives the new failure list, or null when there is
                        // no data, on every load.
                        mInvalidGoodsListAdapter.setData(result.getData() == null ? null : result.getData().getFailure());
                        // With no valid items the empty view is shown and the bottom bar is still
                        // recomputed; UpdateBottomPrice then sees the empty view and zeroes the
                        // totals. The goods adapter keeps its old rows, but its list is hidden.
                        if (result.getData() == null || result.getData().getValid() == null || result.getData().getValid().size() == 0){
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvGoodsList.setVisibility(View.GONE);
                            UpdateBottomPrice();
                            return;
                        }
                        // The empty view must be hidden before UpdateBottomPrice runs, because
                        // that method sums rows only when mEmptyView is GONE.
                        mEmptyView.setVisibility(View.GONE);
                        mRvGoodsList.setVisibility(View.VISIBLE);
                        mGoodsListAdapter.setData(result.getData().getValid());
                        UpdateBottomPrice();
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.ll_choose_all, R.id.tv_settlement, R.id.tv_operation, R.id.tv_invalid_goods_del} )
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_choose_all:
                if (mEmptyView.getVisibility() == View.GONE)
                doChooseAll();
                else toast("您还未添加任何商品");
                break;
            case R.id.tv_settlement:
                // In batch mode the settlement button deletes: the ids of all checked valid rows
                // are collected and sent in one request.
                if (mOperationType == 1){
                    List<Integer> list = new ArrayList<>();
                    if (mGoodsListAdapter.getData() != null && mGoodsListAdapter.getData().size() !=0) {
                        for (CartProductBean datum : mGoodsListAdapter.getData()) {
                            if (datum.isChecked()){
                                list.add(datum.getId());
                            }
                        }
                        doDelGoods(list);
                    }
                }else {
                    if (mEmptyView.getVisibility() == View.GONE){
                        // Checkout is refused when the computed total is zero, for example when no
                        // row is checked.
                        if (mPriceAll.compareTo(BigDecimal.ZERO) ==0) {
                            toast("您还未选择商品");
                            return;
                        }
                        doSettlement();
                    }else
                    toast("您还未添加任何商品");
                }
                break;
            case R.id.tv_operation:
                // Toggles batch mode; UpdateBottomPrice then relabels the two buttons and hides or
                // shows the price block without a reload.
                if (mOperationType == 0) {
                    mOperationType = 1;
                } else {
                    mOperationType = 0;
                }
                UpdateBottomPrice();
                break;
            case R.id.tv_invalid_goods_del:
                // The invalid-goods delete button calls the delete API that takes no ids, not the
                // id-based one.
                doDelAllGoods();
                break;
        }
    }

    /**
     * Saves the checkout event with type "6" before opening the order screen; no cart data is
     * passed to it.
     */
    private void doSettlement(){
        mEventInfoBean = new EventInfoBean();
        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopCart);
        mEventInfoBean.setEventType("6");
        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
        PlaceOrderActivity.start(getActivity());
    }

    /**
     * Sends the negation of isChooseAll: with every row checked it unchecks all, otherwise it
     * checks all. The cart then reloads to show the server's flags.
     */
    private void doChooseAll(){
        EasyHttp.post(this)
                .api(new DoBuyCartChooseAllApi()
                        .setChecked(!isChooseAll))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        getGoodsBeanData();
                    }
                });
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only the recommend list reacts to item taps; taps on invalid rows also arrive here but
        // are ignored. The event records page part "2" and the goods id, then the item's jump URL
        // opens in YouzanActivity.
        if (recyclerView.getAdapter() == mRecommendAdapter){
            mEventInfoBean = new EventInfoBean();
            mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopCart);
            mEventInfoBean.setPagePart("2");
            mEventInfoBean.setRelType("1");
            mEventInfoBean.setRelId(""+mRecommendAdapter.getData().get(position).getId());
            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            YouzanActivity.start(getActivity(),mRecommendAdapter.getData().get(position).getJumpUrl());
        }
    }

    @SingleClick
    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // A spec tap in either list only records a spec-selection event with the cart row id.
        if (view.getId() == R.id.ll_sku){
            if (recyclerView.getAdapter() == mGoodsListAdapter){
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(""+mGoodsListAdapter.getData().get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            }else if (recyclerView.getAdapter() == mInvalidGoodsListAdapter){
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(""+mInvalidGoodsListAdapter.getData().get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            }
        }else if (view.getId() ==R.id.tv_name || view.getId() == R.id.image){
            mEventInfoBean = new EventInfoBean();
            mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopCart);
            mEventInfoBean.setPagePart("1");
            mEventInfoBean.setRelType("1");
            mEventInfoBean.setRelId(""+mGoodsListAdapter.getData().get(position).getGoods().getId());
            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            YouzanActivity.start(getActivity(),mGoodsListAdapter.getData().get(position).getGoods().getJumpUrl());
        }else if (view.getId() == R.id.iv_jia){
            // Plus and minus send quantity plus or minus 1 with the row's current UUID and checked
            // flag. For example, quantity 2 becomes 3 or 1. The value is sent as computed, and the
            // reload then shows the quantity the server holds.
            doUpdateCartGoods(mGoodsListAdapter.getData().get(position).getId(),
                    mGoodsListAdapter.getData().get(position).getQuantity()+1,
                    mGoodsListAdapter.getData().get(position).getGoods().getGoodsUuid(),
                    mGoodsListAdapter.getData().get(position).isChecked());
        }else if (view.getId() == R.id.iv_jian){
            doUpdateCartGoods(mGoodsListAdapter.getData().get(position).getId(),
                    mGoodsListAdapter.getData().get(position).getQuantity()-1,
                    mGoodsListAdapter.getData().get(position).getGoods().getGoodsUuid(),
                    mGoodsListAdapter.getData().get(position).isChecked());
        }else if (view.getId() == R.id.iv_choose){
            // Toggling the check keeps the quantity and flips only the checked flag.
            doUpdateCartGoods(mGoodsListAdapter.getData().get(position).getId(),
                    mGoodsListAdapter.getData().get(position).getQuantity(),
                    mGoodsListAdapter.getData().get(position).getGoods().getGoodsUuid(),
                    !mGoodsListAdapter.getData().get(position).isChecked());
        }else if (view.getId() == R.id.tv_del){
            // Deleting one invalid row reuses the id-based delete with a single-id list.
            List<Integer> list = new ArrayList<Integer>();
            list.add(mInvalidGoodsListAdapter.getData().get(position).getId());
            doDelGoods(list);
        }
    }

    /**
     * Deletes cart rows by id, reloads, and posts a Type_Buy_Cart MsgEvent on RxBus for any
     * subscriber to cart changes.
     */
    private void doDelGoods(List<Integer> ids){
        EasyHttp.post(this)
                .api(new DelBuyCarGoodsApi()
                        .setIds(ids)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                getGoodsBeanData();
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart,""));
            }
        });
    }

    /**
     * Same follow-up as doDelGoods, a reload and a Type_Buy_Cart broadcast, but the request
     * carries no ids.
     */
    private void doDelAllGoods(){
        EasyHttp.post(this)
                .api(new DelBuyCarAllGoodsApi()).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                getGoodsBeanData();
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart,""));
            }
        });
    }


    /**
     * Sends the full set of values for one row (id, goods UUID, quantity, checked), so a caller
     * changing one value must pass the others unchanged; on success the cart reloads.
     */
    private void doUpdateCartGoods(int id, int num, String goodsUuid, boolean isChecked){
        EasyHttp.post(this)
                .api(new UpdateBuyCaGoodsApi()
                        .setId(id)
                        .setGoodsUuid(goodsUuid)
                        .setQuantity(num)
                        .setChecked(isChecked))
                .request(new HttpCallback<HttpData<CartProductBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CartProductBean> result) {
                        getGoodsBeanData();
                    }
                });
    }

    /**
     * A call made while a popup is already showing returns at once, so two popups never stack.
     * Otherwise it inflates the spec layout, wires it, and shows it from the bottom with a dimmed
     * background that outside taps do not dismiss.
     */
    private void showPop(int id,List<SkuBean> skuList, boolean isChecked,String skuId){
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()){
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        // Runs before mPopWindow is assigned; its listeners read mPopWindow only when tapped,
        // which is after the assignment below.
        handleListView(contentView,skuList,id,isChecked,skuId);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                //显示的自定义布局
                .setView(contentView)
                //启用背景变暗
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                //点击外部不消失
                .setOutsideTouchable(false)
                //弹出动画
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1,-1)
                //SHOW
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM,0,0);

    }

    /**
     * Wires the popup so that the close, confirm, stepper and spec-list handlers share the fields
     * num, count and skuId. Requires a non-empty skuList and a non-null skuId.
     */
    private void handleListView(View contentView, List<SkuBean> skuList,int id,boolean isChecked,String skuId){
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Confirm is blocked for a spec with no stock. Otherwise it closes the popup and
                // updates the row with the popup quantity and the selected spec's UUID, keeping
                // the checked flag.
                if (count == 0){
                    toast("库存为0，无法修改规格");
                    return;
                }
                mPopWindow.dissmiss();
                doUpdateCartGoods(id,num,BuyCarActivity.this.skuId,isChecked);
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setEventType("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            }
        });
        CustomShapeImageView mImg = contentView.findViewById(R.id.iv_img);
        TextView mTvPrice = contentView.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = contentView.findViewById(R.id.tv_vip_price);
        // Label priority is activity price, then VIP price, else hidden; the spec-tap handler and
        // UpdateBottomPrice use the same order. This initial label reflects the first spec, while
        // the price and image below come from the spec that matches skuId.
        if (skuList.get(0).isActivity()) {//最开始的规格
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + skuList.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(this.getResources().getColor(R.color.white));
        }else if (skuList.get(0).getVipPrice() != null) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("会员到手：￥" + skuList.get(0).getVipPrice());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
            mTvVipPrice.setTextColor(this.getResources().getColor(R.color.colora95213));
        } else {
            mTvVipPrice.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview_lb);
        ImageView mIvJian = contentView.findViewById(R.id.iv_jian);
        TextView mTvNum = contentView.findViewById(R.id.tv_num);
        ImageView mIvJia = contentView.findViewById(R.id.iv_jia);

        // Shows the carried-over num, which can differ from the row's cart quantity.
        mTvNum.setText(""+num);
        // Marks the spec whose UUID equals skuId and loads its stock, price and thumbnail. If none
        // matches, count and this.skuId keep their earlier values, and other specs' flags are not
        // cleared here.
        for (SkuBean skuBean : skuList) {
            if (skuId.equals(skuBean.getGoodsUuid())){
                skuBean.setSelect(true);
                this.count = skuBean.getStockNum();
                this.skuId = skuId;
                mTvPrice.setText("￥" + Common.subZeroAndDot(skuBean.getSalePriceValue() + ""));
                Common.Glide(skuBean.getThumbUrl(),mImg);
            }
        }
        mIvJian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Both steppers do nothing but toast while the selected spec has zero stock.
                if (count == 0){
                    toast("库存为0，无法操作");
                    return;
                }
                // Lower bound is 1: at num 1 a tap only toasts.
                if (num == 1){
                    toast("数量不能小于1");
                }else {
                    num--;
                    mTvNum.setText(""+num);
                }
            }
        });
        mIvJia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0){
                    toast("库存为0，无法操作");
                    return;
                }
                // Upper bound is the stock: with count 3, taps raise num 1, 2, 3, and the next tap
                // only toasts.
                if (num == count){
                    toast("库存不够啦");
                }else {
                    num++;
                    mTvNum.setText(""+num);
                }
            }
        });

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // Spec labels are laid out in a flow layout with 5 dp gaps.
        recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerView.setLayoutManager(layoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), skuList);
        recyclerView.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: all flags are cleared, the tapped spec is set, and the whole
                // list is redrawn.
                for (SkuBean skuBean : skuList) {
                    skuBean.setSelect(false);
                }
                skuList.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(skuList.get(position).getThumbUrl(),mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot(skuList.get(position).getSalePriceValue() + ""));
                if (skuList.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + skuList.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(BuyCarActivity.this.getResources().getColor(R.color.white));
                }else if (skuList.get(position).getVipPrice() != null) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("会员到手：￥" + skuList.get(position).getVipPrice());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                    mTvVipPrice.setTextColor(BuyCarActivity.this.getResources().getColor(R.color.colora95213));
                } else {
                    mTvVipPrice.setVisibility(View.GONE);
                }
                // Switching spec moves count and skuId to the new spec and clamps num. With num 5
                // and stock 3, num becomes 3. With stock 0 it becomes 0, and a later spec with
                // stock 4 lifts it back to 1.
                BuyCarActivity.this.count = skuList.get(position).getStockNum();
                BuyCarActivity.this.skuId = ""+skuList.get(position).getGoodsUuid();
                if (num == 0){
                    num = 1;
                }
                if (num > count){
                    num = count;
                }
                mTvNum.setText(""+num);
            }
        });
    }

    /**
     * Recomputes the bottom bar from the goods adapter's current rows and mOperationType. Each
     * checked row adds its effective price times its quantity. Example: activity price 8 against
     * sale price 10 at quantity 2 adds 16 to the total and 4 to the discount. A VIP price of 9
     * against 10 at quantity 3 adds 27 and 3. A sale price of 10 at quantity 1 adds 10 and no
     * discount.
     */
    private void UpdateBottomPrice() {
        mPriceAll = new BigDecimal(0);
        mFavorablePrice = new BigDecimal(0);
        total = 0;
        // Starts true and is cleared by any unchecked row or by an empty cart, so choose-all shows
        // as checked only when every valid row is checked.
        isChooseAll = true;
        // Rows are summed only when the empty view is hidden, because the adapter can still hold
        // rows from an earlier load.
        if (mEmptyView.getVisibility() == View.GONE){
            for (CartProductBean datum : mGoodsListAdapter.getData()) {
                if (datum.isChecked()){
                    if (datum.getGoods().isActivity()){
                        mPriceAll = mPriceAll.add(datum.getGoods().getActivityPriceValue().multiply(new BigDecimal(datum.getQuantity())));
                        mFavorablePrice = mFavorablePrice.add((datum.getGoods().getSalePriceValue().subtract(datum.getGoods().getActivityPriceValue())).multiply(new BigDecimal(datum.getQuantity())));
                    }else if (datum.getGoods().getVipPrice() != null){
                        mPriceAll = mPriceAll.add(datum.getGoods().getVipPrice().multiply(new BigDecimal(datum.getQuantity())));
                        mFavorablePrice = mFavorablePrice.add((datum.getGoods().getSalePriceValue().subtract(datum.getGoods().getVipPrice())).multiply(new BigDecimal(datum.getQuantity())));
                    }else {
                        mPriceAll = mPriceAll.add(datum.getGoods().getSalePriceValue().multiply(new BigDecimal(datum.getQuantity())));
                    }
                    total++;
                }else {
                    isChooseAll = false;
                }
            }
        }else {
            isChooseAll=false;
        }
        // Printed with BigDecimal's own string form, so the scale comes from the prices: 8.50
        // times 2 prints 17.00.
        mTvPriceAll.setMoneyText(""+mPriceAll);
        // The discount row appears only when the summed discount is non-zero.
        if (mFavorablePrice.compareTo(BigDecimal.ZERO) == 0) mLlFavorablePrice.setVisibility(View.GONE);
        else {
            mLlFavorablePrice.setVisibility(View.VISIBLE);
            mTvDiscountPriceAll.setText(""+mFavorablePrice);
        }
        mIvChooseAll.setImageResource(isChooseAll? R.drawable.icon_choose_1:R.drawable.icon_choose_0);

        // Batch mode relabels the buttons as finish and delete and makes the price block
        // INVISIBLE, which keeps its space. Normal mode shows manage and a checkout label with the
        // checked-row count.
        if (mOperationType == 1) {
            mTvOperation.setText("完成");
            mTvSettlement.setText("删除");
            mLlPrice.setVisibility(View.INVISIBLE);
        } else {
            mTvOperation.setText("管理");
            mTvSettlement.setText("结算(" + total + ")");
            mLlPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more ends immediately, since the whole cart comes in one request.
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the cart; the recommendations are not fetched again.
        getGoodsBeanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so cart changes made on other screens appear here.
        getGoodsBeanData();
    }
}
