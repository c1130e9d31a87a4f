/*
 * Screen that shows invitation totals, a collapsible list of ongoing activities and a paged,
 * filterable list of invitation records, each loaded by its own GET request. initData and
 * pull-to-refresh fire all three requests, while load-more and the filter dialog only re-request
 * the records. Paging state is shared through page and resultSize: each record request resets
 * resultSize, its callbacks set it, and onEnd turns it into the adapter's load-more state. The
 * ongoing section keeps the full server list apart from the list the adapter shows, so the expand
 * toggle can switch between the first item and all of them.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaInvitationRecordAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaOnGoingActivityAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaInviteListApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaInviteTotalApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaOngoingActivityApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaInviteBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaInviteTotalBean;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalInvitationFilterDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @宝妈邀请记录
 *
 */
public class BamaInvitationRecordActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_invite_count)
    TextView mTvInviteCount;
    @BindView(R.id.tv_use_cabin_count)
    TextView mTvUseCabinCount;
    @BindView(R.id.rv_ongoing_activity)
    RecyclerView mRvOngoingActivity;
    @BindView(R.id.ll_zk)
    LinearLayout mLlZk;
    @BindView(R.id.ll_ongoing_activity)
    LinearLayout mLlOngoingActivity;
    @BindView(R.id.rv_invitation_list)
    RecyclerView mRvInvitationList;
    /**
     * Filter dialog, built on the first filter tap and reused afterwards, so its listener stays
     * the one created then.
     */
    BaseDialog dialog;
    @BindView(R.id.tv_zk)
    TextView mTvZk;
    @BindView(R.id.iv_zk)
    ImageView mIvZk;
    /**
     * Backing list of the ongoing-activity adapter: either the first item of
     * mOngoingActivityAllList or all of it.
     */
    private List<BamaInviteTotalBean> mOngoingActivityList = new ArrayList<>();
    /**
     * Full ongoing-activity list from the last response that carried data; a response without data
     * leaves it unchanged.
     */
    private List<BamaInviteTotalBean> mOngoingActivityAllList = new ArrayList<>();
    /**
     * Backing list of the record adapter; successful pages are appended to it, so it must be
     * cleared whenever page goes back to 1.
     */
    private List<BamaInviteBean.ContentBean> mInvitationRecordList = new ArrayList<>();
    private BamaOnGoingActivityAdapter mOngoingActivityAdapter;
    private BamaInvitationRecordAdapter mAdapter;
    /**
     * Page number sent with each record request, starting at 1; load-more raises it first and a
     * failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Row count of the last page received. It is reset before each request, so an empty response
     * ends paging; a failed later page sets -1.
     */
    private int resultSize = 0;
    //过滤条件
    private String inviteePhone;
    /**
     * Card filter from the dialog: 2 sends "1", 1 sends "0", and any other value, such as the
     * starting 0, sends no card filter.
     */
    private int inviteeCardOpened = 0;
    /**
     * True while every ongoing activity is shown, false while only the first is.
     */
    private boolean isZk = false;

    /**
     * Launches this screen with an Intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BamaInvitationRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bama_nvitation_record;
    }

    @Override
    protected void initView() {
        // Pads the title bar by the status bar height for the immersive layout.
        ImmersionBar.setTitleBar(this, mToolbar);
        // Both adapters are built on the field lists, so later code changes those lists in place
        // and calls notifyDataSetChanged instead of replacing them.
        mOngoingActivityAdapter = new BamaOnGoingActivityAdapter(mOngoingActivityList);
        mRvOngoingActivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOngoingActivity.setAdapter(mOngoingActivityAdapter);

        mAdapter = new BamaInvitationRecordAdapter(mInvitationRecordList);
        mRvInvitationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvInvitationList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The three requests run independently, and their callbacks may finish in any order.
        getBamaInviteTotal();
        getBamaOngoingActivity();
        getBamaInvitationRecord();
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        getBamaInviteTotal();
        getBamaOngoingActivity();
        // The record list is reset to page 1 and emptied before the request, because onSucceed
        // only appends; the totals and ongoing activities replace their own data.
        page = 1;
        mInvitationRecordList.clear();
        mAdapter.notifyDataSetChanged();
        getBamaInvitationRecord();
    }

    /**
     * 列表加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; if that page fails, onFail lowers it back so the
        // retry asks for the same page.
        page++;
        getBamaInvitationRecord();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh calls onRefresh, and scrolling to the end of the record list calls
        // onLoadMoreRequested.
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

    }

    /**
     * 宝妈邀请人数统计
     */
    private void getBamaInviteTotal() {
        EasyHttp.get(this)
                .api(new GetBamaInviteTotalApi())
                .request(new HttpCallback<HttpData<BamaInviteTotalBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BamaInviteTotalBean> result) {
                        // With no data, the previous counts stay on screen.
                        if (result.getData() == null) {
                            return;
                        }
                        // Concatenating with an empty string hands the counts to setText as text.
                        mTvInviteCount.setText("" + result.getData().getRegisterCount());
                        mTvUseCabinCount.setText("" + result.getData().getUseCabinCount());
                    }
                });
    }

    /**
     * 宝妈进行中的活动
     */
    private void getBamaOngoingActivity() {
        EasyHttp.get(this)
                .api(new GetBamaOngoingActivityApi())
                .request(new HttpCallback<HttpData<List<BamaInviteTotalBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BamaInviteTotalBean>> result) {
                        // A null payload leaves mOngoingActivityAllList as it was, so onEnd lays
                        // out the last list that arrived.
                        if (result.getData() == null) {
                            return;
                        }
                        mOngoingActivityAllList.clear();
                        mOngoingActivityAllList.addAll(result.getData());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs once the request has finished, so the section is laid out
                        // from whatever mOngoingActivityAllList holds. An empty list hides the
                        // section, a single item shows it without the toggle, and more items show
                        // only the first with the toggle; for 3 activities the adapter gets 1
                        // until the toggle is tapped.
                        if (mOngoingActivityAllList.size() == 0) {
                            mLlOngoingActivity.setVisibility(View.GONE);
                        } else if (mOngoingActivityAllList.size() == 1) {
                            mOngoingActivityList.clear();
                            mOngoingActivityList.addAll(mOngoingActivityAllList);
                            mOngoingActivityAdapter.notifyDataSetChanged();
                            mLlOngoingActivity.setVisibility(View.VISIBLE);
                            mLlZk.setVisibility(View.GONE);
                        } else {
                            mOngoingActivityList.clear();
                            mOngoingActivityList.addAll(mOngoingActivityAllList.subList(0, 1));
                            mOngoingActivityAdapter.notifyDataSetChanged();
                            mLlOngoingActivity.setVisibility(View.VISIBLE);
                            mLlZk.setVisibility(View.VISIBLE);
                            // Each time more than one activity arrives, the section starts
                            // collapsed, even if it was expanded before the refresh.
                            isZk = false;
                            mTvZk.setText("展开");
                            mIvZk.setImageResource(R.drawable.icon_jt_zk);
                        }
                    }
                });
    }

    /**
     * 获取邀请记录列表
     */
    private void getBamaInvitationRecord() {
        GetBamaInviteListApi getBamaInviteListApi = new GetBamaInviteListApi();
        // An empty or null phone sends no phone filter.
        if (!TextUtils.isEmpty(inviteePhone)) {
            getBamaInviteListApi.setInviteePhone(inviteePhone);
        }
        if (inviteeCardOpened == 2) {
            getBamaInviteListApi.setInviteeCardOpened("1");
        } else if (inviteeCardOpened == 1) {
            getBamaInviteListApi.setInviteeCardOpened("0");
        }
        resultSize = 0;
        EasyHttp.get(this)
                .api(getBamaInviteListApi.setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<BamaInviteBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BamaInviteBean> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        // The count is taken before appending so onEnd can tell an empty page from
                        // one with rows; any positive count, such as 10 or 3, leads to
                        // loadMoreComplete.
                        resultSize = result.getData().getContent().size();
                        mInvitationRecordList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page leaves resultSize at 0, so the list shows its end
                        // state instead of a retry. A failed later page steps page back and sets
                        // -1, so the adapter offers a retry of that page.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // unbind nulls the view fields, so a response arriving after the bindings
                        // are cleared stops here.
                        if (mSrFresh == null) {
                            return;
                        }
                        // Ends the pull-to-refresh spinner once the record request finishes,
                        // whether it succeeded or failed.
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // Maps resultSize to the adapter footer: 0 means no more pages, a negative
                        // value means the load failed, and a positive value means more may follow.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Only when no rows have been loaded at all; a new empty view is inflated
                        // each time this happens.
                        if (mInvitationRecordList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list,null);
                            TextView mTvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            mTvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

    /**
     * One handler serves the expand toggle and both filter views, switching on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_sx, R.id.iv_sx, R.id.ll_zk})
    @SingleClick
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_zk:
                // The toggle is made visible only when onEnd saw more than one activity, so
                // collapsing keeps just the first.
                if (isZk) {
                    isZk = false;
                    mOngoingActivityList.clear();
                    mOngoingActivityList.addAll(mOngoingActivityAllList.subList(0, 1));
                    mOngoingActivityAdapter.notifyDataSetChanged();
                    mTvZk.setText("展开");
                    mIvZk.setImageResource(R.drawable.icon_jt_zk);
                } else {
                    isZk = true;
                    mOngoingActivityList.clear();
                    mOngoingActivityList.addAll(mOngoingActivityAllList);
                    mOngoingActivityAdapter.notifyDataSetChanged();
                    mTvZk.setText("收起");
                    mIvZk.setImageResource(R.drawable.icon_jt_sq);
                }
                break;
            case R.id.tv_sx:
            case R.id.iv_sx:
                if (dialog == null) {
                    // Built once; the listener writes the chosen filters into the fields and
                    // restarts the record list from page 1, clearing old rows because onSucceed
                    // appends.
                    dialog = new EcologicalInvitationFilterDialog.Builder(this)
                            .setListener(new EcologicalInvitationFilterDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog, String inviteePhone1, int inviteeCardOpened1) {
                                    // The parameters carry a 1 suffix, so they don't hide the
                                    // fields they are copied into.
                                    inviteePhone = inviteePhone1;
                                    inviteeCardOpened = inviteeCardOpened1;
                                    page = 1;
                                    mInvitationRecordList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    getBamaInvitationRecord();
                                }
                            }).create();
                }
                dialog.show();
                break;

        }

    }
}
