// Stand-in for a library internal: only what this project's unreached code calls.
package app.misc;

import android.hardware.camera2.CameraDevice;

import java.util.HashSet;
import java.util.Set;

public class CameraController {
    public final Set<SessionHandle> sessions = new HashSet<>();
    public State state;
    public int openCount;
    public CameraDevice cameraDevice;

    public boolean canCloseDevice() {
        return sessions.isEmpty();
    }

    public enum State { REOPENING, CLOSING, RELEASING }
}
