// Stand-in for a library internal (EGL constants): only what this project's unreached code calls.
package glhandles;

import android.opengl.EGL14;

public final class EglConstants {
    public static final int EGL_DRAW = EGL14.EGL_DRAW;
    public static final int EGL_WIDTH = EGL14.EGL_WIDTH;
    public static final int EGL_HEIGHT = EGL14.EGL_HEIGHT;
    public static final int EGL_NONE = EGL14.EGL_NONE;
    public static final SurfaceHandle EGL_NO_SURFACE = new SurfaceHandle(EGL14.EGL_NO_SURFACE);
}
