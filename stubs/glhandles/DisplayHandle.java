// Stand-in for a library internal (EGL display handle): only what this project's unreached code calls.
package glhandles;

import android.opengl.EGLDisplay;

public final class DisplayHandle {
    public EGLDisplay nativeDisplay;
}
