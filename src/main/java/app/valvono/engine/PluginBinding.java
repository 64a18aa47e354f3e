/*
 * Bundles the handles a plugin receives when it is attached to the engine: an Android context, a
 * messenger, and binary-messaging, texture, platform-view and data-store services. The constructor
 * takes concrete implementation classes but stores each one in a field typed by its interface, so
 * plugins see only the interface API. Every field is public and final, so a binding never changes
 * after construction.
 */
package app.valvono.engine;

import android.content.Context;

import dispatch.MessageDispatcher;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

import messaging.Messenger;

import platformviews.ViewRegistryImpl;

import storage.DefaultDataStore;

/**
 * Binding context passed to plugins.
 */
public final class PluginBinding {
    public final Context context;
    public final Messenger messenger;
    public final BinaryMessenger binaryMessenger;
    public final TextureRegistry textureRegistry;
    public final PlatformViewRegistry platformViewRegistry;
    public final DataStore dataStore;

    public PluginBinding(
        final Context context,
        final Messenger messenger,
        final MessageDispatcher binaryMessenger,
        final FlutterRenderer textureRegistry,
        final ViewRegistryImpl platformViewRegistry,
        final DefaultDataStore dataStore
    ) {
        this.context = context;
        this.messenger = messenger;
        this.binaryMessenger = binaryMessenger;
        this.textureRegistry = textureRegistry;
        this.platformViewRegistry = platformViewRegistry;
        this.dataStore = dataStore;
    }
}
