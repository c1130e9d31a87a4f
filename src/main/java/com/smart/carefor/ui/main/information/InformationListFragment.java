/*
 * Shows a paged, pull-to-refresh list of information items for the category id stored in the
 * fragment arguments. initView builds the adapter over mList and wires the refresh, load-more and
 * click listeners, and initData asks for page 1. getListData appends each returned page to mList
 * and tells the adapter whether more pages may follow. onRefresh resets the page and clears the
 * list, onLoadMoreRequested advances it, and a failed later page steps it back. Tapping an article
 * or audio row opens a web page built from the row's id and the category id; an article tap first
 * stores a tracking event.
 */
package com.smart.carefor.ui.main.information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.main.api.GetInfoTabListApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.information.adapter.InformationArticleListAdapter;
import com.smart.carefor.ui.main.information.bean.NewInformationBean;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InformationListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;

    private InformationArticleListAdapter mAdapter;
    /**
     * Rows shown by the adapter, which is built over this list. Pages are only appended here and
     * are emptied only by onRefresh, and every change is followed by notifyDataSetChanged.
     */
    private List<NewInformationListBean> mList = new ArrayList<>();
    /**
     * Rebuilt on each article tap; it is only kept between taps.
     */
    private EventInfoBean mEventInfoBean;

    /**
     * The fragment must be created here, because the request and both click branches read the id
     * back from the arguments under the key "id".
     */
    public static InformationListFragment newInstance(String id) {
        InformationListFragment fragment = new InformationListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void initView() {
        mAdapter = new InformationArticleListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Divider of height 1 in colorF5F5F5 between rows.
        mRecyclerView.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5))
                .height(1)
                .build());
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        // The position indexes mList directly. Only "article" and "audio" rows react here; for
        // "video" rows, taps on the nested video list are handled inside
        // InformationArticleListAdapter.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("article".equals(mList.get(position).getType())){
                    // The event is serialized with Gson and stored through SPUtils before the
                    // article page opens.
                    mEventInfoBean =new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Information);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setPartId(getArguments().getString("id"));
                    mEventInfoBean.setRelType("2");
                    mEventInfoBean.setRelId(mList.get(position).getArticle().getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                    // Parameters start with "&", so the base URL already carries a query. For
                    // example, article id 42 in category "7" gives "...&id=42&partId=7".
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_ARTICLE_Detail+"&id="+ mList.get(position).getArticle().getId() + "&partId=" + getArguments().getString("id"));
                }else if ("audio".equals(mList.get(position).getType())){
                    // Audio rows use the history item's id and the review URL instead of the
                    // article detail URL.
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Previous_Review+"&id="+ mList.get(position).getHistory().getId() + "&partId=" + getArguments().getString("id"));
                }
            }
        });
    }

    @Override
    protected void initData() {
       getListData();
    }
    /**
     * One-based page number sent with a page size of 10.
     */
    int page=1;
    private void getListData() {
        // Each call requests the current page. onEnd then stops the refresh spinner and sets the
        // empty view when nothing has been loaded.
        EasyHttp.get(this)
                .api(new GetInfoTabListApi().setId(getArguments().getString("id")).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<NewInformationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<NewInformationBean> messageBeanHttpData) {
                        // Results are appended before the check below, so an empty page adds
                        // nothing and ends load-more.
                        mList.addAll(messageBeanHttpData.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                        if (messageBeanHttpData.getData().getContent().size() > 0) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed later page is rolled back and asked for again from the footer.
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The binding clears mSrFresh on unbind, so a response arriving after the
                        // view is gone stops here.
                        if (mSrFresh == null) {
                            return;
                        }

                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }

                        // Only when nothing is loaded at all, for example a first page that came
                        // back empty or failed, does the placeholder view replace the list.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                            tv_describe.setText("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Clearing the list and notifying before the request removes the old rows at once, and
        // page 1 restarts the sequence.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getListData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. A failed load rolls it back.
        page++;
        getListData();
    }
}
