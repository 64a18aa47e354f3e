package egl;

import glcore.GlCore;
import glhandles.SurfaceHandle;

// Common base class for EGL surfaces.
public abstract class EglSurfaceBase {
    public Object display;
    public SurfaceHandle surface;
    public int width; // Width or -1 if unknown.
    public int height; // Height or -1 if unknown.

    /**
     * Both sizes start at -1, so snapshot code asks EGL for the real size. display holds the
     * GlCore itself.
     */
    public EglSurfaceBase(GlCore eglCore, SurfaceHandle surface) {
        this.display = eglCore;
        this.surface = surface;
        this.width = -1;
        this.height = -1;
    }
}
