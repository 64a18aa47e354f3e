// Stand-in for a library internal (EGL surface handle, compared by value): only what this project's unreached code calls.
package glhandles;

import android.opengl.EGLSurface;

import java.util.Objects;

public final class SurfaceHandle {
    public final EGLSurface nativeSurface;

    public SurfaceHandle(EGLSurface nativeSurface) {
        this.nativeSurface = nativeSurface;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceHandle && Objects.equals(nativeSurface, ((SurfaceHandle) other).nativeSurface);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nativeSurface);
    }
}
