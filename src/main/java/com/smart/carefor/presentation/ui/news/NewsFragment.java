/*
 * Hosts the news tab strip, a ViewPager of category pages, a search button and a publish popup.
 * onCreateView obtains NewsViewModel, binds views with ButterKnife, subscribes to the view model's
 * category id list, then asks it to load categories. Each delivered list goes to updateViewPager,
 * which builds one tab and one page per id using details from Source.newsRepository. The selected
 * page index is stored in Source.currrentCategories and restored when the pager is rebuilt. Pager
 * and tab strip keep each other in step through listeners.
 */
package com.smart.carefor.presentation.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.widget.NormalFragmentAdapger;
import com.smart.carefor.presentation.ui.newssearch.NewsSearchActivity;
import com.smart.carefor.presentation.ui.publish.PublishActivity;
import com.smart.carefor.presentation.ui.publishvideo.PublishVideoActivity;
import com.smart.carefor.presentation.ui.web.WebFragment;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Categories;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {

    public static final String TAG = "NewsFragment";

    private Unbinder unbinder;

    /**
     * View
     */
    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.main)
    ConstraintLayout main;


    @BindView(R.id.publish)
    TextView publish;


    @BindView(R.id.searchLayer)
    ConstraintLayout searchLayer;

    @BindView(R.id.line)
    ImageView line;

    @BindView(R.id.searchBtn)
    TextView searchBtn;


    /**
     * ViewModel
     */
    private NewsViewModel viewModel;

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is shared
        // across view recreations of the same fragment.
        viewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // The returned Unbinder must be kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Observation is registered before setupUi calls viewModel.categories(), so the loaded
        // list reaches updateViewPager.
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field once the view is gone; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }


    public void setupViewModel() {
        viewModel.getCategories()
                .observe(getViewLifecycleOwner(), longs -> {
                    updateViewPager(longs);
                });
    }


    public void setupUi() {
        viewModel.categories();
        searchBtn.setOnClickListener(v -> {
            NewsSearchActivity.getInstance(getActivity());
        });

        // Keeps two pages on each side of the current one alive instead of recreating them on
        // swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(1);
    }

    private void updateViewPager(List<Long> categories) {
        // A null list leaves the tabs and pager untouched.
        if (categories != null) {
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                // One tab per id, added in list order, so tab index equals page index.
                TabLayout.Tab tab = tabs.newTab();
                Categories cate = Source.newsRepository.getCategories(categories.get(i));
                tab.setText(cate.getTitle());
                tabs.addTab(tab);
                // Example: a style beginning with "categoryweb" yields a WebFragment whose address
                // is the base plus cate.getUrl(); an empty or other style yields a
                // NewsListFragment for the id.
                if (!TextUtils.isEmpty(cate.getStyle()) && cate.getStyle().startsWith("categoryweb")) {
                    fragments.add(WebFragment.newInstance("https://portal.example" + cate.getUrl(), cate.getTitle()));
                } else {
                    fragments.add(NewsListFragment.newInstance(categories.get(i)));
                }
            }


            // The child fragment manager nests the pages inside this fragment.
            NormalFragmentAdapger adapter = new NormalFragmentAdapger(getChildFragmentManager()
                    , fragments);
            viewPager.setAdapter(adapter);
            // Restores the last chosen page without animation; if Source.currrentCategories is 3,
            // page 3 opens.
            viewPager.setCurrentItem(Source.currrentCategories, false);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Records the index so a later rebuild reopens this page, and moves the tab
                    // highlight to match.
                    Source.currrentCategories = position;
                    tabs.selectTab(tabs.getTabAt(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // This runs before the tab listener below is added, so the initial selection does not
            // trigger onTabSelected.
            tabs.selectTab(tabs.getTabAt(viewPager.getCurrentItem()));


            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Reaches into TabLayout's own layout: its first child holds the tab views,
                    // and child 1 of each tab view is taken as the title TextView.
                    LinearLayout tabMenu = (LinearLayout) tabs.getChildAt(0);
                    TextView selectedView = (TextView) ((LinearLayout) tabMenu.getChildAt(tab.getPosition())).getChildAt(1);
                    selectedView.setTextAppearance(getActivity(), R.style.MyTabLayoutTextAppearance);
                    // The pager follows the tab. onPageSelected then selects the same tab, which
                    // is already selected, so onTabReselected runs instead and the exchange stops.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    LinearLayout tabMenu = (LinearLayout) tabs.getChildAt(0);
                    TextView selectedView = (TextView) ((LinearLayout) tabMenu.getChildAt(tab.getPosition())).getChildAt(1);
                    // The inverse style marks the tab as no longer selected.
                    selectedView.setTextAppearance(getActivity(), R.style.MyTabLayoutTextAppearanceInverse);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    /**
     * 显示发布
     */
    @OnClick(R.id.publish)
    public void doPulish() {
        // The popup content is inflated anew on each click.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_publish_pop, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final int dis = AndroidKit.dp2px(8);
        // Shown at the top end of the window, shifted down by the search bar height minus 8dp.
        // With a 56dp bar the popup starts 48dp down, overlapping the bar's bottom by 8dp.
        popupWindow.showAtLocation(searchLayer, Gravity.TOP | Gravity.END, 0, searchLayer.getHeight() - dis);
        TextView publishWord = view.findViewById(R.id.publishWord);
        TextView publishVideo = view.findViewById(R.id.publishVideo);
        // Each option opens its screen and then closes the popup.
        publishWord.setOnClickListener(v -> {
            PublishActivity.getInstance(getActivity());
            popupWindow.dismiss();
        });
        publishVideo.setOnClickListener(v -> {
            PublishVideoActivity.getInstance(getActivity());
            popupWindow.dismiss();
        });

    }
}
