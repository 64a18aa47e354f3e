/*
 * Wraps a SurfaceTexture in an EGL window surface, so that it can be drawn to and snapshotted
 * through EglSnapshot. The surface is created while the constructor runs. release destroys it and
 * puts the object back into the no-surface state with an unknown size.
 */
package egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import glcore.GlCore;
import glcore.GlCoreBase;
import glcore.GlErrors;
import glhandles.EglConstants;
import glhandles.SurfaceHandle;

/**
 * EGL window surface created from a SurfaceTexture.
 */
public final class WindowEglSurface extends EglSnapshot {
    /**
     * Associates an EGL window surface with the specified SurfaceTexture.
     */
    public WindowEglSurface(GlCore eglCore, SurfaceTexture surface) {

        super(eglCore, createWindowSurface(eglCore, surface));
    }

    /**
     * Creates an EGL window surface for the given SurfaceTexture.
     */
    private static SurfaceHandle createWindowSurface(GlCore eglCore, SurfaceTexture surface) {
        // The attribute list holds only the EGL_NONE terminator, so no extra attributes are
        // requested.
        int[] surfaceAttribs = {EglConstants.EGL_NONE};
        SurfaceHandle eglSurface = new SurfaceHandle(EGL14.eglCreateWindowSurface(eglCore.eglDisplay.nativeDisplay,
                eglCore.eglConfig.nativeConfig, surface, surfaceAttribs, 0));
        // An EGL error is checked first, and a returned EGL_NO_SURFACE handle is then rejected on
        // its own.
        GlErrors.checkEglError("eglCreateWindowSurface");

        if (eglSurface.equals(EglConstants.EGL_NO_SURFACE)) {
            throw new RuntimeException("surface was null");
        }
        return eglSurface;
    }

    /**
     * Releases surface.
     */
    public final void release() {
        GlCoreBase eglCore = (GlCore) display;
        SurfaceHandle eglSurface = surface;

        EGL14.eglDestroySurface(eglCore.eglDisplay.nativeDisplay, eglSurface.nativeSurface);
        // surface, width and height go back to the values that EglSurfaceBase uses for "no
        // surface" and "unknown size".
        surface = EglConstants.EGL_NO_SURFACE;
        height = -1;
        width = -1;
    }
}
