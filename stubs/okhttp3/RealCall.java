// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

public class RealCall implements Call {
    public static RealCall newRealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        return new RealCall();
    }

    /**
     * Never sends the request or calls back, while OkHttp runs the request asynchronously.
     */
    public void enqueue(Callback callback) {
    }
}
