/*
 * Hosts a PhotosFragment that shows a photo gallery described by a JSON string. The JSON is passed
 * in as an intent extra. The comment below shows the expected shape: a starting index plus a data
 * array of title/url entries.
 */
package com.smart.carefor.presentation.ui.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

public class PhotosActivity extends BaseActivity
{
    /**
     * {"defaultPosition": 0, "data": [{"title": "", "url":
     * "https://picsum.photos/id/11/300/200"}, {"title": "",
     * "url": "https://picsum.photos/id/22/300/200"}]}
     */

    public static void getInstance(Activity activity, String json)
    {
        Intent intent = new Intent();
        intent.putExtra("json", json);
        intent.setClass(activity, PhotosActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        translucentStatus();
        setContentView(R.layout.container);
        String json = getIntent().getStringExtra("json");
        // If the JSON is missing or empty, no gallery is shown and the activity closes at once.
        if (!TextUtils.isEmpty(json))
        {
            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), PhotosFragment.newInstance(json), R.id.container, PhotosFragment.TAG);
        }
        else
        {
            finish();
        }
    }
}
