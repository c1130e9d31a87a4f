/*
 * Screen that fetches a list of tabs once and builds three views from it that share one index: a
 * tab strip, a ViewPager with one YshListFragment per tab, and a popup grid of the same tabs.
 * getTabData appends the tabs in order to mList, the tab adapter and the pager adapter, and the
 * pager adapter is attached only when the request ends. Selecting a tab moves the pager, swiping
 * the pager moves the tab highlight, and a pick in the popup moves both, so all three must keep
 * the same order.
 */
package com.smart.carefor.ui.information;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.information.adapter.TabDiscolorationYshAdapter;
import com.smart.carefor.ui.information.adapter.YshTabListAdapter;
import com.smart.carefor.ui.information.bean.YshTabBean;
import com.smart.carefor.ui.main.api.GetVideoTabApi;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YshAllActivity extends AppActivity implements TabDiscolorationYshAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;

    /**
     * Built in initView but given to mViewPager only in onEnd, after every fragment has been
     * added.
     */
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    TabDiscolorationYshAdapter mTabAdapter;
    CustomPopWindow mPopWindow;
    /**
     * Kept in the same order as the tab strip and the pager pages, so an index in the popup list
     * selects the matching page.
     */
    private List<YshTabBean> mList = new ArrayList<>();

    /**
     * Plain launcher with no extras; the tabs come from the request made in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, YshAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ysh_all;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Registering this activity lets onPageSelected keep the tab strip in step with swipes.
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new TabDiscolorationYshAdapter(this, 1, false);
        mTabView.setAdapter(mTabAdapter);
        mTabAdapter.setOnTabListener(this);

    }


    @Override

    protected void initEvent() {

    }

    @Override
    protected void initData() {
        getTabData();
    }

    private void getTabData() {
        EasyHttp.get(this)
                .api(new GetVideoTabApi())
                .request(new HttpCallback<HttpData<List<YshTabBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<YshTabBean>> data) {
                        // A missing body leaves tabs and pages empty, and onEnd still runs and
                        // attaches the empty pager.
                        if (data == null || data.getData() == null) return;
                        // Appends rather than replaces, so a second call would repeat every tab.
                        mList.addAll(data.getData());
                        for (YshTabBean tabBean : data.getData()) {
                            mTabAdapter.addItem(tabBean.getName());
                            // The numeric id becomes the fragment's string argument by
                            // concatenation, for example id 12 gives "12", and the tab name also
                            // serves as the page title.
                            mPagerAdapter.addFragment(YshListFragment.newInstance(tabBean.getId() + ""), tabBean.getName());

                        }

                    }

                    // Runs after both success and failure, so the pager is attached once per
                    // request with whatever pages were added.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mTabAdapter.notifyDataSetChanged();
                        mViewPager.setAdapter(mPagerAdapter);
                    }
                });
    }

    /**
     * Tab position and page index are the same, so the tapped position goes straight to the pager.
     */
    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // 切换 ViewPager 的条目
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against a page event that arrives before initView has created the tab adapter.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
        // Scrolls the strip so that the newly highlighted tab is visible.
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and both listeners so neither the pager nor the tab adapter calls
        // back into the destroyed activity.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }


    @OnClick({R.id.iv_more, R.id.ll_search})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showPop();
                break;
            case R.id.ll_search:
                // Opens the search page in a web view; the appended part begins with &, so the
                // base URL must already carry a query string.
                WebViewNotTittleActivity.start(YshAllActivity.this, WebUrl.URL_Search_New + "&type=养生说&show=true");
                break;

        }

    }

    private void showPop() {
        // Leaves a popup that is already visible alone; otherwise a new popup is built on each
        // call and replaces the previous reference.
        if (mPopWindow != null) {
            if (mPopWindow.getPopupWindow().isShowing()) return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_ysh_tab, null);

        // Wires the close button and the list before the popup exists; their click handlers read
        // mPopWindow only when clicked, after the assignment below.
        handleListView(contentView);

        // Outside touches are off, so the popup is closed from inside through iv_close or a tab
        // pick; it opens at full width below mLlTab.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                // popWindow的宽和高
                .size(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
                .create()
                // 相对某个控件的位置（正左下方）
                .showAsDropDown(mLlTab);
    }

    private void handleListView(View tagView) {
        tagView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        RecyclerView recyclerView = tagView.findViewById(R.id.recyclerview);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // 设置间隔宽度
        recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new YshTabListAdapter(mList));
        // The popup lists mList in tab order, so the clicked position is also the tab and page
        // index; the popup is dismissed before all three views are moved.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopWindow.dissmiss();
                if (mTabAdapter == null) {
                    return;
                }
                mTabAdapter.setSelectedPosition(position);
                mTabView.scrollToPosition(position);
                mViewPager.setCurrentItem(position);

            }
        });
    }





}
