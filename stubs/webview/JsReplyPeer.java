// Stand-in for a library internal (JavaScript reply proxy): only what this project's unreached code calls.
package webview;

public class JsReplyPeer {
}
