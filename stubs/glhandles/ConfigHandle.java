// Stand-in for a library internal (EGL config handle): only what this project's unreached code calls.
package glhandles;

import android.opengl.EGLConfig;

public final class ConfigHandle {
    public EGLConfig nativeConfig;
}
