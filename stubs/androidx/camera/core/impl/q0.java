// Stand-in for a library internal: only what this project's unreached code calls.
package androidx.camera.core.impl;

import android.view.Surface;

import app.core.CameraImage;

import java.util.concurrent.Executor;

public interface q0 {
    void l(p0_2 listener, Executor executor);

    int h();

    int b();

    int getHeight();

    int getWidth();

    Surface getSurface();

    CameraImage k();

    void close();

    CameraImage acquireLatestImage();

    void d();
}
