// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

public class Request {
    public final HttpUrl a;

    public Request(HttpUrl url) {
        this.a = url;
    }
}
