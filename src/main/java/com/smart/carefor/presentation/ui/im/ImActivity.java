/*
 * Forwards a chat request to ChatActivity. newInstance packs userId and nickname as extras and
 * starts this activity. onCreate copies the same two extras onto a ChatActivity intent, starts it
 * and finishes itself.
 */
package com.smart.carefor.presentation.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;

public class ImActivity extends BaseActivity {

    public static void newInstance(Activity activity, String userId, String nickname) {
        Intent intent = new Intent();

        intent.putExtra("userId", userId);
        intent.putExtra("nickname", nickname);
        intent.setClass(activity, ImActivity.class);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        String userId = getIntent().getStringExtra("userId");
        String nickname = getIntent().getStringExtra("nickname");


        startActivity(new Intent(this, ChatActivity.class).putExtra("userId", userId).putExtra("nickname", nickname));
        // Finishing right away keeps this relay screen off the back stack, so Back from the chat
        // returns to the caller.
        this.finish();
    }
}
