/*
 * Supplies the two pages of the expert detail ViewPager2. Page 0 is the info fragment and page 1
 * is the reviews fragment, and both are built from the id of the doctor set on this adapter.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.smart.domain.entity.pojo.Doctor;

public class ExpertDetailAdapter extends FragmentStateAdapter {

    private Doctor doctor;

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public ExpertDetailAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ExpertDetailAdapter(Fragment fragment) {
        super(fragment);
    }

    public ExpertDetailAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        if (position == 0) {
            // setDoctor must be called before pages are created, because both branches read the
            // doctor's id. Any position other than 0 gets the reviews page.
            return ExpertInfoFragment.newInstance(doctor.getId());
        }
        return ExpertCommentFragment.newInstance(doctor.getId());
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
