package app.valvono.engine;

/**
 * Listener for engine lifecycle events.
 */
public interface EnginePluginListener {
    /**
     * A plugin receives a PluginBinding both when attached and when detached.
     */
    void onAttachedToEngine(final PluginBinding binding);
    void onDetachedFromEngine(final PluginBinding binding);
}
