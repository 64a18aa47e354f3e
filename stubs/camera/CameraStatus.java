// Stand-in for a library internal: only what this project's unreached code calls.
package camera;

import a0.u_2;

public class CameraStatus {
    public CameraStatus(u_2 type, Object error) {
    }
}
