// Stand-in for a library internal (camera surface processor registry): only what this project's unreached code calls.
package app.misc;

import java.util.HashSet;
import java.util.Set;

public abstract class SurfaceProcessorRegistry {
    public final Object lock = new Object();
    public final Set<SurfaceNode> nodes = new HashSet<>();

    public abstract void unregister(SurfaceNode node);
}
