// Stand-in for a library internal (CameraX exposure state): only what this project's unreached code calls.
package androidx.camera.core.impl;

public enum n_2 {
    UNKNOWN
}
