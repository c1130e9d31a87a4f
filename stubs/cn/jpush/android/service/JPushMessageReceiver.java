// A plain stand-in of the JPush push SDK's receiver base: no push server is reached. A run or a test
// gives a notification the user opened as the broadcast cn.jpush.android.intent.RECEIVE_MESSAGE with
// the push's extras JSON in JPushInterface.EXTRA_EXTRA; the app's receiver gets it in onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        onNotifyMessageOpened(context, message);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
