// Stand-in for a library internal (web message adapter): only what this project's unreached code calls.
package webview;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

import webmessage.MessagePort;

public final class PeerConverter {
    public static MessagePort toMessage(WebMessageBoundaryInterface message) {
        return message == null ? null : new MessagePort();
    }
}
