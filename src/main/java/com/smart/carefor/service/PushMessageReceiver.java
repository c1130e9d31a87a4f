/*
 * When the user opens a push notification, its extras and a flag are saved in preferences and
 * MainActivity is started.
 */
package com.smart.carefor.service;

import android.content.Context;
import android.content.Intent;

import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The push SDK's receiver: an opened notification keeps its extras for MainActivity, which routes
 * them when it resumes.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        SPUtils.put("push", message.notificationExtras);
        SPUtils.put("ispush", true);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because the receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
