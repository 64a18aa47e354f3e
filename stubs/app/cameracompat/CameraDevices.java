// Stand-in for a library internal: only what this project's unreached code calls.
package app.cameracompat;

import android.hardware.camera2.CameraDevice;

public final class CameraDevices {
    public static void close(CameraDevice device) {
        device.close();
    }
}
