// Stand-in for a library internal (EGL context handle, compared by value): only what this project's unreached code calls.
package glhandles;

import android.opengl.EGLContext;

import java.util.Objects;

public final class ContextHandle {
    public final EGLContext nativeContext;

    public ContextHandle(EGLContext nativeContext) {
        this.nativeContext = nativeContext;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextHandle && Objects.equals(nativeContext, ((ContextHandle) other).nativeContext);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nativeContext);
    }
}
