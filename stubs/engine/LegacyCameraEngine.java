// Stand-in for a library internal (Camera1 engine): only what this project's unreached code calls.
package engine;

import android.hardware.Camera;

public abstract class LegacyCameraEngine {
    public EngineCallback callback;
    public Camera camera;

    public abstract void prepareParameters(Camera.Parameters parameters);
}
