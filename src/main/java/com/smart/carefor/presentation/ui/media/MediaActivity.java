package com.smart.carefor.presentation.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;
import com.smart.domain.entity.pojo.User;

public class MediaActivity extends BaseActivity {

    /**
     * Sends the whole User as a Serializable extra under "user", the only key onCreate reads.
     */
    public static void newInstance(Activity activity, User user) {
        Intent intent = new Intent();

        intent.putExtra("user", user);
        intent.setClass(activity, MediaActivity.class);

        activity.startActivity(intent);
    }

    /**
     * This overload puts only "userId", so onCreate finds no "user" extra and MediaFragment gets a
     * null user.
     */
    public static void newInstance(Activity activity, int userId) {
        Intent intent = new Intent();

        intent.putExtra("userId", userId);
        intent.setClass(activity, MediaActivity.class);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Null when the intent carries no "user" extra.
        User user = (User)getIntent().getSerializableExtra("user");

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MediaFragment.newInstance(user), R.id.container, MediaFragment.TAG);
    }
}
