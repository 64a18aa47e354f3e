/*
 * Drives the app's manifest-declared push receivers with JPush-style intents and checks what they
 * produce. Each test builds intents with jpush, which targets the app's own package and names the
 * callback kind in the "event" extra. It hands them to deliver, which calls onReceive on every
 * receiver the package manager resolves for the intent. The first test reads back the broadcasts
 * sent and the activity started. The second attaches the channel plugin to a recording dispatcher,
 * delivers a registration event, feeds the resulting token broadcast back through deliver, and
 * idles the main looper before checking stored tokens and dispatched messages.
 */
package com.cytevia.mbc.mbc_push.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.valvono.engine.PluginBinding;

import channel.ChannelPlugin;

import dispatch.MessageDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import util.ReflectionProxy;

@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    /**
     * Every shadow queried below (package manager, sent broadcasts, started activities) records on
     * this one application, so assertions read results back from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void jpushCallbacksBecomeAppBroadcasts() throws Exception {
        // The notification-opened event is expected to start exactly this component, so the
        // package must resolve an activity with a MAIN action and LAUNCHER category.
        ComponentName launcher = new ComponentName(app, Activity.class);
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter launcherFilter = new IntentFilter(Intent.ACTION_MAIN);
        launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, launcherFilter);

        // One event per callback kind, in a fixed order that the expected list below depends on;
        // "notificationArrived" carries empty extras, which shows up as an empty payload.
        deliver(jpush("message", "T1", "M1", "{\"payload\":\"P1\"}"));
        deliver(jpush("notificationArrived", "T2", "M2", ""));
        deliver(jpush("notificationOpened", "T3", "M3", "{\"payload\":\"P3\"}"));

        // Each broadcast is flattened to one space-joined line (action, target package, type,
        // payload, title, message) so order and content are compared in a single assertion; a
        // missing extra prints as "null".
        List<String> sent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            sent.add(intent.getAction() + " " + intent.getPackage() + " " + intent.getStringExtra("type") + " " + intent.getStringExtra("payload") + " " + intent.getStringExtra("title") + " " + intent.getStringExtra("message"));
        }
        String appPackage = app.getPackageName();
        // "message" and "notificationArrived" both become recv broadcasts of type recvMessage, and
        // "notificationOpened" becomes an open broadcast of type clickAction; all are addressed to
        // the app's package.
        assertEquals(List.of(
                "com.cytevia.mbc.notification.recv " + appPackage + " recvMessage P1 T1 M1",
                "com.cytevia.mbc.notification.recv " + appPackage + " recvMessage  T2 M2",
                "com.cytevia.mbc.notification.open " + appPackage + " clickAction P3 T3 M3"), sent);
        // The comparison is exact, so the launch must set NEW_TASK and SINGLE_TOP and no other
        // flag; Android requires NEW_TASK when an activity is started from a non-activity context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
    }

    @Test
    public void registrationIdReachesPreferencesAndFlutter() throws Exception {
        // MessageDispatcher is passed as the binding's messenger; its sent list records what the
        // plugin sends and is checked at the end.
        MessageDispatcher messenger = new MessageDispatcher();
        new ChannelPlugin().onAttachedToEngine(new PluginBinding(app, null, messenger, null, null, null));
        // Seeds an existing token so the test can check that it moves to oldDeviceToken when a new
        // one arrives.
        ReflectionProxy.put(app, "deviceToken", "old-token");

        // A register event carries the new id in its own "registrationId" extra, with title,
        // message and extras left null.
        deliver(jpush("register", null, null, null).putExtra("registrationId", "new-token"));
        // The token first arrives as a broadcast; the test feeds it back through deliver, because
        // Robolectric does not run manifest receivers for broadcasts that are sent.
        Intent tokenBroadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.cytevia.mbc.token.dispatcher", tokenBroadcast.getAction());
        deliver(tokenBroadcast);
        // Runs tasks posted to the main looper, so anything the plugin posts reaches the
        // dispatcher before the assertions; without this, sent could still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        // The third argument is the default returned when a key is absent.
        assertEquals("new-token", ReflectionProxy.get(app, "deviceToken", ""));
        assertEquals("old-token", ReflectionProxy.get(app, "oldDeviceToken", ""));
        assertEquals(List.of("mbc_push onReceiveDeviceToken new-token"), messenger.sent);
    }

    /**
     * Category and package are both the app's package, so only this app's receivers resolve; null
     * arguments become null string extras.
     */
    private Intent jpush(String event, String title, String message, String extras) {
        return new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("event", event).putExtra("title", title).putExtra("message", message).putExtra("extras", extras);
    }

    // Robolectric resolves the manifest's receivers but does not start them: start each one as Android would.
    private void deliver(Intent intent) throws Exception {
        // A fresh receiver is built through its no-argument constructor for every intent and
        // called synchronously, in resolution order. A receiver class without such a constructor
        // makes the test throw.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
    }
}
