/*
 * Opened with no extras. onCreate puts a new ExpertSearchFragment into R.id.container under
 * ExpertSearchFragment.TAG, and that fragment holds the search and filter.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

/**
 * Hosts the doctor search and filter.
 */
public class ExpertSearchActivity extends BaseActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ExpertSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_main layout, which provides the R.id.container the fragment goes
        // into.
        setContentView(R.layout.activity_main);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), ExpertSearchFragment.newInstance(), R.id.container, ExpertSearchFragment.TAG);
    }
}
