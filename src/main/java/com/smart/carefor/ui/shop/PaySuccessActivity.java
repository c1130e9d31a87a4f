/*
 * Shown after a payment succeeds: it offers buttons to view orders or keep shopping, and below
 * them a two-column grid of recommended products fetched once in initData. The grid's adapter and
 * the item click handler both read mRecommendList, which the network callback refills in place.
 * The heading and grid are hidden whenever the request fails or returns nothing.
 */
package com.smart.carefor.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.OrderListActivity;
import com.smart.carefor.ui.order.adapter.OrderRecommendGoodsAdapter;
import com.smart.carefor.ui.shop.yz.YouzanActivity;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_recommend_goods)
    TextView mTvRecommendGoods;
    @BindView(R.id.rv_recommend_goods_list)
    RecyclerView mRvRecommendGoodsList;
    OrderRecommendGoodsAdapter mRecommendAdapter;
    /**
     * Shared by reference with mRecommendAdapter, so it is only cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<ProductBean> mRecommendList = new ArrayList<>();

    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderSn", orderSn);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity caller starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // The adapter is built on the still-empty list; rows appear only after
        // getOrderRecommendGoods copies data in and calls notifyDataSetChanged.
        mRecommendAdapter = new OrderRecommendGoodsAdapter(mRecommendList);
        mRvRecommendGoodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvRecommendGoodsList.setAdapter(mRecommendAdapter);
    }

    @Override
    protected void initData() {
        getOrderRecommendGoods();
    }

    @Override
    protected void initEvent() {
        mRvRecommendGoodsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes mRecommendList directly, which lines up with the
                // adapter rows because both hold the same list.
                YouzanActivity.start(getActivity(), mRecommendList.get(position).getJumpUrl());
            }
        });
    }

    @OnClick({R.id.tv_look_orde, R.id.tv_go_shopping})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_orde:
                // Opens the order list and then calls onBackPressed on this screen; the
                // go-shopping branch opens the main screen without doing so.
                OrderListActivity.start(this);
                onBackPressed();
                break;
            case R.id.tv_go_shopping:
                MainActivity.start(PaySuccessActivity.this, YzShopFragment.class);
                break;
        }
    }

    private void getOrderRecommendGoods() {
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(14))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null) {
                            // An empty list and a null response both hide the heading and the
                            // grid, so no bare title is left on screen; only a non-empty list
                            // replaces the previous contents.
                            if (data.getData().size() == 0) {
                                mTvRecommendGoods.setVisibility(View.GONE);
                                mRvRecommendGoodsList.setVisibility(View.GONE);
                            } else {
                                mTvRecommendGoods.setVisibility(View.VISIBLE);
                                mRvRecommendGoodsList.setVisibility(View.VISIBLE);
                                mRecommendList.clear();
                                mRecommendList.addAll(data.getData());
                                mRecommendAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mTvRecommendGoods.setVisibility(View.GONE);
                            mRvRecommendGoodsList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is handled the same way as an empty result.
                        mTvRecommendGoods.setVisibility(View.GONE);
                        mRvRecommendGoodsList.setVisibility(View.GONE);
                    }
                });
    }
}
