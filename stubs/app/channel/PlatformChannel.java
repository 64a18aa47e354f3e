// Stand-in for a library internal: only what this project's unreached code calls.
package app.channel;

import app.flutter.MessageTransport;

public class PlatformChannel {
    private BackGestureHandler handler;

    public PlatformChannel(MessageTransport messenger, String name, ChannelCodec codec) {
    }

    public void setHandler(BackGestureHandler handler) {
        this.handler = handler;
    }
}
