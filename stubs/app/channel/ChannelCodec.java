// Stand-in for a library internal: only what this project's unreached code calls.
package app.channel;

public final class ChannelCodec {
    public static final ChannelCodec INSTANCE = new ChannelCodec();
}
