/*
 * Shows a paged, pull-to-refresh list of general equipment records, filtered by a device type
 * string that comes from the start intent or from a filter dialog. initData reads that type,
 * requests page 1 of the list and, separately, the available device types that feed the filter
 * dialog. Refresh and filter changes reset paging to page 1 and empty the shared mList, while
 * load-more only increments the page, so every request appends its rows to mList, which the
 * adapter displays directly. The outcome of each list request, seen in onEnd, decides whether
 * load-more may continue and whether the empty view appears.
 */
package com.smart.carefor.smart_devices.general_equipment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.general_equipment.adapter.GeneralEquipmentDetailAdapter;
import com.smart.carefor.smart_devices.general_equipment.api.GetGeneralEquipmentDetailApi;
import com.smart.carefor.smart_devices.general_equipment.api.GetGeneralEquipmentDetailTypeApi;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentDetailBean;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentDetailTypeBean;
import com.smart.carefor.ui.dialog.GeneralEquipmentDetailFilterDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GeneralEquipmentDetailActivity extends AppActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;

    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;

    /**
     * Built in initView around mList itself, so changing mList and calling notifyDataSetChanged is
     * how rows reach the screen.
     */
    private GeneralEquipmentDetailAdapter mAdapter;

    /**
     * Holds every page fetched since the last refresh, in request order; cleared only by
     * onRefresh.
     */
    private List<GeneralEquipmentDetailBean.ContentBean> mList = new ArrayList<>();

    /**
     * 1-based page number of the next list request; onRefresh resets it to 1 and
     * onLoadMoreRequested increments it.
     */
    private int page = 1;
    /**
     * Row count of the latest list response, reset to 0 before each request so a failed or empty
     * reply reads as "no more data" in onEnd.
     */
    private int resultSize = 0;

    /**
     * Device type filter sent with every list request. The start extra and the filter dialog set it.
     */
    private String mEquipmentType;

    /**
     * Created lazily on the first filter click and kept for reuse afterwards.
     */
    GeneralEquipmentDetailFilterDialog.Builder mDialog;
    /**
     * Device types for the filter dialog; getDeviceType refills this same list object in place
     * instead of replacing it.
     */
    List<GeneralEquipmentDetailTypeBean> mTypeList=new ArrayList<>();

    public static void start(Context context) {
        // Delegates with an empty string as the type extra.
        start(context,"");
    }

    public static void start(Context context, String equipmentType) {
        Intent intent = new Intent(context, GeneralEquipmentDetailActivity.class);
        // The extra key must match the one read in initData, or the type arrives as null.
        intent.putExtra("mEquipmentType",equipmentType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_equipment_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new GeneralEquipmentDetailAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The type must be set before getList runs, because the request reads it.
        mEquipmentType = getIntent().getStringExtra("mEquipmentType");
        getList();
        // Both requests run asynchronously, so the type list may still be empty if the filter
        // dialog opens early.
        getDeviceType();
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onRightClick(View view) {
        showGeneralEquipmentDetailFilterDialog();

    }

    private void showGeneralEquipmentDetailFilterDialog() {
        // The builder and its list data are set up once; later clicks only replace the listener
        // and show it again.
        if (mDialog==null){
            mDialog = new GeneralEquipmentDetailFilterDialog.Builder(this);
            mDialog.setListData(mTypeList);
        }
        mDialog.setListener(new GeneralEquipmentDetailFilterDialog.OnListener() {
            @Override
            public void onSub(BaseDialog dialog, String equipmentType) {
                mEquipmentType = equipmentType;
                onRefresh();
            }
        })
                .show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing and notifying before the request removes stale rows at once, so the new results
        // are not appended after them.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; the rows it returns are appended to the ones already shown.
        page++;
        getList();
    }

    private void getList() {
        resultSize = 0;
        // Requests 10 rows per page with the current page and type filter.
        EasyHttp.get(this).api(new GetGeneralEquipmentDetailApi()
                .setPage(page)
                .setSize(10)
                .setDeviceType(mEquipmentType)
        )
                .request(new HttpCallback<HttpData<GeneralEquipmentDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GeneralEquipmentDetailBean> data) {
                        // Each level of the response may be null; rows are appended only when the
                        // content list exists, otherwise resultSize stays 0.
                        if (data != null) {
                            if (data.getData() != null) {
                                if (data.getData().getContent() != null) {
                                    resultSize = data.getData().getContent().size();
                                    mList.addAll(data.getData().getContent());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // mSrFresh is null after the view binding is unbound, so a reply arriving
                        // after that changes nothing.
                        if ( mSrFresh == null) {
                            return;
                        }
                        if ( mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // A page with rows keeps load-more open; a page with none ends it. For
                        // example, if page 2 returns 4 rows, loadMoreComplete runs, and the page 3
                        // request that comes back with 0 rows calls loadMoreEnd.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set only when nothing at all has been loaded, not when
                        // the last page alone was empty.
                        if (mList.size() == 0) {
                            // Inflated with the application context and no parent, then handed to
                            // the adapter as its empty view.
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView textView = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            textView.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

    private void getDeviceType() {
        // Loads the device types once, at start, for the filter dialog.
        EasyHttp.get(this).api(new GetGeneralEquipmentDetailTypeApi())
                .request(new HttpCallback<HttpData<List<GeneralEquipmentDetailTypeBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GeneralEquipmentDetailTypeBean>> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                // Replaces the contents only when data is present; a null reply
                                // keeps the previous list.
                                mTypeList.clear();
                                mTypeList.addAll(data.getData());
                            }
                        }
                    }
                });
    }
}
