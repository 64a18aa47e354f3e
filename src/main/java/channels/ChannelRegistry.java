package channels;

import oc.o_2;

/**
 * The push plugin's method channel, set when the plugin is attached to the engine.
 */
public final class ChannelRegistry {
    public static o_2 pushChannel;
}
