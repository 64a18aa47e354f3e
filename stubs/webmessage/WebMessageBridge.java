// Stand-in for a library internal (web message listener): only what this project's unreached code calls.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webview.JsReplyPeer;

public interface WebMessageBridge {
    void onPostMessage(WebView view, MessagePort message, Uri sourceOrigin, boolean isMainFrame, JsReplyPeer replyProxy);
}
