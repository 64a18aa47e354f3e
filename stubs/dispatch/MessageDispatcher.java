// Stand-in for the Flutter engine's messenger (host engine): keeps each channel's handler by channel name and the calls sent to the Flutter side.
package dispatch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDispatcher implements BinaryMessenger {
    public final Map<String, Object> handlers = new HashMap<>();
    // The Flutter side's receipt of the method calls sent to it, each as "channel method arguments".
    public final List<String> sent = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, Object handler) {
        // A null handler is stored under its channel here, whereas Flutter's messenger removes
        // that channel's handler.
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, String method, Object arguments, MethodChannel.Result reply) {
        sent.add(channel + " " + method + " " + arguments);
    }
}
