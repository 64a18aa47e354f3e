// Stand-in for a library internal: only what this project's unreached code calls.
package device;

import android.os.Handler;

public class CameraWrapper {
    // The handler that the session's callbacks are sent to.
    public Handler handler;
}
