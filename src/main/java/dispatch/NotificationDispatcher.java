package dispatch;

import android.os.Handler;
import android.os.Looper;

import channels.ChannelRegistry;

import oc.n_2;
import oc.o_2;

/**
 * Hands push events to Flutter by invoking a method on the push plugin's channel, on the main
 * thread.
 */
public final class NotificationDispatcher {
    public static final NotificationDispatcher INSTANCE = new NotificationDispatcher();

    public void dispatch(String method, Object argument, n_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            o_2 channel = ChannelRegistry.pushChannel;
            // Without an attached engine there is no Flutter side to tell.
            if (channel != null) {
                channel.invokeMethod(method, argument, callback);
            }
        });
    }
}
