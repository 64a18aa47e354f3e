// Stand-in for a library internal: only what this project's unreached code calls.
package app.channel;

import androidx.recyclerview.widget.l0_2;

import app.flutter.MessageTransport;

public class PlatformChannel {
    private l0_2 handler;

    public PlatformChannel(MessageTransport messenger, String name, ChannelCodec codec) {
    }

    public void setHandler(l0_2 handler) {
        this.handler = handler;
    }
}
