// Stand-in for Flutter's BinaryMessenger (host engine): channels register their handlers with it by name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, Object handler);

    void send(String channel, String method, Object arguments, MethodChannel.Result reply);
}
