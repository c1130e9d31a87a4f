/*
 * Adapts a caller-owned fragment list to FragmentPagerAdapter, reading the page count and each
 * page from the list on every call.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in its order.
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so the caller owns it and must not pass null.
     */
    private final List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position index goes straight into the list.
        return fragments.get(position);
    }
}
