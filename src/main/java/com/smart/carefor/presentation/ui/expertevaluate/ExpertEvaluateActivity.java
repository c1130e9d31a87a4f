/*
 * Opens the expert-evaluation screen for one expert id. newInstance builds an explicit Intent that
 * carries the id as a long extra and starts this activity. onCreate reads the id back and places
 * an ExpertEvaluateFragment for it into the container of the shared activity_main layout.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

public class ExpertEvaluateActivity extends BaseActivity {

    public static void newInstance(Activity activity, long id){
        Intent intent =new Intent();
        intent.putExtra("id",id);
        intent.setClass(activity, ExpertEvaluateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Falls back to 0 when the extra is absent, so the fragment still gets an id.
        long id = getIntent().getLongExtra("id",0);
        ExpertEvaluateFragment fragment = ExpertEvaluateFragment.newInstance(id);
        // The tag string lets the fragment manager find this fragment again by name.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                fragment,R.id.container,"ExpertEvaluateFragment");
    }
}
