// Stand-in for a library internal (CameraX capture result): only what this project's unreached code calls.
package androidx.camera.core.impl;

public interface o_2 {
    m1_2 b();

    long c();

    k_2 h();

    n_2 p();

    m_2 v();

    void w(d1_2 exifData);
}
