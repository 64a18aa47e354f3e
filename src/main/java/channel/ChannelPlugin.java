/*
 * Attaching stores the application context and creates the push method channel on the engine's
 * messenger, and detaching sets the registry's channel back to null. Both fields are static, so a
 * second attach replaces what the first stored.
 */
package channel;

import android.content.Context;

import app.valvono.engine.EnginePluginListener;
import app.valvono.engine.PluginBinding;

import channels.ChannelRegistry;

import info.ChannelInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import push.TokenCallback;

import util.ReflectionProxy;

/**
 * The push side's plugin: attached to the engine, it keeps the app context and opens the push
 * channel that push events are sent to Flutter on.
 */
public class ChannelPlugin implements EnginePluginListener {
    public static Context appContext;
    public static ChannelInfo channelInfo;
    public static final List<Object> listeners = new ArrayList<>();

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        // The application context is stored rather than the binding's context, so this static
        // field keeps no activity.
        appContext = binding.context.getApplicationContext();
        // Flutter must open a channel with the same name, mbc_push, to receive these calls.
        ChannelRegistry.pushChannel = new MethodChannel(binding.binaryMessenger, "mbc_push");
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        ChannelRegistry.pushChannel = null;
    }

    // The channel update is sent with the device token that the token receiver stored.
    public static void updateChannel(Context context, TokenCallback callback) {
        callback.updateChannel((String) ReflectionProxy.get(context, "deviceToken", ""));
    }
}
