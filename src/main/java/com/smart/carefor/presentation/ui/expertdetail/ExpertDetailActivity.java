/*
 * Hosts one ExpertDetailFragment for the expert id passed in the launch intent. newInstance builds
 * an explicit intent that carries the id under "id" and starts this activity from the caller.
 * onCreate reads the id back and places the fragment into the container of the main layout.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

public class ExpertDetailActivity extends BaseActivity {
    public static void newInstance(Activity activity, long id) {
        Intent Intent = new Intent();
        Intent.putExtra("id", id);
        Intent.setClass(activity, ExpertDetailActivity.class);
        activity.startActivity(Intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // A missing extra gives 0, which is passed on unchanged; ExpertDetailFragment finishes the
        // activity if no doctor is found for that id.
        long id = getIntent().getLongExtra("id", 0);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), ExpertDetailFragment.newInstance(id), R.id.container, ExpertDetailFragment.TAG);
    }


}
