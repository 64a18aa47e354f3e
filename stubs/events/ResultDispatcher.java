// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package events;

import io.flutter.plugin.common.MethodChannel;

public final class ResultDispatcher {
    public static final ResultDispatcher instance = new ResultDispatcher();

    public void send(MethodChannel channel, String message) {
    }
}
