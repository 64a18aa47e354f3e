// Stand-in for a library internal: only what this project's unreached code calls.
package device;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessError extends Exception {
    public CameraAccessError(CameraAccessException cause) {
        super(cause);
    }
}
