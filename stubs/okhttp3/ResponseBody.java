// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

import java.io.IOException;

public abstract class ResponseBody {
    public abstract String string() throws IOException;
}
