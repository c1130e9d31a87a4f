/*
 * Fragment that inflates the fragment_media layout, binds its views into the annotated fields and
 * gets a MediaViewModel scoped to itself. In onCreateView the model is fetched before inflation,
 * and binding runs before setupViewModel and setupUi, so both hooks can rely on the model and on
 * non-null view fields. The Unbinder from binding lives until onDestroyView, which releases the
 * view fields while the fragment object may remain.
 */
package com.smart.carefor.presentation.ui.classdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.media.MediaViewModel;

public class ClassDetailFragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.followNumber)
    TextView followNumber;
    @BindView(R.id.fansNumber)
    TextView fansNumber;
    @BindView(R.id.zanNumber)
    TextView zanNumber;
    @BindView(R.id.followLabel)
    TextView followLabel;
    @BindView(R.id.fansLabel)
    TextView fansLabel;
    @BindView(R.id.zanLabel)
    TextView zanLabel;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.auth)
    TextView auth;
    @BindView(R.id.infoLayer)
    ConstraintLayout infoLayer;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.main)
    ConstraintLayout main;


    public static final String TAG = "MediaFragment";
    Unbinder unbinder;

    MediaViewModel viewModel;

    public ClassDetailFragment() {
    }

    public static ClassDetailFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() never returns null for fragments
        // made by this factory.
        Bundle args = new Bundle();
        ClassDetailFragment fragment = new ClassDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) ties the model to this fragment's lifetime rather than its
        // view's, so a recreated view gets the same instance.
        viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);


        View view = inflater.inflate(R.layout.fragment_media, container, false);
        // Every @BindView field is filled here, and a missing or wrongly typed view in
        // fragment_media throws instead of leaving a field null.
        unbinder = ButterKnife.bind(this, view);


        setupViewModel();

        setupUi();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields after the view is destroyed; unbind must not run twice, because
        // the second call throws.
        unbinder.unbind();
    }

    public void setupViewModel() {

    }

    public void setupUi() {

    }
}
