// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException exception);

    /**
     * Declares no IOException here, unlike OkHttp's onResponse.
     */
    void onResponse(Call call, Response response);
}
