/*
 * Shows a user's profile header and a paged list of their articles. onCreateView binds the views,
 * registers two MediaViewModel observers and builds the toolbar and list. When a user was passed
 * in, it then asks the view model for that user and starts a refresh. The user observer replaces
 * the field and redraws the header through loadData, and the list observer appends each page to
 * the adapter. Pull-to-refresh clears the list and requests page 1, load-more asks for the page
 * after the last one received, and tapping a row opens that article.
 */
package com.smart.carefor.presentation.ui.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Page;
import com.smart.domain.entity.pojo.User;

/**
 * <p>
 * 媒体主页
 */
public class MediaFragment extends Fragment {

    public static final String   TAG = "MediaFragment";
    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.head)
    ImageView       head;
    @BindView(R.id.follow)
    TextView        follow;
    @BindView(R.id.followNumber)
    TextView        followNumber;
    @BindView(R.id.fansNumber)
    TextView        fansNumber;
    @BindView(R.id.zanNumber)
    TextView        zanNumber;
    @BindView(R.id.followLabel)
    TextView        followLabel;
    @BindView(R.id.fansLabel)
    TextView        fansLabel;
    @BindView(R.id.zanLabel)
    TextView        zanLabel;
    @BindView(R.id.line)
    ImageView       line;
    @BindView(R.id.auth)
    TextView        auth;
    @BindView(R.id.infoLayer)
    ConstraintLayout infoLayer;
    @BindView(R.id.recyclerView)
    XRecyclerView   recyclerView;
    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.noMore)
    TextView        noMore;

    MediaAdapter adapter;

    Unbinder unbinder;

    /**
     * Set by newInstance, then replaced by each user the view model delivers; the header, toolbar
     * and loading code all read it.
     */
    User user;
    /**
     * Last page received; it is null until the first page arrives and again after each
     * pull-refresh, which blocks load-more.
     */
    Page<CategoryArticles> page;

    MediaViewModel viewModel;

    public static MediaFragment newInstance(User data) {
        Bundle bundle = new Bundle();

        MediaFragment fragment = new MediaFragment();
        // The bundle stays empty because the user lives only in the field.
        fragment.setArguments(bundle);
        fragment.user = data;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);

        View view = inflater.inflate(R.layout.fragment_media, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The adapter that the observers use must exist before data arrives; setupRecyclerView
        // creates it before the refresh below sends the first request.
        setupViewModel();
        setupUi();

        // With no user (e.g. after the system recreates the fragment), only the toast is shown.
        if (null != user) {
            viewModel.getUser(user.getId());
            // Triggers the list's refresh listener, which loads page 1.
            recyclerView.refresh();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != user) {
            // Redraws the header from the stored user on every resume; no request is sent here.
            loadData();
        }
    }

    public void setupUi() {
        setupToolbar();
        setupRecyclerView();

        follow.setOnClickListener(v -> {
            // The follow state flips locally without waiting for the request's result.
            viewModel.followUser(user.getId());
            user.setFollow(!user.isFollow());
            updateFlow(user.isFollow());
        });
    }

    public void setupViewModel() {
        viewModel.getUser().observe(this, user -> {

            // A null response, or one without a user, leaves the current header as it is.
            if (user != null && user.getUser() != null) {
                this.user = user.getUser();

                loadData();
            }
        });

        viewModel.getPageCategoryArticles().observe(this, data -> {
            // Both spinners stop on every delivery, whichever of refresh or load-more started it.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();

            if (data != null) {
                page = data.getData();

                if (page.getList() != null) {
                    // Pages are appended, so page 2 lands after page 1's 30 items; a refresh
                    // empties the list first.
                    adapter.getData().addAll(page.getList());
                    adapter.notifyDataSetChanged();
                }

                // The empty notice appears only when no articles are loaded in total, not when a
                // single later page comes back empty.
                noMore.setVisibility((0 == adapter.getData().size()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void loadData() {
        Glide.with(getContext()).load(user.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head);

        updateFlow(user.isFollow());

        zanNumber.setText(String.valueOf(user.getZanCount()));
        followNumber.setText(String.valueOf(user.getFollowCount()));
        fansNumber.setText(String.valueOf(user.getFanceCount()));
        // INVISIBLE rather than GONE keeps the badge's space so the layout does not shift.
        auth.setVisibility(TextUtils.isEmpty(user.getIdentity()) ? View.INVISIBLE : View.VISIBLE);
    }

    public void setupToolbar() {
        // Without a user the toolbar gets no title and no up button.
        if (null == user) {
            AndroidKit.toast("用户信息异常");
            return;
        }

        toolbar.setTitle(user.getNickname());

        AppCompatActivity activity = ((AppCompatActivity)getActivity());
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Dropping page makes load-more do nothing until the new page 1 arrives.
                page = null;

                adapter.getData().clear();
                adapter.notifyDataSetChanged();

                // Requests 30 articles per page, starting at page 1.
                viewModel.articlesWithUser(user.getId(), 30, 1);
            }

            @Override
            public void onLoadMore() {
                if (null != page) {
                    // Asks for the page after the last one received, e.g. page 3 after page 2.
                    viewModel.articlesWithUser(user.getId(), 30, page.getPageNumber() + 1);
                }
            }
        });

        adapter = new MediaAdapter();
        // Row taps open the article detail with the article's id.
        adapter.setRefreshData(data -> NewsDetailActivity.getInstance(getActivity(), data.getId()));

        recyclerView.setAdapter(adapter);
    }


    /**
     * True shows the already-followed text in grey with no background; false shows the follow text
     * in white on the rounded button.
     */
    private void updateFlow(boolean flow) {
        if (flow) {
            follow.setBackground(null);
            follow.setText(getResources().getString(R.string.string_already_follow));
            follow.setTextColor(getResources().getColor(R.color.colorTextGlay));
        } else {
            follow.setText(getResources().getString(R.string.string_follow));
            follow.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
            follow.setTextColor(getResources().getColor(R.color.app_color_white));
        }
    }
}
