/*
 * Handles the token broadcast sent by MBCJPushEventReceiver.onRegister: it reads the deviceToken
 * extra, moves the value ReflectionProxy holds under deviceToken to oldDeviceToken before
 * overwriting it, stores the new token, then passes it to NotificationDispatcher as
 * onReceiveDeviceToken.
 */
package com.cytevia.mbc.mbc_push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dispatch.NotificationDispatcher;

import util.ReflectionProxy;

public class MBCDeviceTokenReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        final String newDeviceToken = intent.getStringExtra("deviceToken");
        String oldDeviceToken = (String) ReflectionProxy.get(context, "deviceToken", "");
        ReflectionProxy.put(context, "oldDeviceToken", oldDeviceToken);
        ReflectionProxy.put(context, "deviceToken", newDeviceToken);
        NotificationDispatcher.INSTANCE.dispatch("onReceiveDeviceToken",newDeviceToken,null);
    }
}
