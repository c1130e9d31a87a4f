/*
 * Wraps fragment transactions that put a fragment into a container view. add stacks the fragment
 * over whatever is there. replace swaps out the current fragment and can record the old one on the
 * back stack under the same tag.
 */
package com.smart.carefor.presentation.utilities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts a screen's fragment into its container.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        // commit is asynchronous, so the fragment is not attached when this returns, and it throws
        // if the activity's state is already saved.
        fragmentManager.beginTransaction().add(frameId, fragment, tag).commit();
    }

    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        replaceFragmentToActivity(fragmentManager, fragment, frameId, tag, false);
    }

    /** With addToBackStack, Back brings the fragment that was there before. */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(frameId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
