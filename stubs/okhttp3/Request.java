// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

public class Request {
    public final HttpUrl url;

    public Request(HttpUrl url) {
        this.url = url;
    }
}
