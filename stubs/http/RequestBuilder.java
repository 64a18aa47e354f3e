// Stand-in for a library internal: only what this project's unreached code calls.
package http;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestBuilder {
    private HttpUrl url;

    public RequestBuilder(int kind) {
    }

    public RequestBuilder url(String url) {
        return url(new HttpUrl(url));
    }

    public RequestBuilder url(HttpUrl url) {
        this.url = url;
        return this;
    }

    public RequestBuilder method(String method, FormBody body) {
        return this;
    }

    public Request build() {
        return new Request(url);
    }
}
