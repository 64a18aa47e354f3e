// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

public class HttpUrl {
    private final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    public s_2 i() {
        return new s_2(url);
    }
}
