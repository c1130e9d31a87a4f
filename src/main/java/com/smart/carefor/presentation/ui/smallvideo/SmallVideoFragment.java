/*
 * Hosts a ViewPager2 of small-video pages built from an id array and tracks which page is
 * selected. newInstance packs the ids and start position into arguments, onCreate reads them back,
 * and onCreateView binds the views before setupUi builds the adapter and jumps to the start page.
 * The page-change callback keeps position current, and child play fragments read it through
 * getPosition to decide whether to start playback.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;

public class SmallVideoFragment extends Fragment {

    public static final String TAG = "SmallVideoFragment";

    private long[] ids;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.main)
    ConstraintLayout main;

    private SmallVideoViewModel viewModel;

    private Unbinder unbinder;

    /**
     * Index of the selected page: it starts from the argument and changes on each page selection,
     * so after a swipe from 3 to 4 getPosition returns 4.
     */
    private int position;

    public static SmallVideoFragment newInstance(long[] ids, int position) {
        Bundle args = new Bundle();
        args.putLongArray("ids",ids);
        args.putInt("position",position);

        SmallVideoFragment fragment = new SmallVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets.
        ids = getArguments().getLongArray("ids");
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(SmallVideoViewModel.class);
        View view = inflater.inflate(R.layout.fragment_small_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views while the fragment has no view; the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    public int getPosition(){
        return position;
    }

    public void setupViewModel() {

    }

    public void setupUi() {
        SmallVideoAdapter adapter = new SmallVideoAdapter(getChildFragmentManager(), getLifecycle());
        adapter.setIds(ids);
        // Keeps one page on each side of the current page alive, so the neighbouring play
        // fragments are created before a swipe reaches them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // false jumps straight to the start page with no animation, so the pages between 0 and
        // position are not scrolled through.
        viewPager.setCurrentItem(position, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The outer-class qualifier is needed because the parameter of the same name hides
                // the field.
                SmallVideoFragment.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

}
