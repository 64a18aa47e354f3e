// Stand-in for Flutter's EventChannel (host engine): registers its stream handler with the messenger by name.
package l;

import channels.MessageHandler;

public class g_2 {
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);
        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }

    public final MessageHandler messenger;
    public final String name;

    public g_2(MessageHandler messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void D(StreamHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
