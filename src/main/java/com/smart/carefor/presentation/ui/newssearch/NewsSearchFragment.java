/*
 * Runs a keyword search over news articles and lists the results. onCreateView fetches the
 * NewsSearchViewModel, binds the views, attaches the LiveData observers and then builds the
 * toolbar and list. The SearchView appears later, when the options menu is created. A submitted
 * query is stored in word and passed to the view model through search(). When the articles
 * LiveData emits, the ids are appended to the adapter and the progress HUD and refresh indicators
 * are cleared. Pull-to-refresh repeats the stored query without the HUD.
 */
package com.smart.carefor.presentation.ui.newssearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.news.NewsListAdapter;
import com.smart.carefor.presentation.utilities.ProgressHudHelper;

public class NewsSearchFragment extends Fragment
{

    public static final String TAG = "NewsSearchFragment";
    @BindView(R.id.main)
    ConstraintLayout  main;
    @BindView(R.id.recyclerView)
    XRecyclerView     recyclerView;
    @BindView(R.id.toolbar)
    Toolbar           toolbar;
    /**
     * Assigned only in setupSearch, once the options menu is built, so it can still be null when
     * the first results arrive.
     */
    SearchView        searchView;
    private Unbinder unbinder;
    private NewsListAdapter detailAdapter;
    private boolean lastPage;
    private NewsSearchViewModel viewModel;
    /**
     * Last submitted query. It stays null until the first submit, so pull-to-refresh does nothing
     * before then.
     */
    private String word;

    public static NewsSearchFragment newInstance()
    {

        Bundle bundle = new Bundle();
        NewsSearchFragment fragment = new NewsSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters: ButterKnife must bind before setupViewModel and setupUi touch
     * recyclerView and toolbar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        viewModel = ViewModelProviders.of(this).get(NewsSearchViewModel.class);
        View root = inflater.inflate(R.layout.fragment_news_search, container, false);
        unbinder = ButterKnife.bind(this, root);
        setupViewModel();
        setupUi();
        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed in onDestroyView and only fire
     * once the view is started. By then setupUi has created detailAdapter. The two enable flags
     * set here are overwritten by setupUi, which runs afterwards.
     */
    public void setupViewModel()
    {
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.getLastPage().observe(owner, this::noMore);
        // New ids are appended, not swapped in, so callers clear the adapter before each request.
        // The clean-up steps below run even when the list is null.
        viewModel.getArticles().observe(owner, idList -> {
            if (null != idList)
            {
                detailAdapter.getData().addAll(idList);
                detailAdapter.notifyDataSetChanged();
            }
            // Both are called because the observer cannot tell whether a refresh or a load-more
            // started the request.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            ProgressHudHelper.me().dismissHud();
            if (searchView != null)
            {
                searchView.clearFocus();
            }
        });
    }

    private void noMore(boolean last)
    {
    }

    /**
     * The position indexes the adapter's current data list, so it must come from that adapter's
     * click callback.
     */
    public void go2NewsDetail(int position)
    {
        ArticleViewActivity.startWithArticle(detailAdapter.getData().get(position), getActivity());
    }

    public void setupUi()
    {
        setupToolbar();
        // 设置新闻列表的点击事件
        detailAdapter = new NewsListAdapter();
        detailAdapter.setSearchType(true);
        // The click callback hands back an adapter position, which go2NewsDetail resolves to a
        // data entry.
        detailAdapter.setClickCallBack(position -> go2NewsDetail(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // 设置RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        // Final state: pull-to-refresh on, load-more off, overriding the values set in
        // setupViewModel.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                // With no query yet, the refresh gesture is ignored. refreshComplete is then never
                // called from the observer.
                if (!TextUtils.isEmpty(word))
                {
                    detailAdapter.getData().clear();
                    detailAdapter.notifyDataSetChanged();
                    viewModel.articleSearch(word, false);
                }
            }

            @Override
            public void onLoadMore()
            {
            }
        });
        recyclerView.setAdapter(detailAdapter);
    }

    /**
     * The host activity must be an AppCompatActivity, or these casts throw a ClassCastException.
     */
    public void setupToolbar()
    {
        ////// 使用toolBar替代ActionBar
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        // Without this the fragment's onCreateOptionsMenu is never called, and the SearchView
        // would not exist.
        setHasOptionsMenu(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_search, menu);
        // The menu must be inflated first so that findItem can locate the search item.
        setupSearch(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

        }
        // Every menu item is reported as handled.
        return true;
    }

    /**
     * The HUD shown here is dismissed by the articles observer. The list is cleared first because
     * that observer appends.
     */
    private void search(String keyword)
    {
        ProgressHudHelper.me().showHud(getActivity());
        detailAdapter.getData().clear();
        detailAdapter.notifyDataSetChanged();
        viewModel.articleSearch(keyword, false);
    }

    private void setupSearch(Menu menu)
    {
        MenuItem item = menu.findItem(R.id.menu_search_view);
        searchView = (SearchView) item.getActionView();
        searchView.setSubmitButtonEnabled(true);
        // The search field stays expanded instead of collapsing to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(toolbar.getWidth());
        searchView.setQueryHint("搜索你感兴趣的内容");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // The query is saved before searching so a later pull-to-refresh can repeat it.
                word = query;
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Returning true on each keystroke means no search runs until the query is
                // submitted.
                return true;
            }
        });
    }

}
