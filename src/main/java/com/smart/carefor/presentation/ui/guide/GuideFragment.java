/*
 * Inflates the guide layout and wires its start button to open MemberActivity with an empty
 * string.
 */
package com.smart.carefor.presentation.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.member.MemberActivity;

/**
 * The guide shown once after an update; its button goes on to sign-in.
 */
public class GuideFragment extends Fragment {

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide, container, false);
        // getActivity() is read when the button is tapped, not when the view is built.
        root.findViewById(R.id.start).setOnClickListener(v -> MemberActivity.newInstance(getActivity(), ""));
        return root;
    }
}
