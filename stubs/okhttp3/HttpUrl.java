// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

import android.net.Uri;

public class HttpUrl {
    private final String url;

    /**
     * Stores any string unchecked, while OkHttp parses and validates URLs.
     */
    public HttpUrl(String url) {
        this.url = url;
    }

    public Builder newBuilder() {
        return new Builder(url);
    }

    public static class Builder {
        private final Uri.Builder builder;

        public Builder(String url) {
            builder = Uri.parse(url).buildUpon();
        }

        public Builder addQueryParameter(String name, String value) {
            builder.appendQueryParameter(name, value);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(builder.build().toString());
        }
    }
}
