/*
 * The reply is taken from PendingResultHolder and marked sent while holding its lock. success is
 * then called outside the lock, directly on the main thread or posted to it from elsewhere.
 */
package app.valvono;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import channel.PendingResultHolder;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the pending Flutter call with the JSON text (or null) once, on the main thread. Later
 * answers for the same call are dropped.
 */
public final class DocumentSaver {
    public static final DocumentSaver INSTANCE = new DocumentSaver();

    public void save(Activity activity, String json) {
        final PendingResultHolder holder = PendingResultHolder.instance;
        final MethodChannel.Result reply;
        synchronized (holder) {
            // Setting resultSent before sending makes a second save, even one racing this one,
            // return here.
            if (holder.resultSent || holder.result == null) return;
            holder.resultSent = true;
            reply = holder.result;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            reply.success(json);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> reply.success(json));
        }
    }
}
