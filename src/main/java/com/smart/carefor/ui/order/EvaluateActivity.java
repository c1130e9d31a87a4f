/*
 * Lists the goods of one order that have not been evaluated yet, and submits an evaluation for the
 * item whose submit button is tapped. getOrderDetail fetches the order named by the intent's id
 * extra and keeps only goods whose evaluateStatus is 0. doSub checks the text, uploads any picked
 * images with one request each, and after all uploads return it calls doAddEvaluate, which reads
 * the shared mPosition and mPicList fields. After a successful submission the item leaves the
 * list; when it was the last one, the success screen opens and this screen closes.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.order.adapter.OrderEvaluateAdapter;
import com.smart.carefor.ui.order.api.GetOrderDetailApi;
import com.smart.carefor.ui.order.api.SubEvaluateApi;
import com.smart.carefor.ui.order.api.UploadPicApi;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    OrderEvaluateAdapter mAdapter;
    List<OrderListBean.OrderGoodsBean> list = new ArrayList<>();
    /**
     * Uploaded image results for the submission in progress; doAddEvaluate sends whatever this
     * list holds.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Index into list of the item being submitted; it is set on click and looked up again after
     * the uploads finish.
     */
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("id", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new OrderEvaluateAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getOrderDetail();
    }

    @Override
    protected void initEvent() {
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_sub:
                        // Stored in a field because doSub and doAddEvaluate both read the item
                        // from list by this index.
                        mPosition = position;
                        doSub();
                        break;
                }
            }
        });
    }

    private void doSub() {
        // picList holds only the uploaded results for this submission.
        List<String> picList = new ArrayList<>();
        OrderListBean.OrderGoodsBean bean = list.get(mPosition);
        // Empty evaluation text stops the submission with a prompt before any upload starts.
        if (TextUtils.isEmpty(bean.getEvaluateString())) {
            toast("请填写您的评价");
            return;
        }
        if (bean.getmPicList().size() != 0) {
            // One upload request per picked path; the requests run independently, and each success
            // appends its returned string to picList in the order the responses arrive.
            for (String path : bean.getmPicList()) {
                EasyHttp.post(this)
                        .api(new UploadPicApi(new File(path)))
                        .request(new HttpCallback<HttpData<String>>(this) {
                            @Override
                            public void onSucceed(HttpData<String> listHttpData) {
                                picList.add(listHttpData.getData());
                                // Submission waits until the count of results equals the count of
                                // picked paths, so with 3 images the third success triggers
                                // doAddEvaluate; an upload that never succeeds leaves the count
                                // short and nothing is submitted.
                                if (picList.size() == bean.getmPicList().size()) {
                                    // The index is looked up again from the bean because mPosition
                                    // may have changed through another click, or the list may have
                                    // shrunk, while the uploads were in flight.
                                    mPosition = list.indexOf(bean);
                                    mPicList = picList;
                                    doAddEvaluate();
                                }

                            }
                        });
            }
        } else {
            // With no images an empty list is sent and the submission happens at once.
            mPicList = picList;
            doAddEvaluate();
        }
    }

    private void doAddEvaluate() {
        OrderListBean.OrderGoodsBean bean = list.get(mPosition);
        EasyHttp.post(this)
                .api(new SubEvaluateApi()
                        .setGoodsUuid(bean.getGoodsUuid())
                        .setInfo(bean.getEvaluateString())
                        .setPoints(bean.getEvaluateScore() + "")
                        .setOrderSn(bean.getOrderSn())
                        .setIcon(mPicList))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> listHttpData) {
                        // Posts an order refresh-all event on the bus for any subscriber.
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                        toast(listHttpData.getData());
                        // A size of 1 means the item just evaluated was the last pending one, so
                        // the success screen opens for its order and this screen closes; otherwise
                        // only that item is removed and the list redrawn.
                        if (list.size() == 1) {
                            EvaluateSuccessActivity.start(EvaluateActivity.this, bean.getOrderSn());
                            EvaluateActivity.this.onBackPressed();
                        } else {
                            list.remove(bean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });


    }

    private void getOrderDetail() {
        String id = getIntent().getStringExtra("id");
        EasyHttp.get(this)
                .api(new GetOrderDetailApi().setOrderSn(id))
                .request(new HttpCallback<HttpData<OrderListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderListBean> listHttpData) {
                        // Cleared before filling so a repeated fetch does not duplicate rows.
                        list.clear();

                        for (OrderListBean.OrderGoodsBean b : listHttpData.getData().getOrderGoods()) {
                            // Only goods with evaluateStatus 0 are listed; any other value is
                            // skipped.
                            if (b.getEvaluateStatus() == 0) {
                                list.add(b);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
