/*
 * Feeds a pager from a list of store cards. Each card is serialised to JSON for
 * XCStoreCardFragment.newInstance, so every page receives its card as a string, not a shared
 * object.
 */
package com.smart.carefor.smart_devices.gyromagnet.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.smart.carefor.smart_devices.gyromagnet.bean.GyromagnetShopCardBean;
import com.smart.carefor.smart_devices.gyromagnet.fragment.XCStoreCardFragment;

import java.util.List;

/**
 * One card page per gyromagnet store card; each page gets its card as JSON.
 */
public class LoopCXPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference; getCount and getItem read it live.
     */
    private final List<GyromagnetShopCardBean> items;

    public LoopCXPagerAdapter(@NonNull FragmentManager fm, List<GyromagnetShopCardBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Creates a new Gson on each call and serialises the card at that position.
        return XCStoreCardFragment.newInstance(new Gson().toJson(items.get(position)));
    }
}
