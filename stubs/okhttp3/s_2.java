// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

import android.net.Uri;

public class s_2 {
    private final Uri.Builder builder;

    public s_2(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public s_2 a(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }

    public HttpUrl b() {
        return new HttpUrl(builder.build().toString());
    }
}
