/*
 * Moves a push event onto the main thread and forwards it as a method call on the push channel;
 * INSTANCE is the one shared dispatcher.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import channels.ChannelRegistry;

import io.flutter.plugin.common.MethodChannel;

/**
 * Hands push events to Flutter by invoking a method on the push plugin's channel, on the main
 * thread.
 */
public final class NotificationDispatcher {
    public static final NotificationDispatcher INSTANCE = new NotificationDispatcher();

    public void dispatch(String method, Object argument, MethodChannel.Result callback) {
        // A fresh Handler is made on each call, and the channel is read inside the posted task, so
        // the engine attached when the task runs is the one that gets the call, and the callback
        // is never answered while no channel is set.
        new Handler(Looper.getMainLooper()).post(() -> {
            MethodChannel channel = ChannelRegistry.pushChannel;
            // Without an attached engine there is no Flutter side to tell.
            if (channel != null) {
                channel.invokeMethod(method, argument, callback);
            }
        });
    }
}
