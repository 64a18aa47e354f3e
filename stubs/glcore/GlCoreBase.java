// Stand-in for a library internal (EGL core base): only what this project's unreached code calls.
package glcore;

import glhandles.ConfigHandle;
import glhandles.ContextHandle;
import glhandles.DisplayHandle;

public class GlCoreBase {
    public DisplayHandle eglDisplay;
    public ContextHandle eglContext;
    public ConfigHandle eglConfig;
}
