/*
 * Shows the products of one shop category in a paged list with pull-to-refresh, and builds a
 * specification popup whose selection feeds an add-to-cart request. The category id and title
 * arrive as intent extras from start. initData fetches page 1, load-more fetches later pages into
 * the same productList the adapter was given, and refresh clears that list and starts again at
 * page 1. Each fetch records its item count in resultSize, which onEnd turns into end, fail or
 * complete for the adapter. Row clicks save a tracking event as JSON and open the product's jump
 * URL, while the popup shares num, count and skuId with the cart request.
 */
package com.smart.carefor.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.bean.CommodityListModuleBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.adapter.ShopListAdapter;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.api.GetShopTypeListApi;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as both the refresh listener and the adapter's load-more listener, so both gestures end up
 * in getShopList with different page handling.
 */
public class ShopSingleTypeActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_type_list)
    RecyclerView mRecyclerView;
    /**
     * Category id read from the intent in initView; it is sent as id + "", so a missing extra goes
     * out as the text null.
     */
    private String id;
    ShopListAdapter mAdapterList;
    CustomPopWindow mPopWindow;
    private EventInfoBean mEventInfoBean;

    /**
     * Both extras are read back in initView, where name becomes the title bar text.
     */
    public static void start(Context context, String name, String id) {
        Intent intent = new Intent(context, ShopSingleTypeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_single_type;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        id = getIntent().getStringExtra("id");
        mToolbar.setTitle(getIntent().getStringExtra("name"));
        // productList is already an empty, non-null list here because field initializers run
        // during construction, before initView, even though it is declared further down. The code
        // later changes that list in place and calls notifyDataSetChanged rather than giving the
        // adapter a new list.
        mAdapterList = new ShopListAdapter(productList);
        myLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapterList);
    }

    @Override
    protected void initData() {
        getShopList();
    }

    @Override
    protected void initEvent() {
        mAdapterList.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Child clicks save an event only when the tapped child is the ll_buy view; other child
        // ids are ignored.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_buy) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                    mEventInfoBean.setRelType("1");
                    // position is used directly as an index into productList.
                    mEventInfoBean.setRelId(productList.get(position).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A row tap saves a classification event before opening the product's jump URL in
                // YouzanActivity.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(productList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getActivity(), productList.get(position).getJumpUrl());
            }
        });
    }

    /**
     * 1-based number of the last requested page. Load-more increments it before the request, and a
     * failed later page rolls it back.
     */
    private int page = 1;
    private List<ProductBean> productList = new ArrayList<>();
    /**
     * Outcome of the latest fetch as read by onEnd. A positive value is the number of items
     * returned, 0 means no items or no usable data, and -1 means a page after the first failed.
     */
    private int resultSize = 0;
    private LinearLayoutManager myLayoutManager;
    /**
     * Quantity chosen in the popup. It is kept between 1 and count, or set to 0 when the selected
     * SKU has no stock.
     */
    private int num = 1;
    /**
     * Stock of the SKU currently selected in the popup; a value of 0 blocks quantity changes and
     * the cart request.
     */
    private int count = 0;
    /**
     * Goods uuid of the selected SKU, sent as the cart item.
     */
    private String skuId;

    /**
     * Requests one page of 10 items for the category and appends them to productList. It never
     * clears the list, so callers reset it first when they want fresh results.
     */
    private void getShopList() {
        // Resetting before each request makes an empty response count as zero items, so onEnd
        // ends load-more; a failed later page sets -1.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetShopTypeListApi().setCategoryId(id + "").setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<CommodityListModuleBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommodityListModuleBean> data) {
                        // When data or its payload is null, resultSize stays 0 and onEnd stops
                        // further loading.
                        if (data != null && data.getData() != null) {
                            // Example: a page 2 response with 10 items sets resultSize to 10 and
                            // onEnd calls loadMoreComplete. A response with 4 items also
                            // completes, and loading ends only when a later page returns no items.
                            resultSize = data.getData().getContent().size();
                            productList.addAll(data.getData().getContent());
                            mAdapterList.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed page 1 is not rolled back and keeps resultSize 0, so it shows
                        // the end state instead of a retry. Example: if page 3 fails, page goes
                        // back to 2 and resultSize to -1, onEnd calls loadMoreFail, and the next
                        // load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd can arrive after unbind has set the bound views to null; returning
                        // here keeps the code from touching those cleared fields.
                        if (mRefreshLayout == null) return;
                        // The refresh spinner is stopped after any fetch, whether a refresh or a
                        // load-more started it.
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (resultSize == 0) {
                            mAdapterList.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapterList.loadMoreFail();
                        } else {
                            mAdapterList.loadMoreComplete();
                        }

                        // The empty view is set only when nothing has loaded at all, so an empty
                        // later page leaves the existing rows in place.
                        if (productList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mAdapterList.setEmptyView(view);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request stops the adapter from showing old rows while
        // page 1 loads. Resetting page keeps the load-more numbering in step.
        productList.clear();
        mAdapterList.notifyDataSetChanged();
        page = 1;
        getShopList();

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so getShopList sends the next page; onFail decrements it
        // again if that page fails.
        page = page + 1;
        getShopList();
    }

    /**
     * Builds and shows the specification popup for a list of SKUs. If a popup is already on screen
     * it is left as is and no second one is created. The list must hold at least one SKU, because
     * handleListView reads the first entry.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null) {
            if (mPopWindow.getPopupWindow().isShowing()) {
                return;
            }
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);

        // Listeners and the initial SKU state are set up before the window exists. The close and
        // submit handlers read mPopWindow only when clicked, and by then the assignment below has
        // run.
        handleListView(view, list);

        // The popup fills the screen, dims the background to 0.7 alpha, ignores outside touches,
        // and is shown from the bottom with the toolbar as its anchor.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Fills the popup from the SKU list and keeps count, num and skuId in step with the selected
     * SKU; the first SKU is selected at the start.
     */
    private void handleListView(View view, List<SkuBean> list) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });


        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {

            @Override
            @SingleClick
            public void onClick(View v) {
                //判断库存
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                // The tracking event is saved before the request is sent, so it is recorded even
                // if the cart request fails.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setEventType("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                Add2BuyCar();
            }
        });

        // Example: a first SKU with stock 5 gives count 5 and num 1. With stock 0 both are 0, and
        // the minus, plus and submit handlers then only show a message.
        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // An activity price takes precedence over a member price, and when neither applies the
        // second price line is hidden.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + "" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + "" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }

        mTvPrice.setText("￥" + "" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));
        RecyclerView rvLabel = view.findViewById(R.id.recyclerview_lb);

        ImageView ivMinus = view.findViewById(R.id.iv_jian);
        final TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivPlus = view.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // This button never takes the quantity below 1.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num = num - 1;
                    mTvNum.setText(num + "");
                }
            }
        });

        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // This button stops at the stock level, so num never goes past count here.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num = num + 1;
                    mTvNum.setText(num + "");
                }
            }
        });

        FlowLayoutManager manager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(manager);
        final ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(View view, int position) {
                // Only one SKU is selected at a time: every flag is cleared before the tapped one
                // is set.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();

                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + "" + Common.subZeroAndDot("" + list.get(position).getSalePriceValue()));
                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + "" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (list.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + "" + list.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                // count and skuId switch to the tapped SKU, so the next cart request uses it.
                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
                // The quantity is carried over and then clamped. Example: num 3 with a new stock
                // of 2 becomes 2; num 0 from an out-of-stock SKU becomes 1 for a stocked one; any
                // num with a new stock of 0 ends at 0.
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText(num + "");
            }
        });
    }


    /**
     * Adds the selected SKU to the cart as a checked item, using the values of skuId and num at
     * the moment submit is tapped.
     */
    private void Add2BuyCar() {
        EasyHttp.post(this)
                .api(new Add2BuyCarApi()
                        .setChecked(true)
                        .setGoodsUuid(skuId)
                        .setQuantity(num)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Shows the text the server returned, closes the popup and posts a
                        // Type_Buy_Cart event on RxBus for any subscriber.
                        toast(data.getData());
                        mPopWindow.dissmiss();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                    }
                });
    }


}
