/*
 * Shows physical-sign data for each family member, one ViewPager page per member, with a
 * RecyclerView tab strip kept in step with it. A JSON array of members comes in through start().
 * initData sets the title, removes the placeholder entry, and builds one
 * FamilyPhysicalSignOptimizeDataFragment per remaining member, giving the same list to the tab
 * adapter so tab i matches page i. Tab taps move the pager and swipes move the tab highlight, with
 * no RxBus event posted.
 */
package com.smart.carefor.ui.family.optimize;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.smart.carefor.ui.family.optimize.fragment.FamilyPhysicalSignOptimizeDataFragment;

import java.util.ArrayList;
import java.util.List;

public class FamilyPhysicalSignOptimizeDataActivity extends AppActivity implements FamilyTabDiscolorationAdapter.OnTabListener,ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    private FamilyTabDiscolorationAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Members after placeholder removal, in the order shared by pages and tabs.
     */
    List<FamilyMemberBean> mFamilyMemberList;
    /**
     * Holds the last matching placeholder, so at most one entry is removed.
     */
    FamilyMemberBean deleteBean;
    /**
     * The list travels as JSON under "jsonString", the key initData reads.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, FamilyPhysicalSignOptimizeDataActivity.class);
        intent.putExtra("jsonString",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with the health-records screen, so the distinct title is set in code
        // in initData.
        return R.layout.activity_family_health_records_optimize;
    }
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    protected void initData() {
        mToolbar.setTitle("体征数据");
        String data = getIntent().getStringExtra("jsonString");
        // The extra must be present and parse to a list because the loop below iterates it
        // directly.
        mFamilyMemberList = new Gson().fromJson(data, new TypeToken<ArrayList<FamilyMemberBean>>() {}.getType());
        // The "add family member" placeholder entry gets no page
        for (FamilyMemberBean familyBean : mFamilyMemberList) {
            if ("添加家人".equals(familyBean.getRelationShip())) {
                deleteBean = familyBean;
            }
        }
        // Removal happens outside the loop to avoid ConcurrentModificationException. For example,
        // five entries with one placeholder leave four pages and four tabs.
        if(deleteBean!=null){
            mFamilyMemberList.remove(deleteBean);
        }

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        for (FamilyMemberBean bean : mFamilyMemberList) {
            // Each page gets only its own member as JSON, and titles are empty because the tab
            // strip shows the labels.
            mPagerAdapter.addFragment(FamilyPhysicalSignOptimizeDataFragment.newInstance(new Gson().toJson(bean)),"");
        }
        mViewPager.setAdapter(mPagerAdapter);
        // Registered before mTabAdapter is created, which is why onPageSelected guards against
        // null.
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
        // Moving to a different page also fires onPageSelected, which updates the highlight.
        mViewPager.setCurrentItem(position);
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

        // Highlights and scrolls to the tab for the page just shown.
        mTabAdapter.setSelectedPosition(position);
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pager adapter and both listeners so neither view calls into the destroyed
        // activity.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }
}
