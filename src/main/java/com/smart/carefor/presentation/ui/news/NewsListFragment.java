/*
 * Shows one news category as a pull-to-refresh list. The category is loaded by the id given to
 * newInstance, and NewsViewModel supplies banner ids and article ids through LiveData. Banner ids
 * become a BannerView header and article ids feed a NewsListAdapter, and both observers end the
 * refresh and load-more indicators. A footer button clears the banner and restarts a refresh,
 * which asks the view model for the category's articles again. Taps open either SmallVideoActivity
 * or ArticleViewActivity, depending on the category and the article.
 */
package com.smart.carefor.presentation.ui.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.comm.MyRecycleView;
import com.smart.carefor.presentation.ui.comm.widget.BannerView;
import com.smart.carefor.presentation.ui.comm.widget.LoadMore;
import com.smart.carefor.presentation.ui.smallvideo.SmallVideoActivity;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Banners;
import com.smart.domain.entity.pojo.Categories;
import com.smart.domain.entity.pojo.CategoryArticles;

import java.util.List;

//继承了Fragment就会有生命周期函数，比如：onCreate,onResume,,,, 除此之外，在onHiddenChanged(boolean hide)可以监听Fragment的显示和隐藏
public class NewsListFragment extends Fragment {

    public static final String TAG = "NewsListFragment";
    private NewsViewModel viewModel;
    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.recyclerView)
    MyRecycleView recyclerView;
    private Unbinder unbinder;

    private LoadMore loadMore;

    private NewsListAdapter detailAdapter;

    private Categories categories;
    private BannerView bannerView;

    /**
     * The fragment must be created here, because onCreate reads the category id from these
     * arguments.
     */
    public static NewsListFragment newInstance(long categoryId) {
        Bundle args = new Bundle();
        args.putLong("id", categoryId);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = getArguments().getLong("id");
        // May yield null, in which case setupUi stops before creating the adapter or starting a
        // load.
        categories = Source.newsRepository.getCategories(id);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Observers are registered before setupUi builds the adapter. LiveData delivers only once
        // the view lifecycle is started, after this method returns, so detailAdapter exists when
        // updateArticle first runs.
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setupViewModel() {
        // The view lifecycle owner detaches these observers when the view is destroyed, so they
        // never touch views cleared by unbind.
        viewModel.getBanners().observe(getViewLifecycleOwner(), this::updateBanners);
        viewModel.getArticles().observe(getViewLifecycleOwner(), this::updateArticle);
    }

    private void updateBanners(List<Long> ids) {
        // The old header is removed and destroyed before any new one is added, so each banner
        // update leaves at most one BannerView attached.
        if (null != bannerView) {
            recyclerView.removeHeaderView(bannerView);
            bannerView.onDestroy();
            bannerView = null;
        }
        if (null != ids && ids.size() > 0) {
            bannerView = new BannerView(getContext());
            bannerView.setupData(ids, categories.getFlag());
            // Tapping a banner resolves its id within this category and passes the item type, id
            // and url to BaseActivity.bannerJump; an unknown id does nothing.
            bannerView.setRefreshData(id -> {
                Banners bannerId = Source.newsRepository.getBanner(categories.getFlag(), id);
                if (null != bannerId)
                    BaseActivity.bannerJump(bannerId.getItemtype(), bannerId.getItem_id(), bannerId.getUrl(), getActivity());
            });
            recyclerView.addHeaderView(bannerView);
        }
        // Runs even when there are no banners, so the list's loading indicators still stop.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    private void updateArticle(List<Long> ids) {
        // A null list keeps the current rows but still stops the indicators below.
        if (null != ids) {
            detailAdapter.setData(ids);
            detailAdapter.notifyDataSetChanged();
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    private void go2SmallVideo(int position) {
        // Passes every loaded id so the video screen can page through the whole list, starting at
        // the tapped index. For example, ids 7, 9, 12 with a tap on the second row open at index 1
        // of a three-entry array.
        int size = detailAdapter.getData().size();
        long[] xx = new long[size];
        for (int i = 0; i < size; i++) {
            xx[i] = detailAdapter.getData().get(i);
        }
        SmallVideoActivity.getInstance(getActivity(), xx, position);
    }

    private void go2NewsDetail(int position) {
        long articleId = detailAdapter.getData().get(position);
        CategoryArticles categoryArticles = Source.newsRepository.getArticles(categories.getFlag(), articleId);
        if (null != categoryArticles) {
            // A small-video article in this list opens the video screen with just its own id at
            // index 0. If the repository has no entry, the article view opens instead.
            if (categoryArticles.isSmallVideo()) {
                long[] xx = new long[]{articleId};
                SmallVideoActivity.getInstance(getActivity(), xx, 0);
                return;
            }
        }
        ArticleViewActivity.startWithArticle(detailAdapter.getData().get(position), getActivity());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupUi() {
        loadMore = new LoadMore(getContext());
        // The footer button acts as a full reload: it hides itself, drops the banner header,
        // scrolls to the top and triggers onRefresh.
        loadMore.more.setOnClickListener(v -> {
            loadMore.more.setVisibility(View.GONE);
            if (null != bannerView) {
                recyclerView.removeHeaderView(bannerView);
                bannerView.onDestroy();
                bannerView = null;
            }
            recyclerView.scrollToPosition(0);
            recyclerView.refresh();
        });
        if (null == categories) return;
        if ("smallvideo".equals(categories.getFlag())) {
            // The smallvideo category shows two columns and opens the video pager on tap; every
            // other category uses a vertical list that opens article detail.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            detailAdapter = new NewsListAdapter(categories);
            detailAdapter.setClickCallBack(position -> {
                go2SmallVideo(position);
            });
        } else {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            detailAdapter = new NewsListAdapter(categories);
            detailAdapter.setClickCallBack(position -> {
                go2NewsDetail(position);
            });
        }
        recyclerView.setFootView(loadMore, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                ((LoadMore) yourFooterView).more.setText(getResources().getString(R.string.string_more));
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                // The button reappears each time loading ends, after the click handler hid it.
                loadMore.more.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {

            }
        });
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Passes the category flag and true on every refresh; results arrive through the
                // observers set up in setupViewModel.
                viewModel.articles(categories.getFlag(), true);
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerView.setAdapter(detailAdapter);

        // The listener and adapter are installed first, so this initial refresh reaches onRefresh
        // and requests the first page.
        recyclerView.refresh();
    }

}
