/*
 * Opened with no extras. onCreate inflates activity_main and puts a new NewsSearchFragment into
 * R.id.container under NewsSearchFragment.TAG, and the search itself lives in that fragment.
 */
package com.smart.carefor.presentation.ui.newssearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

/**
 * Hosts the article search.
 */
public class NewsSearchActivity extends BaseActivity {

    public static void getInstance(Activity activity) {
        activity.startActivity(new Intent(activity, NewsSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), NewsSearchFragment.newInstance(), R.id.container, NewsSearchFragment.TAG);
    }
}
