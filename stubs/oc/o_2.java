// Stand-in for Flutter's MethodChannel (host engine): registers its handler with the messenger by name.
package oc;

import channels.MessageHandler;

public class o_2 {
    public final MessageHandler messenger;
    public final String name;

    public o_2(MessageHandler messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(m_2 handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, n_2 callback) {
        messenger.send(name, method, arguments, callback);
    }
}
