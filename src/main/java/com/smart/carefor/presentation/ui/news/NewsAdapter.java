/*
 * Supplies ViewPager2 pages from a list of category ids. The page count is the list size, and each
 * page is a NewsListFragment built for the id at that position. setCategories replaces the list by
 * keeping the reference it is given.
 */
package com.smart.carefor.presentation.ui.news;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends FragmentStateAdapter {

    List<Long> categories = new ArrayList<>();

    public NewsAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public NewsAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public NewsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public List<Long> getCategories() {
        return categories;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position must lie in 0..size-1 of the current list, or get throws.
        Long id = categories.get(position);
        return NewsListFragment.newInstance(id);
    }

    @Override
    public int getItemCount() {
        // Reads through the getter, so a list swapped in by setCategories is counted on the next
        // call.
        return getCategories().size();
    }
}
