// Stand-in for a library internal (JavaScript reply proxy factory): only what this project's unreached code calls.
package webview;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyPeerAdapter implements Callable<Object> {
    public JsReplyPeerAdapter(JsReplyProxyBoundaryInterface proxy, int kind) {
    }

    @Override
    public Object call() {
        return new JsReplyPeer();
    }
}
