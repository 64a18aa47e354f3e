// Stand-in for a library internal (GL camera preview): only what this project's unreached code calls.
package preview;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GlSurfacePreview extends PreviewSurface {
    public final Set<Object> frameCallbacks = new CopyOnWriteArraySet<>();
}
