// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

public class Response {
    public ResponseBody body;
}
