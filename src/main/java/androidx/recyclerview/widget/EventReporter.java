/*
 * Keeps at most one Flutter sink in the shared instance: onListen stores it, onCancel clears it,
 * and report encodes each entity with DocJsonCodec and sends the text through it on the main
 * thread.
 */
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import app.valvono.util.DocJsonCodec;

import com.callevio.flutter_doc_scanner.entity.EventLogEntity;

import io.flutter.plugin.common.EventChannel;

/**
 * The event channel's stream handler: while Flutter listens, each reported event goes to the sink
 * as JSON text, on the main thread.
 */
public class EventReporter implements EventChannel.StreamHandler {
    private static final EventReporter instance = new EventReporter();
    /**
     * Volatile because report reads it from whatever thread posts an event, while the listen and
     * cancel calls set it.
     */
    private volatile EventChannel.EventSink sink;

    public static EventReporter getInstance() {
        return instance;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        sink = null;
    }

    public void report(EventLogEntity entity) {
        final String json = DocJsonCodec.toJson(entity);
        final Runnable send = () -> {
            // The sink is read when the send runs, so an event posted before a cancel is dropped;
            // with no listener nothing is buffered.
            final EventChannel.EventSink events = sink;
            if (events != null) events.success(json);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send.run();
        } else {
            new Handler(Looper.getMainLooper()).post(send);
        }
    }
}
