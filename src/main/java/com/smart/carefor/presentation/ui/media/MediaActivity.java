/*
 * Opens a user's media page. Both newInstance overloads store a User under the "user" extra and
 * start this activity. onCreate reads that extra back and adds a MediaFragment built from it to
 * the container.
 */
package com.smart.carefor.presentation.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;
import com.smart.domain.entity.pojo.User;

public class MediaActivity extends BaseActivity {

    public static void newInstance(Activity activity, User user) {
        Intent intent = new Intent();

        intent.putExtra("user", user);
        intent.setClass(activity, MediaActivity.class);

        activity.startActivity(intent);
    }

    /**
     * Sends a User holding only the id under "user"; MediaFragment loads the rest of it by that id.
     */
    public static void newInstance(Activity activity, int userId) {
        Intent intent = new Intent();

        // Concatenating the int always gives valid JSON, e.g. 42 becomes {"id": 42}; every other
        // User field is left unset.
        intent.putExtra("user", new Gson().fromJson("{\"id\": " + userId + "}", User.class));
        intent.setClass(activity, MediaActivity.class);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        User user = (User)getIntent().getSerializableExtra("user");

        // A missing extra gives a null user here, and MediaFragment then shows only its error
        // toast.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MediaFragment.newInstance(user), R.id.container, MediaFragment.TAG);
    }
}
