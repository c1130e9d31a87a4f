/*
 * Shows a two-level product category browser above a paged product list, plus a spec-selection
 * popup that adds a chosen SKU to the cart. The category list arrives as JSON in the fragment
 * arguments. initData restores the starting selection and loads page one. After that, clicks on
 * either category row, an upward fling at the list's end, or a pull-to-refresh move the selection
 * and call doRefreshData. The selection lives in typeP1, typeP2 and id, and every product request
 * captures requestSeq so replies for a category already left are dropped.
 */
package com.smart.carefor.ui.shop.fragment;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;
import com.smart.carefor.ui.main.shop.bean.CommodityListModuleBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.ShopActivity;
import com.smart.carefor.ui.shop.adapter.ShopListAdapter;
import com.smart.carefor.ui.shop.adapter.ShopType1Adapter;
import com.smart.carefor.ui.shop.adapter.ShopType2Adapter;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.api.GetShopTypeListApi;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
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
 * Gesture callbacks read touch events that the hosting ShopActivity forwards. onFling is the only
 * one that changes state; onScroll only logs.
 */
public class ShopTypeListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, GestureDetector.OnGestureListener {

    @BindView(R.id.ry_type_1)
    RecyclerView mRvType1;

    @BindView(R.id.ry_type_2)
    RecyclerView mRvType2;

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_type_list)
    RecyclerView mRecyclerView;

    /**
     * Top-level categories shown in mRvType1; the item whose select flag is true is the one
     * currently on screen.
     */
    private List<ShopCategoryBean.ContentBean> list1 = new ArrayList<>();
    /**
     * Children of the selected top category, refilled in place whenever the top selection changes,
     * because mAdapter2 holds this same list.
     */
    private List<ShopCategoryBean.ContentBean.ChildrenBean> list2 = new ArrayList<>();
    /**
     * Products for the current category; cleared on each category switch and appended to page by
     * page.
     */
    private List<ProductBean> productList = new ArrayList<>();
    ShopType1Adapter mAdapter1;
    ShopType2Adapter mAdapter2;
    ShopListAdapter mAdapterList;
    /**
     * Index into list1 of the selected top category.
     */
    private int typeP1 = 0;
    /**
     * Index into list2 of the selected child, or -1 when the selected top category has no
     * children; ShowNext and ShowPre test this to choose between stepping in list2 or moving in
     * list1.
     */
    private int typeP2 = 0;
    /**
     * Category id sent with each product request: the selected child's id, or the top category's
     * own id when it has no children.
     */
    private String id;
    /**
     * 1-based page number; reset to 1 on every category change and raised by one on each
     * load-more.
     */
    private int page = 1;
    /**
     * Armed 500 ms after a first upward fling at the bottom of the list; a fling while it is true
     * calls ShowNext, which clears it again.
     */
    private boolean seeNext = false;
    /**
     * Item count of the latest page, zeroed before each request so that a failed or empty reply
     * ends load-more in onEnd.
     */
    private int resultSize = 0;
    /**
     * Raised on every category switch, so responses of an earlier category are ignored.
     */
    private int requestSeq = 0;
    private EventInfoBean mEventInfoBean;
    CustomPopWindow mPopWindow;
    /**
     * Kept at 0 while the selected SKU has no stock, otherwise between 1 and count.
     */
    private int num = 1; //数量
    /**
     * Stock of the selected SKU in the popup; 0 blocks ordering and any change of quantity.
     */
    private int count = 0;
    /**
     * Goods uuid of the selected SKU, sent by Add2BuyCar.
     */
    private String skuId;
    private LinearLayoutManager myLayoutManager;

    /**
     * The category list travels as a Gson JSON string in the arguments, and initData parses it
     * back, so the fragment works on fresh bean copies and setting their select flags never
     * touches the caller's list. position is the top index selected first and must be a valid
     * index into the list.
     */
    public static ShopTypeListFragment newInstance(List<ShopCategoryBean.ContentBean> list, int position) {
        ShopTypeListFragment fragment = new ShopTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("list", new Gson().toJson(list));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_shop_type_list;
    }

    /**
     * The adapters wrap the field lists themselves, so later code must change those lists in place
     * and notify rather than assign new lists. initEvent comes last because it attaches listeners
     * to these adapters.
     */
    @Override
    protected void initView() {
        mAdapter1 = new ShopType1Adapter(list1);
        mRvType1.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvType1.setAdapter(mAdapter1);
        mAdapter2 = new ShopType2Adapter(list2);
        mRvType2.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvType2.setAdapter(mAdapter2);
        mAdapterList = new ShopListAdapter(productList);
        myLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapterList);
        initEvent();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Logs both Y values, then decides whether this fling should advance the category.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogeUtils.e("onFling:" + e1.getY() + ";" + e2.getY());
        // Any exception thrown while reading the events or the list is swallowed, so a bad fling
        // does nothing.
        try {
            // an upward swipe at the end of the list moves on to the next category on the second try
            if (!mRecyclerView.canScrollVertically(1)) {
                // Start Y minus end Y above 100 px means the finger moved up; for example 900 to
                // 700 gives 200 and counts, while 700 to 900 gives -200 and does not.
                if ((e1.getY() - e2.getY()) > 100) {
                    if (seeNext) {
                        ShowNext();
                    } else {
                        // The first qualifying fling only arms seeNext after 500 ms, so one long
                        // swipe cannot both arm it and trigger ShowNext.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                seeNext = true;
                            }
                        }, 500);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Returning false leaves the fling unconsumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogeUtils.e("onScroll:" + e1.getY() + ";" + e2.getY());
        return false;
    }


    /**
     * Wires every listener once, from initView. The cast requires the host activity to be a
     * ShopActivity, otherwise it throws ClassCastException.
     */
    private void initEvent() {
        GestureDetector mGestureDetector = new GestureDetector(getLifecycleActivity(), this);
        ShopActivity.MyOnTouchListener listener = new ShopActivity.MyOnTouchListener() {

            @Override
            public boolean onTouch(MotionEvent ev) {
                return mGestureDetector.onTouchEvent(ev);
            }
        };
        ((ShopActivity) getLifecycleActivity()).registerMyOnTouchListener(listener);
        mAdapterList.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        // Selecting a top category resets the child row to its first child, or hides the row when
        // there are no children, and then reloads products.
        mRvType1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tracking event is stored before the already-selected check, so clicking the
                // current item is still recorded.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                mEventInfoBean.setPartId(list1.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                typeP1 = position;
                // Clicking the already-selected item stops here with no reload; typeP1 already
                // holds the same position.
                if (list1.get(typeP1).isSelect()) return;
                for (ShopCategoryBean.ContentBean bean : list1) {
                    bean.setSelect(false);
                }
                list1.get(typeP1).setSelect(true);
                mAdapter1.notifyDataSetChanged();
                if (list1.get(typeP1).getChildren() == null || list1.get(typeP1).getChildren().size() == 0) {
                    mRvType2.setVisibility(View.GONE);
                    id = list1.get(typeP1).getId() + "";
                    typeP2 = -1;
                } else {
                    mRvType2.setVisibility(View.VISIBLE);
                    // The size check above guarantees list2 is non-empty before get(0).
                    list2.clear();
                    list2.addAll(list1.get(typeP1).getChildren());
                    for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                        bean.setSelect(false);
                    }
                    list2.get(0).setSelect(true);
                    mAdapter2.notifyDataSetChanged();
                    id = list2.get(0).getId() + "";
                    typeP2 = 0;
                }
                doRefreshData();
            }
        });
        // Selecting a child keeps the top category and reloads products for the child's id.
        mRvType2.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                mEventInfoBean.setPartId(list2.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                typeP2 = position;
                if (list2.get(typeP2).isSelect()) return;
                for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                    bean.setSelect(false);
                }
                list2.get(typeP2).setSelect(true);
                mAdapter2.notifyDataSetChanged();
                id = list2.get(typeP2).getId() + "";
                doRefreshData();
            }
        });

        // Only taps on the ll_buy child view record a spec-selection event; nothing else happens
        // here.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_buy) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                    mEventInfoBean.setRelType("1");
                    mEventInfoBean.setRelId(productList.get(position).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });

        // A product tap records an event and opens the product's jump URL in YouzanActivity.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(productList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getLifecycleActivity(), productList.get(position).getJumpUrl());
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initData() {
        // Parses the JSON stored by newInstance back into beans; an empty list or an out-of-range
        // position makes list1.get throw.
        List<ShopCategoryBean.ContentBean> list = new Gson().fromJson(getArguments().getString("list"), new TypeToken<ArrayList<ShopCategoryBean.ContentBean>>() {
        }.getType());
        list1.addAll(list);
        typeP1 = getArguments().getInt("position", 0);
        list1.get(typeP1).setSelect(true);
        mAdapter1.notifyDataSetChanged();
        if (list1.get(typeP1).getChildren() == null || list1.get(typeP1).getChildren().size() == 0) {
            mRvType2.setVisibility(View.GONE);
            id = list1.get(typeP1).getId() + "";
            typeP2 = -1;
        } else {
            mRvType2.setVisibility(View.VISIBLE);
            list2.clear();
            list2.addAll(list1.get(typeP1).getChildren());
            for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                bean.setSelect(false);
            }
            typeP2 = 0;
            list2.get(0).setSelect(true);
            mAdapter2.notifyDataSetChanged();
            id = list2.get(0).getId() + "";
        }
        // Loads page one directly instead of through doRefreshData, so the first request runs with
        // requestSeq still at 0 and nothing is cleared.
        page = 1;
        getShopList();
    }

    /**
     * Moves to the next child if one follows typeP2. Otherwise it moves to the next top category
     * and selects its first child, or the category itself when it has none. For example, with
     * three children and typeP2 at 2, 2 + 1 equals the size 3, so the top category advances
     * instead.
     */
    private void ShowNext() {
        // Disarmed first, so reaching the next category again takes two flings.
        seeNext = false;
        if (typeP2 != -1 && typeP2 + 1 != list2.size()) {
            typeP2++;
            for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                bean.setSelect(false);
            }
            list2.get(typeP2).setSelect(true);
            mAdapter2.notifyDataSetChanged();
            mRvType2.scrollToPosition(typeP2);
            id = list2.get(typeP2).getId() + "";
            doRefreshData();
        } else {
            // At the last top category a toast is shown and the selection and products stay as
            // they are.
            if (typeP1 + 1 == list1.size()) {
                toast("\u5230\u5e95\u5566");
                return;
            }
            typeP1++;
            for (ShopCategoryBean.ContentBean bean : list1) {
                bean.setSelect(false);
            }
            list1.get(typeP1).setSelect(true);
            mAdapter1.notifyDataSetChanged();
            mRvType1.scrollToPosition(typeP1);
            if (list1.get(typeP1).getChildren() == null || list1.get(typeP1).getChildren().size() == 0) {
                mRvType2.setVisibility(View.GONE);
                id = list1.get(typeP1).getId() + "";
                typeP2 = -1;
            } else {
                mRvType2.setVisibility(View.VISIBLE);
                list2.clear();
                list2.addAll(list1.get(typeP1).getChildren());
                for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                    bean.setSelect(false);
                }
                list2.get(0).setSelect(true);
                mAdapter2.notifyDataSetChanged();
                id = list2.get(0).getId() + "";
                typeP2 = 0;
            }
            doRefreshData();
        }
    }

    /**
     * Steps back one child, or to the previous top category when typeP2 is -1 or 0. Going back to
     * a previous top category selects its first child, not its last.
     */
    private void ShowPre() {
        if (typeP2 == -1 || typeP2 == 0) {
            //上一个
            if (typeP1 != 0) {
                --typeP1;
            }
            for (ShopCategoryBean.ContentBean bean : list1) {
                bean.setSelect(false);
            }
            list1.get(typeP1).setSelect(true);
            mAdapter1.notifyDataSetChanged();
            mRvType1.scrollToPosition(typeP1);
            if (list1.get(typeP1).getChildren() == null || list1.get(typeP1).getChildren().size() == 0) {
                mRvType2.setVisibility(View.GONE);
                id = list1.get(typeP1).getId() + "";
                typeP2 = -1;
            } else {
                mRvType2.setVisibility(View.VISIBLE);
                list2.clear();
                list2.addAll(list1.get(typeP1).getChildren());
                for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                    bean.setSelect(false);
                }
                list2.get(0).setSelect(true);
                mAdapter2.notifyDataSetChanged();
                id = list2.get(0).getId() + "";
                typeP2 = 0;
            }
            doRefreshData();
        } else {
            // Reached only when typeP2 is at least 1, so the decrement stays within list2.
            --typeP2;
            for (ShopCategoryBean.ContentBean.ChildrenBean bean : list2) {
                bean.setSelect(false);
            }
            list2.get(typeP2).setSelect(true);
            mAdapter2.notifyDataSetChanged();
            mRvType2.scrollToPosition(typeP2);
            id = list2.get(typeP2).getId() + "";
            doRefreshData();
        }
    }

    /**
     * Pull-to-refresh moves to the previous category rather than reloading the current one; the
     * spinner is stopped in getShopList's onEnd.
     */
    @Override
    public void onRefresh() {
        ShowPre();
    }

    /**
     * requestSeq is raised before anything else so replies still in flight for the old category
     * fail their seq check. The list is cleared and notified so old products disappear before the
     * new page arrives.
     */
    private void doRefreshData() {
        requestSeq++;
        productList.clear();
        mAdapterList.notifyDataSetChanged();
        page = 1;
        getShopList();
    }

    /**
     * Requests the next page of the same id; requestSeq is unchanged, so its reply is appended to
     * productList.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getShopList();
    }

    /**
     * Fetches one page of 10 products for the current id and page. The reply is appended, and
     * load-more and the empty view are settled in onEnd.
     */
    private void getShopList() {
        resultSize = 0;
        // Captured per request and compared in both callbacks; a category switch in between makes
        // the reply a no-op.
        final int seq = requestSeq;
        EasyHttp.get(this)
                .api(new GetShopTypeListApi().setCategoryId("" + id).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<CommodityListModuleBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommodityListModuleBean> data) {
                        if (seq != requestSeq) return;
                        if (data != null && data.getData() != null) {
                            resultSize = data.getData().getContent().size();
                            productList.addAll(data.getData().getContent());
                            mAdapterList.notifyDataSetChanged();
                        }
                    }

                    // onEnd runs after success or failure. It returns early when the refresh view
                    // is no longer bound or the reply is stale.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mRefreshLayout == null) return;
                        if (seq != requestSeq) return;
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        // Only a page with zero items ends load-more. For example, 25 products
                        // arrive as 10, 10 and 5, then a fourth request returns 0 and calls
                        // loadMoreEnd.
                        if (resultSize == 0) {
                            mAdapterList.loadMoreEnd();
                        } else {
                            mAdapterList.loadMoreComplete();
                        }
                        // The empty view is inflated with the application context and set whenever
                        // nothing has loaded for this category.
                        if (productList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView mTvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView mIvDescribe = view.findViewById(R.id.iv_describe);
                            mTvDescribe.setText("\u6682\u65e0\u6570\u636e");
                            mAdapterList.setEmptyView(view);
                        }
                    }
                });
    }

    /**
     * Returns early while a popup is already showing, so popups never stack. handleListView wires
     * the new view before the window exists, and its handlers read mPopWindow only later, after it
     * has been assigned here.
     */
    private void showPop(List<SkuBean> skuList) {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) return;
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(view, skuList);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getLifecycleActivity())
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mRvType2, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Fills the popup view and wires its buttons. skuList must be non-empty because the first SKU
     * is preselected, and its stock and uuid set count and skuId. num restarts at 1, or at 0 with
     * no stock, each time a popup is built.
     */
    private void handleListView(View view, List<SkuBean> skuList) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        // The submit button refuses at zero stock and records an event. Without a login it starts
        // the login flow instead of adding to the cart.
        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u4e0b\u5355");
                    return;
                }
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setEventType("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                if (!isLogin()) {
                    doLogin();
                } else {
                    Add2BuyCar();
                }
            }
        });

        skuList.get(0).setSelect(true);
        count = skuList.get(0).getStockNum();
        skuId = skuList.get(0).getGoodsUuid() + "";
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }

        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(skuList.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // An activity price takes priority over the VIP price, and the label is hidden when
        // neither applies; the SKU click handler below repeats the same choice.
        if (skuList.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("\u6d3b\u52a8\u4ef7\uff1a\uffe5" + skuList.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (skuList.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("\u4f1a\u5458\u5230\u624b\uff1a\uffe5" + skuList.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }

        mTvPrice.setText("\uffe5" + Common.subZeroAndDot(skuList.get(0).getSalePriceValue() + ""));

        RecyclerView recyclerLabel = view.findViewById(R.id.recyclerview_lb);
        //数量加减
        ImageView ivMinus = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivPlus = view.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        // Minus keeps num at 1 or above; for example, at num 1 it shows a toast instead of going
        // to 0.
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u64cd\u4f5c");
                    return;
                }
                if (num == 1) {
                    toast("\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });
        // Plus keeps num at or below count; for example, with count 3 and num 3 it shows a toast
        // instead of going to 4.
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u64cd\u4f5c");
                    return;
                }
                if (num == count) {
                    toast("\u5e93\u5b58\u4e0d\u591f\u5566");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });

        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getLifecycleActivity(), skuList);
        recyclerLabel.setAdapter(mLabelAdapter);

        // Switching SKU updates the image, prices, stock and uuid, then clamps num to the new
        // stock. For example, num 5 with a new count of 2 becomes 2, and with a count of 0 it
        // becomes 0. A later switch from num 0 to a SKU with stock 4 first raises num to 1.
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                for (SkuBean bean : skuList) {
                    bean.setSelect(false);
                }
                skuList.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(skuList.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("\uffe5" + Common.subZeroAndDot(skuList.get(position).getSalePriceValue() + ""));
                if (skuList.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("\u6d3b\u52a8\u4ef7\uff1a\uffe5" + skuList.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (skuList.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("\u4f1a\u5458\u5230\u624b\uff1a\uffe5" + skuList.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                count = skuList.get(position).getStockNum();
                skuId = skuList.get(position).getGoodsUuid() + "";
                if (num == 0) num = 1;
                if (num > count) {
                    num = count;
                }
                mTvNum.setText(num + "");
            }
        });
    }

    /**
     * Adds skuId with quantity num to the cart as checked. On success the popup is dismissed and a
     * Type_Buy_Cart event goes out on RxBus, whether or not data is present; only non-null data is
     * shown as a toast.
     */
    private void Add2BuyCar() {
        EasyHttp.post(this)
                .api(new Add2BuyCarApi()
                        .setChecked(true)
                        .setGoodsUuid(skuId)
                        .setQuantity(num))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData() != null) {
                            toast(data.getData());
                            mPopWindow.dissmiss();
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                        } else {
                            mPopWindow.dissmiss();
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                        }
                    }
                });
    }
}
