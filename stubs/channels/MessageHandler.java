// Stand-in for Flutter's BinaryMessenger (host engine): channels register their handlers with it by name.
package channels;

public interface MessageHandler {
    void setMessageHandler(String channel, Object handler);

    void send(String channel, String method, Object arguments, oc.n_2 reply);
}
