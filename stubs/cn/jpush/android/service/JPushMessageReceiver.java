// Stand-in for JPush's message receiver (outside library): routes JPush's broadcast to its callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    // The extra "event" names the callback; "title", "message" and "extras" carry the message.
    @Override
    public final void onReceive(Context context, Intent intent) {
        String event = String.valueOf(intent.getStringExtra("event"));
        switch (event) {
            case "message" -> {
                CustomMessage message = new CustomMessage();
                message.title = intent.getStringExtra("title");
                message.message = intent.getStringExtra("message");
                message.extra = intent.getStringExtra("extras");
                onMessage(context, message);
            }
            case "notificationArrived" -> onNotifyMessageArrived(context, notification(intent));
            case "notificationOpened" -> onNotifyMessageOpened(context, notification(intent));
            case "notificationDismissed" -> onNotifyMessageDismiss(context, notification(intent));
            case "multiAction" -> onMultiActionClicked(context, intent);
            case "register" -> onRegister(context, intent.getStringExtra("registrationId"));
            default -> Log.w("JPushMessageReceiver", "unknown event " + event);
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage notification = new NotificationMessage();
        notification.notificationTitle = intent.getStringExtra("title");
        notification.notificationContent = intent.getStringExtra("message");
        notification.notificationExtras = intent.getStringExtra("extras");
        return notification;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
        Log.d("JPushMessageReceiver", "registered " + registrationId);
    }
}
