// Stand-in for a library internal (GL error checks): only what this project's unreached code calls.
package glcore;

import android.opengl.EGL14;
import android.opengl.GLES20;

public final class GlErrors {
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) throw new RuntimeException(op + ": glError " + error);
    }

    public static void checkEglError(String op) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) throw new RuntimeException(op + ": EGL error " + error);
    }
}
