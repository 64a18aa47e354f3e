// Stand-in for a library internal (CameraX camera control): only what this project's unreached code calls.
package androidx.camera.core.impl;

import android.graphics.Rect;
import f7.a_2;

public interface s_2 {
    e0_2 d();

    a_2 e(float zoomRatio);

    a_2 g();

    void n(e0_2 config);

    Rect q();

    void r(int flashMode);

    a_2 y(boolean torch);

    void z();
}
