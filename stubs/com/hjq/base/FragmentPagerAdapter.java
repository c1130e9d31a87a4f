// A working replacement of com.hjq.base.FragmentPagerAdapter: a ViewPager adapter over a list of fragments with titles.
package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();
    private final List<CharSequence> mFragmentTitle = new ArrayList<>();
    private final List<Long> mFragmentIds = new ArrayList<>();
    private long mNextId;
    private F mShowFragment;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitle.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (getShowFragment() != object) {
            mShowFragment = (F) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragmentSet.add(fragment);
        mFragmentTitle.add(title);
        mFragmentIds.add(mNextId++);
    }

    /** Drops every page; the pager is told so that pages added next replace them. */
    public void delAllFragment() {
        mFragmentSet.clear();
        mFragmentTitle.clear();
        mFragmentIds.clear();
        mShowFragment = null;
        notifyDataSetChanged();
    }

    /** Each added page has its own id, so a page added after delAllFragment() is never an old one. */
    @Override
    public long getItemId(int position) {
        return mFragmentIds.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragmentSet.indexOf(object);
        return index == -1 ? POSITION_NONE : index;
    }

    public F getShowFragment() {
        return mShowFragment;
    }

    /** The index of the first fragment of exactly that class, or -1. */
    public int getFragmentIndex(Class<? extends Fragment> clazz) {
        if (clazz == null) {
            return -1;
        }
        for (int i = 0; i < mFragmentSet.size(); i++) {
            if (clazz.getName().equals(mFragmentSet.get(i).getClass().getName())) {
                return i;
            }
        }
        return -1;
    }
}
