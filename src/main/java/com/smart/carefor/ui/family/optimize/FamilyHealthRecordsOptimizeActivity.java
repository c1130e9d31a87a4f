/*
 * Shows one health-records page per family member in a ViewPager, with a RecyclerView tab strip
 * kept in step with it. A caller passes the member list as a JSON array through start(). initData
 * parses the list, drops the placeholder entry, builds one fragment per remaining member and hands
 * the same list to the tab adapter, so tab i and page i refer to the same member. Tab taps move
 * the pager, page changes move the tab highlight, and both post a HealthRecordsViewPage event on
 * RxBus.
 */
package com.smart.carefor.ui.family.optimize;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.FragmentPagerAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.family.optimize.adapter.FamilyTabDiscolorationAdapter;
import com.smart.carefor.ui.family.optimize.fragment.FamilyHealthRecordsOptimizeFragment;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.util.ArrayList;
import java.util.List;

public class FamilyHealthRecordsOptimizeActivity extends AppActivity implements FamilyTabDiscolorationAdapter.OnTabListener,ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    private FamilyTabDiscolorationAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Members left after the placeholder is removed; this order defines both the page order and
     * the tab order.
     */
    List<FamilyMemberBean> mFamilyMemberList;
    /**
     * Holds the placeholder found in initData. If several entries match, it ends up holding the
     * last one, and only that one is removed.
     */
    FamilyMemberBean deleteBean;
    /**
     * The JSON is stored under the key "jsonString", which initData reads back, and it must be an
     * array of FamilyMemberBean objects.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, FamilyHealthRecordsOptimizeActivity.class);
        intent.putExtra("jsonString",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_health_records_optimize;
    }
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("jsonString");
        // The loop below iterates the parsed list directly, so the extra has to be present and
        // parse to a list.
        mFamilyMemberList = new Gson().fromJson(data, new TypeToken<ArrayList<FamilyMemberBean>>() {}.getType());
        // The "add family member" placeholder entry gets no page
        for (FamilyMemberBean familyBean : mFamilyMemberList) {
            if ("添加家人".equals(familyBean.getRelationShip())) {
                deleteBean = familyBean;
            }
        }
        // Removal waits until after the loop because removing inside a for-each would throw
        // ConcurrentModificationException. For example, four entries with the placeholder last
        // leave three members, three pages and three tabs.
        if(deleteBean!=null){
            mFamilyMemberList.remove(deleteBean);
        }

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        for (FamilyMemberBean bean : mFamilyMemberList) {
            // Each fragment gets its own member re-serialized as JSON. Page titles are empty
            // because the RecyclerView, not the pager, shows the labels.
            mPagerAdapter.addFragment(FamilyHealthRecordsOptimizeFragment.newInstance(new Gson().toJson(bean)),"");
        }
        mViewPager.setAdapter(mPagerAdapter);
        // This listener is registered before mTabAdapter is assigned below, which is why
        // onPageSelected checks it for null.
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new FamilyTabDiscolorationAdapter(this,false);
        mTabView.setAdapter(mTabAdapter);
        mTabAdapter.addData(mFamilyMemberList);
        mTabAdapter.setOnTabListener(this);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // When the tapped tab is a different page, setCurrentItem also fires onPageSelected, so
        // one tap posts the event twice. A tap on the current page posts it once.
        mViewPager.setCurrentItem(position);
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.HealthRecordsViewPage,""));
        return true;
    }

    // *********************************************************************************************
    // *************************************OnPageChangeListener************************************
    // *********************************************************************************************

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (mTabAdapter == null) {
            return;
        }

        // Highlights the matching tab and scrolls the strip so it is visible, keeping the tabs in
        // step with swipes.
        mTabAdapter.setSelectedPosition(position);
        mTabView.scrollToPosition(position);
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.HealthRecordsViewPage,""));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and both listeners so neither view calls back into the
        // destroyed activity. mTabAdapter is assigned only in initData.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }
}
