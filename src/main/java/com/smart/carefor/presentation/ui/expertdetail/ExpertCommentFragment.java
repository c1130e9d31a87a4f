/*
 * Shows the reviews tab for one expert, keyed by the id in its arguments. It uses the
 * ExpertDetailViewModel owned by its parent ExpertDetailFragment, so it works only as a child of
 * that fragment. A pull-to-refresh clears the adapter's list and asks the view model to fetch
 * reviews for the id. The observer then stops the refresh indicator, appends the fetched reviews,
 * and shows the empty label when the list is empty.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.MyRecycleView;

public class ExpertCommentFragment extends Fragment {
    public static final String TAG = "ExpertCommentFragment";

    @BindView(R.id.recyclerView)
    MyRecycleView recyclerView;

    @BindView(R.id.main)
    ConstraintLayout main;

    @BindView(R.id.empty)
    TextView empty;

    private ExpertDetailViewModel viewModel;
    private Unbinder unbinder;
    private ExpertCommentAdapter expertCommentAdapter;

    private long id;

    /**
     * Use this factory so the id is kept in the arguments bundle, where onCreate reads it back
     * even after the fragment is re-created.
     */
    public static ExpertCommentFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        ExpertCommentFragment fragment = new ExpertCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is taken before setupViewModel observes it and before setupUi's refresh
        // handler calls it.
        this.viewModel = ((ExpertDetailFragment) getParentFragment()).getViewModel();
        View view = inflater.inflate(R.layout.fragment_expert_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The observer only gets values once the view lifecycle has started, after setupUi has
        // created expertCommentAdapter, which the observer uses.
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is destroyed, since the fragment object can outlive
        // its view.
        unbinder.unbind();
    }

    public void setupViewModel() {
        viewModel.getPatientReviews().observe(getViewLifecycleOwner(), consultDetail -> {
            // Called before the null check, so the pull indicator stops even when the value is
            // null.
            recyclerView.refreshComplete();
            if (consultDetail != null) {
                // Appends instead of replacing; onRefresh has already cleared the list, so a
                // refresh shows only the newly fetched reviews.
                expertCommentAdapter.getData().addAll(consultDetail);
                expertCommentAdapter.notifyDataSetChanged();
                // The empty label is shown only for a non-null, zero-length result; a null value
                // leaves it as it was.
                empty.setVisibility(consultDetail.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setupUi() {
        setupRecycleView();
    }

    public void setupRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled, which is why onLoadMore does nothing.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                empty.setVisibility(View.GONE);
                // Clearing and notifying before the request keeps the old reviews from appearing
                // next to the new ones.
                expertCommentAdapter.getData().clear();
                expertCommentAdapter.notifyDataSetChanged();
                viewModel.doPatientReviews(id);
            }

            @Override
            public void onLoadMore() {
            }
        });
        expertCommentAdapter = new ExpertCommentAdapter(viewModel);
        recyclerView.setAdapter(expertCommentAdapter);
        // Called last because the refresh it starts relies on both the listener and the adapter
        // being set.
        recyclerView.refresh();
    }
}
