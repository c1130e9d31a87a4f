/*
 * Takes the article id from the "id" extra and passes it to a new NewsDetailFragment placed in
 * R.id.container; a missing extra becomes 0. setArticleTitle puts a given title into the screen
 * title.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

/**
 * Hosts the older article screen for the article with the "id" extra.
 */
public class NewsDetailActivity extends BaseActivity {

    public static void getInstance(Activity activity, long id) {
        activity.startActivity(new Intent(activity, NewsDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                NewsDetailFragment.newInstance(getIntent().getLongExtra("id", 0)), R.id.container, NewsDetailFragment.TAG);
    }

    public void setArticleTitle(String title) {
        setTitle(title);
    }
}
