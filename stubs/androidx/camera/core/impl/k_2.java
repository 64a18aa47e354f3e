// Stand-in for a library internal (CameraX focus state): only what this project's unreached code calls.
package androidx.camera.core.impl;

public enum k_2 {
    UNKNOWN
}
