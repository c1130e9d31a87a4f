/*
 * Feeds a ViewPager2 one PhotoDetailFragment per photo. Each photo is a [title, url] pair.
 * Fragments are created on demand and cached in an array so that doSave can reach the page
 * currently shown.
 */
package com.smart.carefor.presentation.ui.photos;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PhotosAdapter extends FragmentStateAdapter
{

    /**
     * Each entry is {title, url}. setPhoto must be called before the pager asks for the item
     * count.
     */
    private List<String[]> photo;

    /**
     * Sized once from the item count on the first createFragment call, so the photo list must not
     * grow afterwards.
     */
    private PhotoDetailFragment[] fragments;

    public PhotosAdapter(@NonNull FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
    }

    public PhotosAdapter(@NonNull Fragment fragment)
    {
        super(fragment);
    }

    public PhotosAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle)
    {
        super(fragmentManager, lifecycle);
    }

    public List<String[]> getPhoto()
    {
        return photo;
    }

    public void setPhoto(List<String[]> photo)
    {
        this.photo = photo;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {

        if (null == fragments)
        {
            int count = getItemCount();
            fragments = new PhotoDetailFragment[count];
        }
        if (null == fragments[position])
        {
            // Index 0 is passed as the title and index 1 as the url.
            fragments[position] = PhotoDetailFragment.newInstance(photo.get(position)[0], photo.get(position)[1]);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount()
    {
        return photo.size();
    }

    /**
     * Only pages that have already been created can save. At least one createFragment call must
     * have happened so that the array exists.
     */
    public void doSave(int position)
    {
        if (null != fragments[position])
        {
            fragments[position].doSave();
        }
    }
}
