package app.valvono.engine;

import android.content.Context;

import channels.MessageHandler;

import dispatch.MessageDispatcher;

import io.flutter.embedding.engine.renderer.n_2;
import io.flutter.plugin.platform.g_2;
import io.flutter.view.u_2;

import messaging.Messenger;

import platformviews.ViewRegistryImpl;

import storage.DefaultDataStore;

/**
 * Binding context passed to plugins.
 */
public final class PluginBinding {
    /**
     * Context and channels handed to a plugin. Each field is assigned once in the constructor.
     */
    public final Context context;
    public final Messenger messenger;
    public final MessageHandler handler;
    public final u_2 viewRegistry;
    public final g_2 platformViewRegistry;
    public final DataStore dataStore;

    /**
     * Takes concrete implementations and stores them under the field types. Values are kept
     * exactly as given, with no null checks.
     */
    public PluginBinding(
        final Context context,
        final Messenger messenger,
        final MessageDispatcher handler,
        final n_2 viewRegistry,
        final ViewRegistryImpl platformViewRegistry,
        final DefaultDataStore dataStore
    ) {
        this.context = context;
        this.messenger = messenger;
        this.handler = handler;
        this.viewRegistry = viewRegistry;
        this.platformViewRegistry = platformViewRegistry;
        this.dataStore = dataStore;
    }
}
