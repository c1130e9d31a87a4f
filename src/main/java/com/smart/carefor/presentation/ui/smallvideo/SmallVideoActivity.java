/*
 * Opens the small-video screen. The static helper puts an id array and a starting index into the
 * launching Intent. onCreate reads both back and passes a SmallVideoFragment built from them to
 * ActivityUtils, which places it in the container view under that tag.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

public class SmallVideoActivity extends BaseActivity {


      /**
       * idArray lists the videos in display order, and position is the index to show first.
       */
      public static void getInstance(Activity activity, long[] idArray, int position) {
        Intent intent = new Intent();
        intent.putExtra("ids",idArray);
        intent.putExtra("position",position);
        intent.setClass(activity, SmallVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        translucentStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        long[] idArray = getIntent().getLongArrayExtra("ids");
        // When no position extra is present, the first page, 0, is used.
        int position = getIntent().getIntExtra("position",0);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), SmallVideoFragment.newInstance(idArray,position), R.id.container,"SmallVideoFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
