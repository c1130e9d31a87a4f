/*
 * Shows the expert consultation screen. It inflates and binds the layout, takes an ExpertViewModel
 * scoped to this fragment, registers observers and builds the list, then asks the view model to
 * load banners, recommended doctors and all doctors. The three list values are pushed into one
 * ExpertAdapter. The other observed values open the detail, search, web or banner target screen
 * and are then cleared. The observers use expertAdapter, which setupUi creates after they are
 * registered; this works because LiveData only delivers to an observer once the view lifecycle has
 * started.
 */
package com.smart.carefor.presentation.ui.expert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.DemoHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.expertdetail.ExpertDetailActivity;
import com.smart.carefor.presentation.ui.expertsearch.ExpertSearchActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.domain.helper.DisplayTreeHelper;

public class ExpertFragment extends Fragment {

    public static final String TAG = "ExpertFragment";
    private Unbinder unbinder;
    private ExpertViewModel viewModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.newMsgLayer)
    ConstraintLayout newMsgLayer;
    @BindView(R.id.newMsg)
    ImageView newMsg;
    @BindView(R.id.newMsgFlag)
    ImageView newMsgFlag;
    private String mobiles;

    public static ExpertFragment newInstance() {
        Bundle args = new Bundle();
        ExpertFragment fragment = new ExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ExpertAdapter expertAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment rather than its view, so the view model and its last values
        // outlive onDestroyView and are handed to the observers of the next view.
        viewModel = ViewModelProviders.of(this).get(ExpertViewModel.class);
        View view = inflater.inflate(R.layout.fragment_expert, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViewModel();
        setupUi();

        // The three loads run independently, and each result reaches the screen only through its
        // own LiveData observer, so the order in which they finish does not matter.
        viewModel.getBanner();
        viewModel.getRecommend();
        viewModel.getAll();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public void setupViewModel() {
        viewModel.getExpertBanner().observe(getViewLifecycleOwner(), expertBanners -> {
            expertAdapter.setBanners(expertBanners);
            expertAdapter.notifyDataSetChanged();
        });

        viewModel.getRecommendDoctors().observe(getViewLifecycleOwner(), recommends -> {
            expertAdapter.setRecommends(recommends);
            expertAdapter.notifyDataSetChanged();
        });

        // Replaces the adapter's own list rather than appending to it, so a repeat delivery of the
        // same value after the view is recreated does not duplicate rows.
        viewModel.getAllDoctors().observe(getViewLifecycleOwner(), doctors -> {
            expertAdapter.getData().clear();
            expertAdapter.getData().addAll(doctors);
            expertAdapter.notifyDataSetChanged();
        });

        // Each navigation value is set back to null once it has opened its screen, so a new view
        // of this fragment (after a rotation or a return) is not handed the last one again.
        viewModel.getDoctorId().observe(getViewLifecycleOwner(), id -> {
            if (null != id) {
                ExpertDetailActivity.newInstance(getActivity(), id);
                viewModel.getDoctorId().setValue(null);
            }
        });

        viewModel.getSearchId().observe(getViewLifecycleOwner(), id -> {
            if (null != id) {
                ExpertSearchActivity.newInstance(getActivity());
                viewModel.getSearchId().setValue(null);
            }
        });

        viewModel.getJumpUrl().observe(getViewLifecycleOwner(), url -> {
            if (null != url) {
                WebActivity.getInstance(getActivity(), url);
                viewModel.getJumpUrl().setValue(null);
            }
        });

        viewModel.getMore().observe(getViewLifecycleOwner(), more -> {
            if (null != more) {
                ExpertSearchActivity.newInstance(getActivity());
                viewModel.getMore().setValue(null);
            }
        });

        viewModel.getSelectBanner().observe(getViewLifecycleOwner(), banner -> {
            if (null != banner) {
                BaseActivity.bannerJump(banner.getJump_type(), banner.getItem_id(), banner.getUrl(), getActivity());
                viewModel.getSelectBanner().setValue(null);
            }
        });
    }

    public void setupUi() {
        setupToolbar();
        setupMsg();
        setupRecycleView();


        // setupToolbar has already made the flag invisible, so the application instance receives
        // it hidden; the click handler in setupMsg hides it again when the message page is opened.
        DemoApplication.getInstance().setNewMsgFlag(newMsgFlag);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupToolbar() {
        toolbar.setTitle("专家咨询");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        newMsgFlag.setVisibility(View.INVISIBLE);
    }

    public void setupMsg() {
        newMsg.setOnClickListener(v -> {
            newMsgFlag.setVisibility(View.INVISIBLE);
            // The message page address is looked up by key, and the current message mobiles from
            // the chat helper are then appended as an extra query parameter.
            String displayUrl = DisplayTreeHelper.getDisplayUrl("wenzhenjilu", DisplayTreeHelper.client_center);
            WebActivity.getInstance(getActivity(), displayUrl + "&moniles=" + DemoHelper.getInstance().getCurrentMessageMobiles());
            mobiles = "";
        });
    }

    public void setupRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Both pull-to-refresh and load-more are turned off, so list content comes only from the
        // view model observers in setupViewModel.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        // The adapter gets the view model itself; this fragment never calls the go2 methods that
        // set the navigation values observed in setupViewModel.
        expertAdapter = new ExpertAdapter(viewModel);
        recyclerView.setAdapter(expertAdapter);
    }
}
