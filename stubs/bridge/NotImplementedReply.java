// Stand-in for a library internal (posted method-call reply): only what this project's unreached code calls.
package bridge;

import io.flutter.plugin.common.MethodChannel;

public class NotImplementedReply {
    public MethodChannel.Result result;
}
