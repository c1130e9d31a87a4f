/*
 * Shows the screen that follows an evaluation, with two optional sections: recommended goods in a
 * two-column staggered grid, and a short list of further orders to evaluate. initData starts both
 * requests together. Each success callback fills its list, notifies the adapter and shows its
 * section, while empty data or a failure hides that section. Tapping a recommended item opens its
 * jump URL, and tapping an order's evaluate button reopens EvaluateActivity for that order and
 * closes this screen.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.adapter.OrderEvaluateListAdapter;
import com.smart.carefor.ui.order.adapter.OrderRecommendGoodsAdapter;
import com.smart.carefor.ui.order.api.GetOrderListApi;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.ll_evaluate_list)
    LinearLayout mLLEvaluateList;
    @BindView(R.id.rv_evaluate_list)
    RecyclerView mRvEvaluateList;
    @BindView(R.id.ll_recommend_goods_list)
    LinearLayout mLLRecommendGoodsList;
    @BindView(R.id.rv_recommend_goods_list)
    RecyclerView mRvRecommendGoodsList;

    /**
     * Refreshed with clear and then addAll, never reassigned, so the list objects handed to the
     * adapters stay the same.
     */
    private List<ProductBean> mRecommendList = new ArrayList<>();
    private List<OrderListBean> mEvaluateList = new ArrayList<>();
    OrderRecommendGoodsAdapter mRecommendAdapter;
    OrderEvaluateListAdapter mEvaluateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, EvaluateSuccessActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mRecommendAdapter = new OrderRecommendGoodsAdapter(mRecommendList);
        mRvRecommendGoodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvRecommendGoodsList.setAdapter(mRecommendAdapter);

        mEvaluateAdapter = new OrderEvaluateListAdapter(mEvaluateList);
        mRvEvaluateList.setLayoutManager(new LinearLayoutManager(this));
        mRvEvaluateList.setAdapter(mEvaluateAdapter);
    }

    @Override
    protected void initData() {
        getOrderRecommendGoods();
        // The two requests are independent, so their sections may appear in either order.
        getOrderEvaluateList();
    }

    @Override
    protected void initEvent() {
        mRvRecommendGoodsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the tapped product's jump URL, with i used as an index into
                // mRecommendList.
                YouzanActivity.start(getActivity(), mRecommendList.get(i).getJumpUrl());
            }
        });
        mRvEvaluateList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_evaluate:
                        // Opens evaluation for the tapped order and then closes this screen so it
                        // does not stay underneath.
                        EvaluateActivity.start(getActivity(), mEvaluateList.get(i).getOrderSn());
                        onBackPressed();
                        break;
                }
            }
        });
    }

    private void getOrderEvaluateList() {


        EasyHttp.get(this)
                .api(new GetOrderListApi().setOrderStatus("4").setSize(2).setPage(1))
                .request(new HttpCallback<HttpData<List<OrderListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderListBean>> data) {
                        // A null or empty list hides the section; otherwise the list contents are
                        // replaced, not appended to.
                        if (data.getData() == null || data.getData().size() == 0) {
                            mLLEvaluateList.setVisibility(View.GONE);
                        } else {
                            mLLEvaluateList.setVisibility(View.VISIBLE);
                            mEvaluateList.clear();
                            mEvaluateList.addAll(data.getData());
                            mEvaluateAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failure hides the section as well.
                        mLLEvaluateList.setVisibility(View.GONE);
                    }
                });
    }

    private void getOrderRecommendGoods() {
        // Hidden up front so the section becomes visible only when a non-empty result arrives; a
        // null or empty result simply leaves it hidden.
        mLLRecommendGoodsList.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(14))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> listHttpData) {
                        if (listHttpData == null || listHttpData.getData() == null || listHttpData.getData().size() == 0) {
                            return;
                        } else {
                            mLLRecommendGoodsList.setVisibility(View.VISIBLE);
                            mRecommendList.clear();
                            mRecommendList.addAll(listHttpData.getData());
                            mRecommendAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failure keeps the section hidden.
                        mLLRecommendGoodsList.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * tv_go_shop opens MainActivity on the mall tab (YzShopFragment) and closes this screen. tv_look_evaluate
     * keeps this screen open underneath.
     */
    @SingleClick
    @OnClick({R.id.tv_look_evaluate, R.id.tv_go_shop})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_evaluate:
                // Opens the fixed evaluation URL in the web view screen.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_My_Evaluate);
                break;
            case R.id.tv_go_shop:
                MainActivity.start(this, YzShopFragment.class);
                onBackPressed();
                break;
        }
    }
}
