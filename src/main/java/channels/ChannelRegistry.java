/*
 * Stays null until ChannelPlugin attaches and again after it detaches.
 */
package channels;

import io.flutter.plugin.common.MethodChannel;

/**
 * The push plugin's method channel, set when the plugin is attached to the engine.
 */
public final class ChannelRegistry {
    public static MethodChannel pushChannel;
}
