// Stand-in for a library internal (GL error check): only what this project's unreached code calls.
package ha;

import android.opengl.GLES20;

public final class c_2 {
    public static void b(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) throw new RuntimeException(operation + ": glError " + error);
    }
}
