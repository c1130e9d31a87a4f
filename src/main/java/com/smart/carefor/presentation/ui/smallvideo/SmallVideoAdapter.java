/*
 * Supplies ViewPager2 pages for a list of video ids, with one SmallVideoPlayFragment per id built
 * from that id and its index. Each page is created on first request and then kept in an array
 * indexed by position. setIds must be called before the pager asks for items, because the item
 * count is the length of that array.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SmallVideoAdapter extends FragmentStateAdapter {


    private long[] ids;

    private Fragment[] fragments;

    public SmallVideoAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SmallVideoAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public SmallVideoAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public long[] getIds() {
        return ids;
    }

    public void setIds(long[] ids) {
        this.ids = ids;
    }

    @NonNull
    @Override
    public Fragment createFragment(int i) {
        // The cache is sized once, on the first request, from the id count at that moment; a later
        // setIds does not resize it.
        if(fragments == null){
            fragments = new Fragment[getItemCount()];
        }
        if(fragments[i] == null){
            fragments[i] = SmallVideoPlayFragment.newInstance(ids[i],i);
        }
        return fragments[i];
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
}
