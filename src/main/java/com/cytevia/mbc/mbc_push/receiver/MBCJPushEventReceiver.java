/*
 * Receives push SDK callbacks and turns them into broadcasts inside the app. Custom messages and
 * arrived notifications become com.cytevia.mbc.notification.recv broadcasts of type recvMessage.
 * Opened notifications become com.cytevia.mbc.notification.open broadcasts of type clickAction and
 * also bring the app's launch activity forward. A new registration id goes out on
 * com.cytevia.mbc.token.dispatcher. Each message broadcast carries payload, title and message
 * extras, with payload taken from the "payload" field of the JSON extras. Button clicks and
 * dismissals are only logged.
 */
package com.cytevia.mbc.mbc_push.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class MBCJPushEventReceiver extends JPushMessageReceiver {
    private static final String TAG = "MBCJPushEventReceiver";

    @Override
    public final void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        String messageTitle = customMessage.title;
        String msg = customMessage.message;
        // Stays "" when the extras are empty, are not a JSON object or lack a payload key;
        // getString throws JSONException in the last two cases, and that exception is caught
        // below.
        String payload = "";
        try {
            // Skipping empty extras avoids a JSONException from parsing "", so a message without
            // extras still broadcasts, with an empty payload.
            if (!customMessage.extra.isEmpty()) {
                JSONObject extraObj = new JSONObject(customMessage.extra);
                payload = extraObj.getString("payload");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.cytevia.mbc.notification.recv");//事件标识字符串
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", "recvMessage");
        intent.putExtra("payload", payload);
        intent.putExtra("title", messageTitle);
        intent.putExtra("message", msg);
        context.sendBroadcast(intent);

    }

    @Override
    public final void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // With no action extra the method stops after the first log line.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    @Override
    public final void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        String title = notificationMessage.notificationTitle;
        String message = notificationMessage.notificationContent;
        String payload = "";
        try {
            // Any JSONException here, including one from empty extras, leaves payload as "".
            JSONObject extraObj = new JSONObject(notificationMessage.notificationExtras);
            payload = extraObj.getString("payload");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //broadcast data
        Intent intent = new Intent("com.cytevia.mbc.notification.recv");//事件标识字符串
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", "recvMessage");
        intent.putExtra("payload", payload);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }


    @Override
    public final void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }


    @Override
    public final void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);

        String title = notificationMessage.notificationTitle;
        String message = notificationMessage.notificationContent;
        String payload = "";
        try {
            if (!notificationMessage.notificationExtras.isEmpty()) {
                JSONObject extraObj = new JSONObject(notificationMessage.notificationExtras);
                payload = extraObj.getString("payload");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A separate action and type let listeners tell a tap apart from an arrival.
        Intent intent = new Intent("com.cytevia.mbc.notification.open");//事件标识字符串
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", "clickAction");
        intent.putExtra("payload", payload);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        context.sendBroadcast(intent);

        // This is null when the package has no launcher activity, in which case only the broadcast
        // is sent.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed because the start comes from a receiver's context rather than an
            // activity; SINGLE_TOP reuses the activity if it is already on top instead of stacking
            // another.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(launchIntent);
        }

    }


    @Override
    public final void onRegister(Context context, String s) {
        // The SDK base handling runs first; the registration id is then relayed under the
        // deviceToken extra that MBCDeviceTokenReceiver reads.
        super.onRegister(context, s);
        Intent intent = new Intent("com.cytevia.mbc.token.dispatcher");
        intent.setPackage(context.getPackageName());
        intent.putExtra("deviceToken", s);
        context.sendBroadcast(intent);
    }

}
