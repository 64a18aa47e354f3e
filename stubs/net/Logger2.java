// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package net;

import okhttp3.OkHttpClient;

public final class Logger2 {
    public static String baseUrl;

    public static OkHttpClient httpClient() {
        return new OkHttpClient();
    }
}
