/*
 * Builds a whole plugin setup around one MessageDispatcher: the constructor registers the media
 * provider, attaches both plugins to the same binding, binds the scanner to a live activity and
 * subscribes events to the native event channel. Calls must come after construction, since the
 * channel handlers only exist once the plugins are attached. After that, call, openedScreen and
 * start drive the setup step by step.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.docscanner.plugin.FlutterDocScannerPlugin;
import app.valvono.engine.PluginBinding;

import channel.ChannelPlugin;

import dispatch.ActivityBinding;
import dispatch.MessageDispatcher;
import dispatch.MethodReply;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the Flutter engine's part: attaches the plugin to the engine and to a host activity, listens on
 * the event channel and sends method calls. Runs inside Robolectric.
 */
public class Engine {
    /**
     * Both plugins register their handlers here, and the constructor and call read them back by
     * channel name from its handlers map.
     */
    public final MessageDispatcher messenger = new MessageDispatcher();
    public final FlutterDocScannerPlugin plugin = new FlutterDocScannerPlugin();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final List<Object> events = new ArrayList<>();

    public Engine() {
        // The device's media store (the album's images), from the folder that -Dmediastore.folder names.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // One binding serves both plugins, so all their channels land on this dispatcher.
        PluginBinding binding = new PluginBinding(RuntimeEnvironment.getApplication(), null, messenger, null, null, null);
        plugin.onAttachedToEngine(binding);
        // The push side's plugin, attached beside the scanner plugin.
        new ChannelPlugin().onAttachedToEngine(binding);
        plugin.onAttachedToActivity(new ActivityBinding(activity));
        ((EventChannel.StreamHandler) messenger.handlers.get("com.mbc.app.camera/native_events")).onListen(null, events::add);
    }

    /** Sends one method call on the plugin's channel and lets the main looper run. */
    public MethodReply call(String method, Map<String, Object> arguments) {
        MethodReply reply = new MethodReply();
        ((MethodChannel.MethodCallHandler) messenger.handlers.get("flutter_doc_scanner")).onMethodCall(new MethodCall(method, arguments), reply);
        // Draining the main looper runs anything the handler posted there, such as a reply sent
        // through a Handler, before the reply is returned; work still running on other threads is
        // not awaited.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /** The screen the plugin asked Android to open, or null. */
    public Intent openedScreen() {
        // Each call removes the intent it returns from Robolectric's queue, so the next call gives
        // the following one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets Android start the screen of that intent. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component that names an Activity class on the
        // classpath.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }
}
