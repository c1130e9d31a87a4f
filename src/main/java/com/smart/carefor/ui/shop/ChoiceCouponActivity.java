/*
 * Shows the coupons that can apply to a purchase, lets the user pick at most one, and returns the
 * choice to the screen that opened it. initView reads the launch extras: a preselected coupon
 * code, the caller type, the sale price and a JSON list of product ids. initData then requests the
 * coupon list for that price and those products, and each tap toggles the selection and updates
 * the summary text. Pull-to-refresh clears the list and requests it again. The confirm button
 * either just goes back or sets an OK result with the chosen code, and for type 3 also the whole
 * coupon as JSON.
 */
package com.smart.carefor.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.consulting.ConsultingPayActivity;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.order.adapter.ChoiceCouponListAdapter2;
import com.smart.carefor.ui.order.api.GetOrderCouponApi;
import com.smart.carefor.ui.shop.bean.CouponListBean2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChoiceCouponActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.recyclerview)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.tv_coupon_price)
    TextView mTvCouponPrice;


    /**
     * The adapter and this activity share the same mList instance, so changes to mList appear
     * after notifyDataSetChanged.
     */
    private ChoiceCouponListAdapter2 mAdapter;
    private List<CouponListBean2> mList = new ArrayList<>();
    /**
     * Code of the chosen coupon. It starts as the "id" extra, is sent back unchanged if the user
     * never taps, and is matched against loaded coupons to preselect one.
     */
    private String id;
    private String price;
    private List<String> productUuids;

    //0：直接返回    2：返回优惠券id给订单结算页    3：返回优惠券给咨询支付页
    private int type;
    /**
     * Sent with the coupon request: 1 when type is 2, and 2 for every other type, including 0 and
     * 3.
     */
    private int definition;
    /**
     * The last coupon the user tapped to select. Preselection from the launch extra and
     * deselection leave it unchanged.
     */
    private CouponListBean2 mChooseBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupon;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

        id = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 0, the plain go-back mode.
        type = getIntent().getIntExtra("type",0);
        if(type==2) {
            definition =1;
        }else {
            definition =2;
        }
        price =  getIntent().getStringExtra("price");
        // productUuids arrives as a JSON array string. Gson returns null for a null input, so a
        // missing extra leaves the list null.
        productUuids = new Gson().fromJson(getIntent().getStringExtra("productUuids"), new TypeToken<ArrayList<String>>(){}.getType());
        // The summary starts at zero coupons, and a matching preselected coupon replaces it once
        // the list loads.
        mTvCouponNum.setText("已选0张，可减￥0.00");
        mAdapter = new ChoiceCouponListAdapter2(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getCouponList();
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Invalid coupons cannot be selected; the toast shows the coupon's cause text
                // instead.
                if(!mList.get(position).isValid()){
                    toast(mList.get(position).getCause());
                    return;
                }
                // Tapping the selected coupon deselects it and resets the summary. Any other tap
                // clears every flag first, so at most one coupon is selected.
                if (mList.get(position).isSelect()){
                    mList.get(position).setSelect(false);
                    mAdapter.notifyDataSetChanged();
                    mTvCouponNum.setText("已选0张，可减￥0.00");
                    mTvCouponPrice.setText("");
                    // After a deselection, the confirm button returns "-1" as the id instead of
                    // the earlier code.
                    id = "-1";
                }else {
                    for (CouponListBean2 bean : mList){
                        bean.setSelect(false);
                    }
                    mTvCouponNum.setText("已选1张，可减￥");
                    mTvCouponPrice.setText(mList.get(position).getFullPriceValue()+"");
                    mList.get(position).setSelect(true);
                    // Example: tapping a valid, unselected coupon with code C sets id to C, so
                    // confirming with type 2 returns C in the "id" extra.
                    id = mList.get(position).getCouponCode();
                    mChooseBean = mList.get(position);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    private void getCouponList() {
        EasyHttp.post(this)
                .api(new GetOrderCouponApi().setSalePrice(price).setDefinition(definition).setProductUuids(productUuids))
                .request(new HttpCallback<HttpData<List<CouponListBean2>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<CouponListBean2>> data) {
                        // A null response or null payload only installs the empty view and leaves
                        // mList as it was.
                        if (data==null||data.getData()==null){
                            View v = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv = v.findViewById(R.id.tv_describe);
                            ImageView iv = v.findViewById(R.id.iv_describe);
                            tv.setText("暂无优惠券");
                            mAdapter.setEmptyView(v);
                            return;
                        }
                        // The empty view is used only when both the response and the current list
                        // are empty. Otherwise new items are appended to mList, which onRefresh
                        // clears first.
                        if (data.getData().size()==0&&mList.size()==0){
                            View v = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv = v.findViewById(R.id.tv_describe);
                            ImageView iv = v.findViewById(R.id.iv_describe);
                            tv.setText("暂无优惠券");
                            mAdapter.setEmptyView(v);
                        }else {
                            mList.addAll(data.getData());
                            // Every loaded coupon whose code equals id is flagged and its amount
                            // shown. If several match, all are flagged and the last one's amount
                            // stays in the summary.
                            if (!TextUtils.isEmpty(id)){
                                for (CouponListBean2 bean : mList){
                                    if (bean.getCouponCode().equals(id)){
                                        bean.setSelect(true);
                                        mTvCouponNum.setText("已选1张，可减￥");
                                        mTvCouponPrice.setText(bean.getFullPriceValue()+"");
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // The whole list comes in one response, so load-more is marked
                            // finished right away.
                            mAdapter.loadMoreEnd();
                        }
                    }
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // 刷新完成
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.tv_sub})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                // Type 0 goes back without setting a result.
                if(type==0){
                    onBackPressed();
                }else if (type==2){
                    Intent intent = new Intent(this,PlaceOrderActivity.class);
                    intent.putExtra("id",id);
                    // The intent is never started. It only carries the "id" extra back to the
                    // caller through setResult.
                    setResult(Activity.RESULT_OK,intent);
                    onBackPressed();
                }else if (type == 3) {
                    Intent intent = new Intent(this,ConsultingPayActivity.class);
                    intent.putExtra("id",id);
                    // Gson writes the last tapped coupon, so the caller gets both its code and its
                    // full data.
                    intent.putExtra("beanString", new Gson().toJson(mChooseBean));
                    setResult(Activity.RESULT_OK,intent);
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing before the request stops onSucceed from appending duplicates, and lets the
        // empty view appear if the refreshed list is empty.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getCouponList();
    }
}
