/*
 * Shows the user's families in a RecyclerView. initView wires a FamilyListAdapter, with the
 * activity as its row-click listener. initData fetches GetFamilyListApi through EasyHttp and hands
 * the returned list to that adapter. The callback writes to mAdapter, so initView must have run
 * first. Tapping a row opens FamilyDetailActivity for that row's homeUuid, and initEvent reruns
 * initData when a matching MsgEvent arrives on RxBus.
 */
package com.smart.carefor.ui.family;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.demon.rxbus.RxBus;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.family.adapter.FamilyListAdapter;
import com.smart.carefor.ui.family.api.GetFamilyListApi;
import com.smart.carefor.ui.family.bean.MyFamilyListBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The families the user belongs to, from GetFamilyListApi; a row opens that family's detail.
 */
public final class MyFamilyListActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    private FamilyListAdapter mAdapter;

    /**
     * Starts the activity with a bare Intent; it reads no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFamilyListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_family_list;
    }

    @Override
    protected void initView() {
        setTitle("我的家庭");
        RecyclerView recyclerView = findViewById(R.id.rv_family);
        mAdapter = new FamilyListAdapter(this);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new GetFamilyListApi())
                .request(new HttpCallback<HttpData<List<MyFamilyListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MyFamilyListBean>> data) {
                        // The whole list from the response is given to the adapter. A reload
                        // through initEvent hands it a fresh list in the same way.
                        mAdapter.setData(data.getData());
                    }
                });
    }

    protected void initEvent() {
        // A family dissolved, left or joined elsewhere posts this; the list reloads.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        // Both the type and the message must match; any other MsgEvent is ignored.
                        // equals is called on the values returned by getType() and getMsg().
                        if (msgEvent.getType().equals(StaticEventCode.Type_Family)
                                && msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                            initData();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter's current data, so the homeUuid comes from the list set by
        // the latest successful initData.
        FamilyDetailActivity.start(this, mAdapter.getItem(position).getHomeUuid());
    }
}
