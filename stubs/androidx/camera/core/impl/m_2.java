// Stand-in for a library internal (CameraX white-balance state): only what this project's unreached code calls.
package androidx.camera.core.impl;

public enum m_2 {
    UNKNOWN
}
