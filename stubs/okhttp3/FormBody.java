// Stand-in for OkHttp (outside library): only what this project's unreached code calls.
package okhttp3;

import java.util.List;

public class FormBody {
    /**
     * Ignores both lists, while OkHttp's FormBody keeps the encoded names and values.
     */
    public FormBody(List names, List values) {
    }
}
